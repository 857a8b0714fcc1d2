/*
 * Holds the binding adapters that layouts reach through the attribute names in @BindingAdapter.
 * @JvmStatic makes each one a static method the binding classes can call. The RecyclerView
 * adapters change the view only when given a new, non-null instance, so repeated rebinds do not
 * replace a working adapter, layout manager or decoration. The widget adapters map nullable
 * Booleans to false and pass listeners and data straight through.
 */
package com.welrarex.cloud.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welrarex.basic_lib.widget.SpinnerView
import com.welrarex.basic_lib.widget.TitleBar

/**
 * Binding adapters of the cloud layouts; the binding classes call them statically.
 */
object CloudAdapter {

    @JvmStatic
    @BindingAdapter("setTitleListener")
    fun setTitleListener(titleBar: TitleBar, listener: TitleBar.OnTitleBarListener?) {
        titleBar.setOnTitleBarListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setRcvAdapter")
    fun setRcvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // The check is by identity, so rebinding the same adapter instance does nothing and a null
        // adapter leaves the current one in place.
        if (adapter != null && recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * A null manager (view model destroyed) is skipped; a new instance replaces the current one.
     */
    @JvmStatic
    @BindingAdapter("setRcvManager")
    fun setRcvManager(recyclerView: RecyclerView, manager: RecyclerView.LayoutManager?) {
        if (manager != null && recyclerView.layoutManager !== manager) {
            recyclerView.layoutManager = manager
        }
    }

    /**
     * Adds the decoration only if this view does not hold it yet, so spacing is not doubled.
     */
    @JvmStatic
    @BindingAdapter("setRcvItemDecoration")
    fun setRcvItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        if (decoration == null) return
        // The decoration is compared by identity, so an equal but separate instance would still be
        // added.
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) === decoration) return
        }
        recyclerView.addItemDecoration(decoration)
    }

    /**
     * true shows the field and lets it take focus; false hides it and takes focus away.
     */
    @JvmStatic
    @BindingAdapter("setEditFocus")
    fun setEditFocus(editText: EditText, focus: Boolean) {
        // Both focus flags move together, and GONE also takes the view out of layout, so a hidden
        // field neither takes space nor focus.
        editText.isFocusable = focus
        editText.isFocusableInTouchMode = focus
        editText.visibility = if (focus) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("setRadioButtonEnable")
    fun setRadioButtonEnable(radioButton: RadioButton, enable: Boolean?) {
        // A null value counts as false, so the button stays disabled until the bound value is
        // true.
        radioButton.isEnabled = enable == true
    }

    @JvmStatic
    @BindingAdapter("setRadioButtonListener")
    fun setRadioButtonListener(radioButton: RadioButton, listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener removes whatever listener was set before.
        radioButton.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setSwitchListener")
    fun setSwitchListener(view: Switch, listener: CompoundButton.OnCheckedChangeListener?) {
        view.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setSwitchStatus")
    fun setSwitchStatus(view: Switch, checked: Boolean?) {
        // Null becomes unchecked. A real change of state still notifies a listener set through
        // setSwitchListener, because CompoundButton reports changes made by setChecked.
        view.isChecked = checked == true
    }

    @JvmStatic
    @BindingAdapter("setSpinnerListener")
    fun setSpinnerListener(spinnerView: SpinnerView, listener: SpinnerView.OnSpinnerListener?) {
        spinnerView.setOnSpinnerListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setSpinnerViewData")
    fun setSpinnerViewData(spinnerView: SpinnerView, data: List<String>?) {
        spinnerView.setData(data)
    }
}
