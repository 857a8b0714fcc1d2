package com.welrarex.basic_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.R;

/**
 * Binding for the oculus_loading_layout layout, the loading ring (OculusLoading); it has no views
 * with ids; it has no variables, so it only holds the views with ids and the inflate and bind entry
 * points.
 */
public abstract class OculusLoadingLayoutBinding extends ViewDataBinding {
  /**
   * There are no views with ids, so there are no fields. _localFieldCount is 0 from the Impl.
   */
  protected OculusLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OculusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OculusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the ring is added to root. Otherwise root only gives layout params.
    return (OculusLoadingLayoutBinding)ViewDataBinding.<OculusLoadingLayoutBinding>inflateInternal(inflater, R.layout.oculus_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OculusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OculusLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied.
    return (OculusLoadingLayoutBinding)ViewDataBinding.<OculusLoadingLayoutBinding>inflateInternal(inflater, R.layout.oculus_loading_layout, null, false, component);
  }

  public static OculusLoadingLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OculusLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from oculus_loading_layout or the cast fails.
    return (OculusLoadingLayoutBinding)bind(component, view, R.layout.oculus_loading_layout);
  }
}
