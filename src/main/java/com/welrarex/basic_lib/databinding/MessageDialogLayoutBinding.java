/*
 * Exposes the message dialog's three TextViews with static factories. The concrete class for
 * message_dialog_layout passes the mapped views to the protected constructor. Every inflate
 * overload reaches inflateInternal with R.layout.message_dialog_layout. Both bind overloads
 * resolve the view through the data-binding mapper under that same id. Overloads that take no
 * component use DataBindingUtil's default one.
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
 * Binding for the message_dialog_layout layout, the message dialog with confirm and cancel; it has
 * no variables, so it only holds the views with ids and the inflate and bind entry points.
 */
public abstract class MessageDialogLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor from the mapped views.
   */
  public final TextView cancel;

  public final TextView confirm;

  public final TextView tvContent;

  protected MessageDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView confirm,
      TextView tvContent) {
    // ViewDataBinding receives the number of observable fields watched, which is 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params even when attachToRoot is false; with true the view is also
    // added to it.
    return (MessageDialogLayoutBinding)ViewDataBinding.<MessageDialogLayoutBinding>inflateInternal(inflater, R.layout.message_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's XML layout params have nowhere to apply.
    return (MessageDialogLayoutBinding)ViewDataBinding.<MessageDialogLayoutBinding>inflateInternal(inflater, R.layout.message_dialog_layout, null, false, component);
  }

  public static MessageDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from message_dialog_layout or the cast fails.
    return (MessageDialogLayoutBinding)bind(component, view, R.layout.message_dialog_layout);
  }
}
