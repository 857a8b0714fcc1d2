/*
 * Gives typed access to the FrameLayout and RecyclerView of spinner_layout and the static ways to
 * obtain them. The inflate overloads reach inflateInternal with R.layout.spinner_layout. The bind
 * overloads return the binding of a view inflated from that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), so most callers only need inflate(inflater),
 * inflate(inflater, parent, attach) or bind(view).
 */
package com.welrarex.basic_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrarex.basic_lib.R;

/**
 * Binding for the spinner_layout layout, the dropdown list (SpinnerView); it has no variables, so
 * it only holds the views with ids and the inflate and bind entry points.
 */
public abstract class SpinnerLayoutBinding extends ViewDataBinding {
  public final FrameLayout frame;

  /**
   * Like frame, this is set once in the constructor and is the handle callers use to give the list
   * its adapter and layout manager.
   */
  public final RecyclerView recyclerview;

  protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the root to parent, and false lets parent
    // only supply layout params.
    return (SpinnerLayoutBinding)ViewDataBinding.<SpinnerLayoutBinding>inflateInternal(inflater, R.layout.spinner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params until it is attached
    // somewhere.
    return (SpinnerLayoutBinding)ViewDataBinding.<SpinnerLayoutBinding>inflateInternal(inflater, R.layout.spinner_layout, null, false, component);
  }

  public static SpinnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from spinner_layout or the cast fails.
    return (SpinnerLayoutBinding)bind(component, view, R.layout.spinner_layout);
  }
}
