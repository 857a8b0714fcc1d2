package com.welrarex.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;
import com.welrarex.cloud.ui.trace.TraceViewModel;

/**
 * Binding for fragment_trace_layout, the recent rooms panel. Its views have no ids, so only the
 * model variable is held here; the subclass binds the list and the empty text.
 */
public abstract class FragmentTraceLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TraceViewModel mModel;

  protected FragmentTraceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the slots for observed fields; the subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag the model as changed so all four observed fields are read again.
   */
  public abstract void setModel(@Nullable TraceViewModel model);

  @Nullable
  public TraceViewModel getModel() {
    // Null until setModel is called.
    return mModel;
  }

  @NonNull
  public static FragmentTraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which the deprecated overloads take
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTraceLayoutBinding)ViewDataBinding.<FragmentTraceLayoutBinding>inflateInternal(inflater, R.layout.fragment_trace_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTraceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTraceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the returned root to its own
    // view tree.
    return (FragmentTraceLayoutBinding)ViewDataBinding.<FragmentTraceLayoutBinding>inflateInternal(inflater, R.layout.fragment_trace_layout, null, false, component);
  }

  public static FragmentTraceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTraceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_trace_layout, otherwise the cast fails.
    return (FragmentTraceLayoutBinding)bind(component, view, R.layout.fragment_trace_layout);
  }
}
