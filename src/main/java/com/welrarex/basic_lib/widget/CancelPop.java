/*
 * Shows a full-screen confirm/cancel popup centred on the anchor's window, with no custom
 * animation. Its two buttons only forward to popInterface, so the registered listener decides
 * whether to dismiss.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.welrarex.basic_lib.R;
import com.welrarex.basic_lib.databinding.CanclePopLayoutBinding;

public class CancelPop extends BasePopWindow<CanclePopLayoutBinding> {
    public CancelPop(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.cancle_pop_layout;
    }

    @Override
    public void showPop(View v, String... str) {
        super.showPop(v, str);
        // Showing is deferred to the anchor view's message queue. The isShowing check inside it
        // keeps repeated calls from showing the window twice.
        v.post(() -> {
            if (!isShowing())
                showAtLocation(v, Gravity.CENTER, 0, 0);
        });
    }

    @Override
    protected void bindView() {
        // The null check makes clicks before setOnPopInterface do nothing. Neither button
        // dismisses the popup itself; that is left to the listener.
        binding.cancel.setOnClickListener(v -> {
            if (popInterface!=null){
                popInterface.cancelDismiss();
            }
        });
        binding.confirm.setOnClickListener(v -> {
            if (popInterface!=null){
                popInterface.confirmDismiss();
            }
        });
    }


    @Override
    protected int getPopAnimationStyle() {
        return 0;
    }

    @Override
    protected int getPopHeight(Context context) {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopWidth(Context context) {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
