/*
 * Declares the typed view holder for the activity_public_cloud layout. It exposes two input
 * fields, a frame container, a linear container and the go-room text view, and holds the
 * PublicCloudViewModel bound to the layout. Static inflate and bind methods create a binding for
 * R.layout.activity_public_cloud, or attach one to a view, through ViewDataBinding. setModel is
 * left abstract for a subclass to implement, together with the updates from model to views.
 */
package com.welrarex.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;
import com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel;

public abstract class ActivityPublicCloudBinding extends ViewDataBinding {
  /**
   * Returned by getModel; it stays null until something assigns it.
   */
  @Bindable
  protected PublicCloudViewModel mModel;

  public final EditText etInputDepartment;

  public final FrameLayout frameTraceLayout;

  public final LinearLayout layout_2;

  public final EditText password;

  public final TextView tvGoRoom;

  /**
   * Views arrive already cast in the order etInputDepartment, frameTraceLayout, layout_2,
   * password, tvGoRoom; _localFieldCount is passed unchanged to the base class.
   */
  protected ActivityPublicCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputDepartment, FrameLayout frameTraceLayout, LinearLayout layout_2,
      EditText password, TextView tvGoRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputDepartment = etInputDepartment;
    this.frameTraceLayout = frameTraceLayout;
    this.layout_2 = layout_2;
    this.password = password;
    this.tvGoRoom = tvGoRoom;
  }

  public abstract void setModel(PublicCloudViewModel model);

  public PublicCloudViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPublicCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same path the deprecated four-argument overload takes with
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPublicCloudBinding)ViewDataBinding.<ActivityPublicCloudBinding>inflateInternal(inflater, R.layout.activity_public_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // view tree itself.
    return (ActivityPublicCloudBinding)ViewDataBinding.<ActivityPublicCloudBinding>inflateInternal(inflater, R.layout.activity_public_cloud, null, false, component);
  }

  public static ActivityPublicCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_public_cloud; the cast assumes that
    // layout.
    return (ActivityPublicCloudBinding)bind(component, view, R.layout.activity_public_cloud);
  }
}
