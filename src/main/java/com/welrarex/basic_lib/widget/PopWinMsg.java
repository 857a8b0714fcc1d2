/*
 * Shows a bottom message bar that spans the full width, is 61 dp high and uses the take_photo_anim
 * style. Each showPop call sets the text from its first string and shows the bar if it is hidden.
 * It then restarts a 1300 ms timer that runs hidePop.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.basic_lib.R;
import com.welrarex.basic_lib.databinding.PopLayoutBinding;
import com.welrarex.basic_lib.utils.SystemUtil;

public class PopWinMsg extends BasePopWindow<PopLayoutBinding> {
    /**
     * Held in a field so removeCallbacks receives the same Runnable instance that postDelayed
     * queued; a new lambda on each call would not match and could not be removed.
     */
    private final Runnable hideTask = this::hidePop;

    public PopWinMsg(Context context) {
        super(context);
    }

    @Override
    protected int getPopWidth(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopHeight(Context context) {
        // Converts 61 dp to pixels for the current screen density.
        return SystemUtil.dip2px(context,61);
    }

    @Override
    protected int getPopAnimationStyle() {
        return R.style.take_photo_anim;
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_layout;
    }
    @Override
    public void showPop(View v, String... str) {
        super.showPop(v, str);
        v.post(() -> {
            // Only str[0] is used; with no strings the bar reshows whatever text it last held.
            if (str!=null&&str.length>0){
                binding.content.setText(str[0]);
            }
            if (!isShowing()){
                showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
            // A new message restarts the 1300 ms, so an earlier call's timer cannot hide it early.
            v.removeCallbacks(hideTask);
            v.postDelayed(hideTask,1300);
        });
    }

    @Override
    protected void bindView() {

    }
}
