package com.welrarex.cloud.adapter

import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welrarex.basic_lib.basic.BaseAdapter
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.CloudListBean
import com.welrarex.cloud.databinding.CloudVrListItemLayoutBinding
import com.welrarex.cloud.ui.publiccloud.PublicCloudViewModel

/**
 * 公有云应用列表adapter: one row per app of the room with its name and picture; the row's button
 * starts the app.
 */
class CloudItemAdapter(private val viewModel: PublicCloudViewModel) :
    BaseAdapter<CloudListBean.RecordsDTO>(R.layout.cloud_vr_list_item_layout, viewModel) {

    override fun setBinding(holder: BaseViewHolder, item: CloudListBean.RecordsDTO) {
        // Keeps this row's binding so getImageView below returns this row's picture view.
        val itemBinding = DataBindingUtil.getBinding<CloudVrListItemLayoutBinding>(holder.itemView)
        // binding is one property for the whole adapter, so after each call it refers to the row
        // bound last, not to every row.
        binding = itemBinding
        // getBinding gives null when the row view carries no binding; the row then keeps whatever
        // model and data it had.
        itemBinding?.let {
            it.setModel(viewModel)
            it.setData(item)
            it.executePendingBindings()
        }
    }

    override fun getTextView(): Int {
        return R.id.dsc_tv
    }

    override fun getTextContent(item: CloudListBean.RecordsDTO): String {
        return item.name ?: ""
    }

    override fun getImageView(): ImageView {
        return (binding as CloudVrListItemLayoutBinding).imgIv
    }

    override fun getDefaultPicture(): Int {
        return R.drawable.cloud_item_placeholder
    }

    override fun getItemUrl(item: CloudListBean.RecordsDTO): String {
        return item.picture ?: ""
    }
}
