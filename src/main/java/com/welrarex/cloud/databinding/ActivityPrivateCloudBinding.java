/*
 * Declares the typed view holder for the activity_private_cloud layout. It exposes the department
 * input field, its container row and the go-room text view, and holds the PrivateCloudViewModel
 * bound to the layout. Static inflate and bind methods create a binding for
 * R.layout.activity_private_cloud, or attach one to a view, through ViewDataBinding. The concrete
 * subclass implements setModel and keeps the views in step with the model.
 */
package com.welrarex.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;
import com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel;

public abstract class ActivityPrivateCloudBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setModel; getModel returns it, or null before any model is set.
   */
  @Bindable
  protected PrivateCloudViewModel mModel;

  public final EditText etInputDepartment;

  public final LinearLayout llInputDepartment;

  public final TextView tvGoRoom;

  /**
   * Receives the views already found and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields it may register.
   */
  protected ActivityPrivateCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputDepartment, LinearLayout llInputDepartment, TextView tvGoRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputDepartment = etInputDepartment;
    this.llInputDepartment = llInputDepartment;
    this.tvGoRoom = tvGoRoom;
  }

  public abstract void setModel(PrivateCloudViewModel model);

  public PrivateCloudViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPrivateCloudBinding)ViewDataBinding.<ActivityPrivateCloudBinding>inflateInternal(inflater, R.layout.activity_private_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds getRoot() to its own hierarchy.
    return (ActivityPrivateCloudBinding)ViewDataBinding.<ActivityPrivateCloudBinding>inflateInternal(inflater, R.layout.activity_private_cloud, null, false, component);
  }

  public static ActivityPrivateCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_private_cloud instead of inflating a new one;
    // the cast assumes that layout.
    return (ActivityPrivateCloudBinding)bind(component, view, R.layout.activity_private_cloud);
  }
}
