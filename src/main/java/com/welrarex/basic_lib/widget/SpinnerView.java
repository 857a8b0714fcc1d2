/*
 * Custom RelativeLayout that shows a vertical list of strings from its inflated layout. A row
 * click reports the position and text through OnSpinnerListener, and a touch on the frame asks the
 * listener via checkVisible. setData replaces the list contents.
 */
package com.welrarex.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welrarex.basic_lib.R;
import com.welrarex.basic_lib.databinding.SpinnerLayoutBinding;

import java.util.List;

public class SpinnerView extends RelativeLayout {

    private OnSpinnerListener listener;
    /**
     * Created only by init, so it stays null for the Context-only constructor and setData then
     * does nothing.
     */
    private SpinnerAdapter spinnerAdapter;
    /**
     * Does not call init: no layout, no adapter and no listeners are set up.
     */
    public SpinnerView(Context context) {
        super(context);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);

    }

    private void init(Context context,AttributeSet attrs) {
        SpinnerLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.spinner_layout, this, true);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        spinnerAdapter = new SpinnerAdapter();
        binding.recyclerview.setAdapter(spinnerAdapter);
        spinnerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter only ever holds strings, so this unchecked cast matches its element
            // type.
            List<String> data = (List<String>) adapter.getData();
            // Guards the lookup with a size check and calls the listener only when one is set;
            // position comes straight from the adapter's click.
            if (data.size()>0&&listener!=null){
                listener.checkItem(position,data.get(position));
            }
        });
        // Returning true consumes every touch on the frame, so views beneath it receive none.
        // Down, move and up events each call checkVisible, so one tap can trigger it several
        // times.
        binding.frame.setOnTouchListener((v, event) -> {
            if (listener!=null){
                listener.checkVisible();
            }
            return true;

        });
    }

    public void setData(List<String> data){
        if (spinnerAdapter!=null){
            // Replaces the adapter's data with the given list and refreshes the rows.
            spinnerAdapter.setNewInstance(data);
        }
    }


    public void setOnSpinnerListener(OnSpinnerListener listener){
        this.listener=listener;
    }


    /**
     * Each row inflates spinner_item_layout and writes its string into tv_name.
     */
    public static class SpinnerAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public SpinnerAdapter() {
            super(R.layout.spinner_item_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder viewHolder, String s) {
            viewHolder.setText(R.id.tv_name,s);
        }
    }




    public interface OnSpinnerListener{
        void checkVisible();
        void checkItem(int position,String name);
    }
}
