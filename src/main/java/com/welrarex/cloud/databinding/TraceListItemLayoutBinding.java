/*
 * Binds one trace list row (layout trace_list_item_layout) to a TraceViewModel and a TraceBean. It
 * keeps final references to the row's views and holds the two bindable variables, whose setters a
 * subclass supplies. The static inflate and bind factories pass this layout id to ViewDataBinding,
 * which builds the concrete binding. Callers then set data and model so the row's texts and clicks
 * can be bound.
 */
package com.welrarex.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarex.cloud.R;
import com.welrarex.cloud.bean.TraceBean;
import com.welrarex.cloud.ui.trace.TraceViewModel;

public abstract class TraceListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View line;

  @NonNull
  public final Button tvInsert;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds whatever the abstract setModel last stored; it is null until the first call, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected TraceViewModel mModel;

  /**
   * Holds the row's bean; the subclass reads its name and id when rebinding and when a click
   * happens.
   */
  @Bindable
  protected TraceBean mData;

  /**
   * Receives views already found by the subclass from the inflated layout; _localFieldCount is
   * passed through to ViewDataBinding as the number of observed fields.
   */
  protected TraceListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout2, LinearLayout layout1, View line, Button tvInsert,
      TextView tvProjectTitle, TextView tvProjectValue, TextView tvRoomTitle,
      TextView tvRoomValue, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout2;
    this.layout1 = layout1;
    this.line = line;
    this.tvInsert = tvInsert;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectValue = tvProjectValue;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomValue = tvRoomValue;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable TraceViewModel model);

  @Nullable
  public TraceViewModel getModel() {
    return mModel;
  }

  public abstract void setData(@Nullable TraceBean data);

  @Nullable
  public TraceBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root
   * as well as returned.
   */
  @NonNull
  public static TraceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so the result's views always match the fields
    // above.
    return ViewDataBinding.<TraceListItemLayoutBinding>inflateInternal(inflater, R.layout.trace_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the row's root view to a
   * container itself.
   */
  @NonNull
  public static TraceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TraceListItemLayoutBinding>inflateInternal(inflater, R.layout.trace_list_item_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from trace_list_item_layout instead of inflating a new
   * one.
   */
  public static TraceListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TraceListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding returned for this layout id is this type's
    // implementation.
    return (TraceListItemLayoutBinding)bind(component, view, R.layout.trace_list_item_layout);
  }
}
