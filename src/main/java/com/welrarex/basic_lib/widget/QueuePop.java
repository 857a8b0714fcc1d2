/*
 * Shows a full-screen, centred queue popup with no custom animation. showPop writes two strings
 * into the current and total queue fields and shows the popup if it is hidden. Later calls refresh
 * the text in place, and the exit button forwards showCancelQueue to popInterface.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.basic_lib.R;
import com.welrarex.basic_lib.databinding.QueuePopLayoutBinding;

public class QueuePop extends BasePopWindow<QueuePopLayoutBinding> {
    public QueuePop(Context context) {
        super(context);
    }

    @Override
    protected void bindView() {
        // Exit does not dismiss the popup; the listener receives showCancelQueue and handles it.
        binding.exit.setOnClickListener(view -> {
            if (popInterface!=null){
                popInterface.showCancelQueue();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.queue_pop_layout;
    }

    @Override
    public void showPop(View v, String... str) {
        super.showPop(v, str);
        // Both branches update the content; the only difference is whether showAtLocation runs.
        // Repeated calls therefore refresh the numbers without reshowing the window.
        v.post(() -> {
            if (isShowing()){
                setQueueContent(str);
            }else {
                setQueueContent(str);
                showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });

    }

    private void setQueueContent(String[] str){
        // Needs at least two strings. For example, showPop(v, "3", "10") puts "3" in currentQueue
        // and "10" in allQueue. With a single string both fields keep their previous text.
        if (binding!=null&&str!=null&&str.length>=2){
            binding.currentQueue.setText(str[0]);
            binding.allQueue.setText(str[1]);
        }
    }

    @Override
    protected int getPopWidth(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopHeight(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopAnimationStyle() {
        return 0;
    }
}
