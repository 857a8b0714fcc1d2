/*
 * Gives typed access to the three TextViews of queue_pop_layout and the static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.queue_pop_layout. Each bind
 * overload returns the binding for a view that was already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers usually
 * need only inflate(inflater), inflate(inflater, parent, attach) or bind(view).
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
 * Binding for the queue_pop_layout layout, the queue popup (QueuePop); it has no variables, so it
 * only holds the views with ids and the inflate and bind entry points.
 */
public abstract class QueuePopLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the concrete binding's view array,
   * and stays valid for the life of the binding.
   */
  public final TextView allQueue;

  public final TextView currentQueue;

  public final TextView exit;

  protected QueuePopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allQueue,
      TextView currentQueue,
      TextView exit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allQueue = allQueue;
    this.currentQueue = currentQueue;
    this.exit = exit;
  }

  @NonNull
  public static QueuePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: with true the root is added to parent; with
    // false, parent only supplies layout params.
    return (QueuePopLayoutBinding)ViewDataBinding.<QueuePopLayoutBinding>inflateInternal(inflater, R.layout.queue_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QueuePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params until it is added to some container.
    return (QueuePopLayoutBinding)ViewDataBinding.<QueuePopLayoutBinding>inflateInternal(inflater, R.layout.queue_pop_layout, null, false, component);
  }

  public static QueuePopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueuePopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from queue_pop_layout or the cast fails.
    return (QueuePopLayoutBinding)bind(component, view, R.layout.queue_pop_layout);
  }
}
