/*
 * Gives typed access to the three ImageViews and the centre TextView of title_bar_layout, plus the
 * static ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.title_bar_layout. The bind overloads return the binding for a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(), so
 * callers mostly use inflate(inflater), inflate(inflater, parent, attach) or bind(view).
 */
package com.welrarex.basic_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.basic_lib.R;

/**
 * Binding for the title_bar_layout layout, the title bar (TitleBar); it has no variables, so it
 * only holds the views with ids and the inflate and bind entry points.
 */
public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor, in the order ivClose, ivRefresh,
   * ivSetting, tvCenter; concrete bindings must pass their views in that order.
   */
  public final ImageView ivClose;

  public final ImageView ivRefresh;

  public final ImageView ivSetting;

  public final TextView tvCenter;

  protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivRefresh,
      ImageView ivSetting,
      TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.tvCenter = tvCenter;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the root to parent, and false uses
    // parent only for layout params.
    return (TitleBarLayoutBinding)ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root has no parent layout params until it is added to a container.
    return (TitleBarLayoutBinding)ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from title_bar_layout or the cast fails.
    return (TitleBarLayoutBinding)bind(component, view, R.layout.title_bar_layout);
  }
}
