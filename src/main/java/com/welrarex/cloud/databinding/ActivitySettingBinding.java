/*
 * Holds typed references to the fourteen views of the activity_setting layout that the class
 * exposes, plus a bindable SettingViewModel in mModel. Each inflate or bind overload either
 * delegates to the overload taking a binding component, passing the default one, or calls
 * inflateInternal or bind with this layout's id, and casts the result. A subclass receives the
 * views through the protected constructor and must implement setModel; getModel just returns
 * mModel, which is null until a model is set.
 */
package com.welrarex.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @Bindable
    protected com.welrarex.cloud.ui.setting.SettingViewModel mModel;
    @NonNull
    public final android.widget.EditText etIp;
    @NonNull
    public final android.widget.LinearLayout ipAddress;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rb264;
    @NonNull
    public final android.widget.RadioButton rb265;
    @NonNull
    public final android.widget.RadioButton rbPrivate2;
    @NonNull
    public final android.widget.RadioButton rbPublic;
    @NonNull
    public final android.widget.RadioButton rbTcp;
    @NonNull
    public final android.widget.RadioButton rbUdp;
    @NonNull
    public final android.widget.RadioButton rbWebrtc;
    @NonNull
    public final android.widget.Switch swAuto;
    @NonNull
    public final android.widget.Switch swFf;
    @NonNull
    public final com.welrarex.basic_lib.widget.TitleBar title;
    @NonNull
    public final android.widget.TextView tvSaveSetting;
    /**
     * The views are taken by position, so a subclass must pass them in this exact order;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etIp
        , android.widget.LinearLayout ipAddress
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rb264
        , android.widget.RadioButton rb265
        , android.widget.RadioButton rbPrivate2
        , android.widget.RadioButton rbPublic
        , android.widget.RadioButton rbTcp
        , android.widget.RadioButton rbUdp
        , android.widget.RadioButton rbWebrtc
        , android.widget.Switch swAuto
        , android.widget.Switch swFf
        , com.welrarex.basic_lib.widget.TitleBar title
        , android.widget.TextView tvSaveSetting
    ) {
        // The parent is set up before the final view fields are assigned from the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.etIp = etIp;
        this.ipAddress = ipAddress;
        this.radioGroup = radioGroup;
        this.rb264 = rb264;
        this.rb265 = rb265;
        this.rbPrivate2 = rbPrivate2;
        this.rbPublic = rbPublic;
        this.rbTcp = rbTcp;
        this.rbUdp = rbUdp;
        this.rbWebrtc = rbWebrtc;
        this.swAuto = swAuto;
        this.swFf = swFf;
        this.title = title;
        this.tvSaveSetting = tvSaveSetting;
    }
    public abstract void setModel(@Nullable com.welrarex.cloud.ui.setting.SettingViewModel Model);
    @Nullable
    public com.welrarex.cloud.ui.setting.SettingViewModel getModel() {
        return mModel;
    }
    /**
     * Uses the default binding component from DataBindingUtil; the deprecated overload does the
     * real inflation.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id inflating to an ActivitySettingBinding.
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the returned binding's root is not yet
        // attached and the caller must add it.
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_setting; the default binding component is used.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds the existing view with the activity_setting layout id and casts the result.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
