/*
 * Shows the room trace screen: it binds the trace layout to its view model as model and passes the
 * host's room-selection listener on during view setup.
 */
package com.welrarex.cloud.ui.trace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrarex.basic_lib.basic.BaseFragment
import com.welrarex.cloud.BR
import com.welrarex.cloud.R
import com.welrarex.cloud.databinding.FragmentTraceLayoutBinding

/**
 * Description:房间踪迹
 *
 */
class TraceFragment : BaseFragment<FragmentTraceLayoutBinding, TraceViewModel>() {

    private var traceInterface: TraceInterface? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_trace_layout
    }

    override fun initParam() {

    }

    override fun initVariableId(): Int {
        return BR.model
    }

    override fun initView() {
        // The listener is copied here only once, so setTraceInterface must be called before
        // initView; a later call changes only the fragment's own field.
        viewModel?.setTraceInterface(traceInterface)
    }

    override fun initViewObservable() {

    }

    /**
     * 选择房间回调接口
     */
    fun setTraceInterface(traceInterface: TraceInterface) {
        this.traceInterface = traceInterface
    }

}
