/*
 * Custom RelativeLayout that inflates a fixed loading layout into itself when it is built from XML
 * attributes.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welrarex.basic_lib.R;

public class OculusLoading extends RelativeLayout {
    /**
     * Does not call init, so a view created in code with only a Context has no children.
     */
    public OculusLoading(Context context) {
        super(context);
    }

    public OculusLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public OculusLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context,AttributeSet attrs){
        // attachToRoot is true, so the inflated content becomes a child of this view; the returned
        // binding and attrs are not used.
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.oculus_loading_layout, this, true);
    }
}
