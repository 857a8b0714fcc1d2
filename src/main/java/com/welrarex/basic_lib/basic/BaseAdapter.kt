/*
 * Renders each item of a BaseQuickAdapter list in three steps: it runs the setBinding hook, writes
 * a text into a view id, and loads a bitmap from the item's URL into an image view with Glide.
 * Subclasses supply those targets and values through the abstract methods. A data binding is
 * attached to each item view when its holder is created.
 */
package com.welrarex.basic_lib.basic

import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseAdapter<T>(layoutResId: Int, viewModel: BaseViewModel<BaseModel>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    var mModel: BaseViewModel<BaseModel> = viewModel
    var binding: ViewDataBinding? = null


    override fun convert(holder: BaseViewHolder, item: T) {
        setBinding(holder, item)
        holder.setText(getTextView(), getTextContent(item))
        // One drawable serves as the placeholder while the image loads and as the fallback when
        // loading fails.
        Glide.with(context)
            .asBitmap()
            .apply(
                RequestOptions()
                    .placeholder(getDefaultPicture())
                    .error(getDefaultPicture())
            )
            .load(getItemUrl(item))
            .into(getImageView())
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    abstract fun getTextView(): Int

    abstract fun getTextContent(item: T): String

    abstract fun getImageView(): ImageView

    abstract fun getDefaultPicture(): Int

    abstract fun getItemUrl(item: T): String

    open fun setBinding(holder: BaseViewHolder, item: T) {

    }

}
