/*
 * Holds typed references to the three views of the cloud_vr_list_item_layout and two bindable
 * values, the PublicCloudViewModel in mModel and one CloudListBean.RecordsDTO in mData. Each
 * inflate or bind overload either delegates with the default binding component or calls
 * inflateInternal or bind with this layout's id and casts the result. A subclass supplies the
 * views through the protected constructor and must implement setModel and setData; the getters
 * just return the stored fields, which are null until set.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;

public abstract class CloudVrListItemLayoutBinding extends ViewDataBinding {

    /**
     * Only written through the subclass's setModel; null until then.
     */
    @Bindable
    protected com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel mModel;
    /**
     * Only written through the subclass's setData; null until then.
     */
    @Bindable
    protected com.welrarex.cloud.bean.CloudListBean.RecordsDTO mData;
    @NonNull
    public final android.widget.TextView dscTv;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgIv;
    @NonNull
    public final android.widget.Button okBt;
    /**
     * The views must be given in this order: dscTv, imgIv, okBt.
     */
    protected CloudVrListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dscTv
        , com.google.android.material.imageview.ShapeableImageView imgIv
        , android.widget.Button okBt
    ) {
        // The parent is set up first, then the three final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dscTv = dscTv;
        this.imgIv = imgIv;
        this.okBt = okBt;
    }
    public abstract void setModel(@Nullable com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel Model);
    @Nullable
    public com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel getModel() {
        return mModel;
    }
    public abstract void setData(@Nullable com.welrarex.cloud.bean.CloudListBean.RecordsDTO Data);
    @Nullable
    public com.welrarex.cloud.bean.CloudListBean.RecordsDTO getData() {
        return mData;
    }
    @NonNull
    public static CloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the deprecated overload that
        // inflates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CloudVrListItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cloud_vr_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudVrListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching; the caller must add the root to a parent
        // itself.
        return (CloudVrListItemLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cloud_vr_list_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static CloudVrListItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudVrListItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the view belonging to cloud_vr_list_item_layout.
        return (CloudVrListItemLayoutBinding)bind(bindingComponent, view, R.layout.cloud_vr_list_item_layout);
    }
}
