package com.welrarex.cloud.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.TraceBean
import com.welrarex.cloud.databinding.TraceListItemLayoutBinding
import com.welrarex.cloud.ui.trace.TraceViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 最近访问adapter. Trace rows have no picture, so this extends BaseQuickAdapter directly instead of
 * BaseAdapter, which loads an image into every row.
 */
class TraceAdapter(private val viewModel: TraceViewModel) :
    BaseQuickAdapter<TraceBean, BaseViewHolder>(R.layout.trace_list_item_layout) {

    /**
     * SimpleDateFormat is not thread-safe; this private instance is used only in convert.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds once per created holder; without this, getBinding in convert returns null and the
        // row is skipped.
        DataBindingUtil.bind<TraceListItemLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TraceBean) {
        val binding = DataBindingUtil.getBinding<TraceListItemLayoutBinding>(holder.itemView) ?: return
        // The layout binds the project name and room number and the clicks; the time is set here.
        binding.setModel(viewModel)
        binding.setData(item)
        // time is milliseconds since the epoch, formatted in the device's default time zone to the
        // minute.
        binding.tvTime.text = timeFormat.format(Date(item.time))
        binding.executePendingBindings()
    }
}
