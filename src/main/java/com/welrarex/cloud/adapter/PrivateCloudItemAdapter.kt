/*
 * Fills each row of the private cloud app list: setBinding hands the row's data binding the view
 * model and the record, while the other overrides give the base adapter the name view id, the name
 * text, the picture view, the placeholder drawable and the picture URL.
 */
package com.welrarex.cloud.adapter

import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welrarex.basic_lib.basic.BaseAdapter
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.PrivateCloudListBean
import com.welrarex.cloud.databinding.PrivateCloudVrListItemLayoutBinding
import com.welrarex.cloud.ui.privatecloud.PrivateCloudViewModel

/**
 * 私有云应用列表adapter: one row per app with its name and picture; the row's button starts the app.
 */
class PrivateCloudItemAdapter(private val viewModel: PrivateCloudViewModel) :
    BaseAdapter<PrivateCloudListBean.RecordsDTO>(R.layout.private_cloud_vr_list_item_layout, viewModel) {

    override fun setBinding(holder: BaseViewHolder, item: PrivateCloudListBean.RecordsDTO) {
        // Keeps this row's binding so getImageView below returns this row's picture view.
        val itemBinding = DataBindingUtil.getBinding<PrivateCloudVrListItemLayoutBinding>(holder.itemView)
        binding = itemBinding
        itemBinding?.let {
            it.setModel(viewModel)
            it.setData(item)
            // Applies the new model and record at once rather than on the next frame, so a
            // recycled row does not briefly show the earlier record.
            it.executePendingBindings()
        }
    }

    override fun getTextView(): Int {
        return R.id.dsc_tv
    }

    override fun getTextContent(item: PrivateCloudListBean.RecordsDTO): String {
        // A record without a name shows an empty string.
        return item.name ?: ""
    }

    override fun getImageView(): ImageView {
        return (binding as PrivateCloudVrListItemLayoutBinding).imgIv
    }

    override fun getDefaultPicture(): Int {
        return R.drawable.cloud_item_placeholder
    }

    override fun getItemUrl(item: PrivateCloudListBean.RecordsDTO): String {
        // A null picture is passed on as an empty URL rather than null.
        return item.picture ?: ""
    }
}
