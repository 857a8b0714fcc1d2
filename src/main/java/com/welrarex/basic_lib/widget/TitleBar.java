/*
 * Custom RelativeLayout that builds a title bar with close, setting and refresh icons. Each icon
 * forwards its click to OnTitleBarListener. The setting_visible and refresh_visible XML attributes
 * decide the icons' starting visibility, and only the refresh icon can be toggled afterwards.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welrarex.basic_lib.R;
import com.welrarex.basic_lib.databinding.TitleBarLayoutBinding;

public class TitleBar extends RelativeLayout {
    /**
     * Set only by init; stays null when the view is built with just a Context.
     */
    private TitleBarLayoutBinding binding;
    private OnTitleBarListener listener;


    /**
     * Does not call init, so no layout is inflated and setRefreshVisible becomes a no-op.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_bar_layout, this, true);
        // The TypedArray must be recycled after use; that happens only after both booleans below
        // have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar_Attr);
        binding.ivClose.setOnClickListener(v -> {
            if (listener!=null){
                listener.titleClose();
            }
        });
        binding.ivSetting.setOnClickListener(v -> {
            if (listener!=null){
                listener.titleSetting();
            }
        });
        binding.ivRefresh.setOnClickListener(v -> {
            if (listener!=null){
                listener.refresh();
            }
        });
        // Both attributes default to false, so the setting and refresh icons start hidden unless
        // the XML sets them true.
        boolean settingVisible = typedArray.getBoolean(R.styleable.TitleBar_Attr_setting_visible, false);
        boolean refreshVisible = typedArray.getBoolean(R.styleable.TitleBar_Attr_refresh_visible, false);
        // INVISIBLE rather than GONE keeps the icon's space, so the other icons in the bar do not
        // shift.
        binding.ivSetting.setVisibility(settingVisible?VISIBLE:View.INVISIBLE);
        binding.ivRefresh.setVisibility(refreshVisible?VISIBLE:View.INVISIBLE);
        typedArray.recycle();
    }

    public void setRefreshVisible(boolean isVisible){
        // Guards against the Context-only constructor, where binding was never inflated.
        if (binding!=null){
            binding.ivRefresh.setVisibility(isVisible?View.VISIBLE:View.INVISIBLE);
        }
    }


    public void setOnTitleBarListener(OnTitleBarListener listener){
        this.listener=listener;
    }

    public interface OnTitleBarListener{
        void titleClose();
        void titleSetting();
        void refresh();
    }
}
