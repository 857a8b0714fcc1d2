/*
 * Declares the typed view holder for the activity_home layout. It exposes the layout's frame
 * container and title bar as final fields and holds the HomeViewModel the layout is bound to.
 * Static inflate and bind methods create a binding for R.layout.activity_home, or attach one to a
 * view, through ViewDataBinding. The concrete subclass supplies setModel and the work of pushing
 * model values into the views.
 */
package com.welrarex.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.widget.TitleBar;
import com.welrarex.cloud.R;
import com.welrarex.cloud.ui.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Last model passed to setModel; getModel reads it back, and it stays null until a model is set.
   */
  @Bindable
  protected HomeViewModel mModel;

  public final FrameLayout frame;

  public final TitleBar title;

  /**
   * The subclass finds the views and passes them in already cast; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.title = title;
  }

  public abstract void setModel(HomeViewModel model);

  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component still go through
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // view tree itself.
    return (ActivityHomeBinding)ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_home instead of inflating a new one;
    // the cast assumes that layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
