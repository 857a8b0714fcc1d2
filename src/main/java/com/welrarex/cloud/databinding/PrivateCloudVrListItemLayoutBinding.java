/*
 * Abstract data-binding class for one row of the private cloud list: it holds the row's text,
 * shaped image and button, plus two bindable variables, a PrivateCloudViewModel and one
 * RecordsDTO. PrivateCloudVrListItemLayoutBindingImpl supplies setModel and setData. The getters
 * here only read the protected fields that those setters fill. Each inflate and bind overload
 * passes the fixed private_cloud_vr_list_item_layout id to ViewDataBinding and casts the result.
 * The overloads that take no component fall back to DataBindingUtil's default component.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;

/**
 * Binding for the private_cloud_vr_list_item_layout row. It carries the shared
 * PrivateCloudViewModel and one RecordsDTO.
 */
public abstract class PrivateCloudVrListItemLayoutBinding extends ViewDataBinding {

    /**
     * The subclass setters write mModel and mData. Both stay null until those setters run, so
     * either getter can return null.
     */
    @Bindable
    protected com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel mModel;
    @Bindable
    protected com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO mData;
    @NonNull
    public final android.widget.TextView dscTv;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgIv;
    @NonNull
    public final android.widget.Button okBt;
    /**
     * The views arrive already resolved and are final, so each binding instance stays tied to the
     * one inflated row it was built for.
     */
    protected PrivateCloudVrListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dscTv
        , com.google.android.material.imageview.ShapeableImageView imgIv
        , android.widget.Button okBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dscTv = dscTv;
        this.imgIv = imgIv;
        this.okBt = okBt;
    }
    public abstract void setModel(@Nullable com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel Model);
    @Nullable
    public com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel getModel() {
        return mModel;
    }
    public abstract void setData(@Nullable com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO Data);
    @Nullable
    public com.welrarex.cloud.bean.PrivateCloudListBean.RecordsDTO getData() {
        return mData;
    }
    /**
     * Passing a parent with attachToRoot false lets the row take layout params from root without
     * being added to it, which suits a list adapter that attaches rows itself.
     */
    @NonNull
    public static PrivateCloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrivateCloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id is fixed to private_cloud_vr_list_item_layout.
        return (PrivateCloudVrListItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.private_cloud_vr_list_item_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the layout params declared on the row's root in XML are not applied.
     */
    @NonNull
    public static PrivateCloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrivateCloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PrivateCloudVrListItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.private_cloud_vr_list_item_layout, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated private_cloud_vr_list_item_layout.
     */
    @NonNull
    public static PrivateCloudVrListItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrivateCloudVrListItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a private_cloud_vr_list_item_layout, since the result is
        // cast to this type.
        return (PrivateCloudVrListItemLayoutBinding)bind(bindingComponent, view, R.layout.private_cloud_vr_list_item_layout);
    }
}
