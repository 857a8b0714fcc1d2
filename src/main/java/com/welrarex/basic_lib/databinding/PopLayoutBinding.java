/*
 * Exposes the single content TextView of the bottom message bar together with static factories.
 * Every inflate overload reaches inflateInternal with R.layout.pop_layout. bind resolves an
 * existing view through the data-binding mapper under the same id. The returned object is the
 * concrete layout class, which passes the mapped view to the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.welrarex.basic_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.R;

/**
 * Binding for the pop_layout layout, the bottom message bar (PopWinMsg); it has no variables, so it
 * only holds the views with ids and the inflate and bind entry points.
 */
public abstract class PopLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor.
   */
  public final TextView content;

  protected PopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    // The count of observable fields the binding watches goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot also adds the view to it.
    return (PopLayoutBinding)ViewDataBinding.<PopLayoutBinding>inflateInternal(inflater, R.layout.pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout params have no container to apply to.
    return (PopLayoutBinding)ViewDataBinding.<PopLayoutBinding>inflateInternal(inflater, R.layout.pop_layout, null, false, component);
  }

  public static PopLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pop_layout or the cast fails.
    return (PopLayoutBinding)bind(component, view, R.layout.pop_layout);
  }
}
