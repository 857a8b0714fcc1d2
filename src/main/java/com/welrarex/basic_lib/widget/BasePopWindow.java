/*
 * Supplies the shared setup for data-bound popup windows. The Context constructor inflates the
 * subclass's layout with DataBindingUtil and makes it the content. It then applies the subclass's
 * width, height and animation hooks, and calls bindView last so subclasses attach listeners to a
 * ready binding. Callers register a PopInterface to receive the button events that subclasses
 * forward, and each subclass overrides showPop to fill and display itself.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopWindow<V extends ViewDataBinding> extends PopupWindow {
    /**
     * Package-private so subclasses in this package can read it; only initView assigns it, so it
     * stays null after the View constructor.
     */
    V binding;
    public PopInterface popInterface;

    /**
     * Skips initView, so binding stays null, no hook runs and bindView is never called on this
     * path.
     */
    public BasePopWindow(View popView) {
        super(popView);
    }

    public BasePopWindow(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),getLayout(),null,false);
        setContentView(binding.getRoot());
        setClippingEnabled(false);
        setFocusable(false);
        setWidth(getPopWidth(context));
        setHeight(getPopHeight(context));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero is the "no custom animation" value; subclasses return 0 to keep the window's
        // default.
        if (getPopAnimationStyle()!=0) {
            setAnimationStyle(getPopAnimationStyle());
        }
        // Runs after inflation and sizing, so subclasses can safely touch binding's views.
        bindView();
    }
    protected abstract void bindView();
    protected abstract int getLayout();
    protected abstract int getPopWidth(Context context);
    protected abstract int getPopHeight(Context context);
    protected abstract int getPopAnimationStyle();


    /**
     * Empty on purpose; subclasses call super first and then do the real showing.
     */
    public void showPop(View v,String... str){

    }

    /**
     * Dismisses only when visible, so repeated calls have no further effect.
     */
    public void hidePop(){
        if (isShowing()){
            dismiss();
        }
    }


    public void setOnPopInterface(PopInterface popInterface){
        this.popInterface=popInterface;
    }


    public interface PopInterface{
        void confirmDismiss();
        void cancelDismiss();
        void showCancelQueue();
    }
}
