/*
 * Reacts to view model LiveData on the public-cloud screen. Permission arrays launch the system
 * permission dialog, errors open showPop, and queue data opens the queue popup; a dismissQueue
 * emission closes both queue popups. As a BasePopWindow.PopInterface, the fragment receives the
 * popup buttons: one opens a cancel confirmation, one confirms leaving the queue, and one backs
 * out.
 */
package com.welrarex.cloud.ui.publiccloud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseFragment
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.basic_lib.widget.BasePopWindow
import com.welrarex.cloud.BR
import com.welrarex.cloud.R
import com.welrarex.cloud.databinding.ActivityPublicCloudBinding
import com.welrarex.cloud.server.QuestHtcManager

class PublicCloudFragment : BaseFragment<ActivityPublicCloudBinding, PublicCloudViewModel>(),
    BasePopWindow.PopInterface {

    /**
     * Registered at construction time, as the Activity Result API requires.
     */
    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        var granted = true
        // Every entry must be true; a single denial skips startApp, while an empty map still
        // starts it.
        for (value in isGranted.entries) {
            if (!value.value) {
                granted = false
                break
            }
        }
        if (granted) {
            viewModel?.startApp(viewModel?.tempId)
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        SystemUtil.hidTitle(activity)
        return R.layout.activity_public_cloud
    }

    override fun initVariableId(): Int {
        return BR.model
    }

    override fun initView() {
        // The host activity is passed as-is and is nullable while the fragment is detached.
        viewModel?.addTraceFragment(activity)
    }

    override fun initParam() {

    }

    override fun initViewObservable() {
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            showPop(it)
        }

        viewModel?.permissions?.observe(viewLifecycleOwner) {
            permReqLauncher.launch(it)
        }

        viewModel?.queueArray?.observe(viewLifecycleOwner) {
            // Only arrays with two or more entries open the queue popup, and only the first two
            // are used; a three-element array passes elements 0 and 1. A null emission throws at
            // the !! operator.
            if (it?.size!! >= 2) {
                showQueuePop(
                    it[0],
                    it[1],
                    this
                )
            }
        }

        // Any emission closes both popups, whatever its value.
        viewModel?.dismissQueue?.observe(viewLifecycleOwner) {
            cancelPop?.dismiss()
            queuePop?.dismiss()
        }
    }

    override fun showCancelQueue() {
        showCancelPop(this)
    }

    /**
     * Leaving the queue closes both popups before removeCallback is called on the view model.
     */
    override fun confirmDismiss() {
        cancelPop?.dismiss()
        queuePop?.dismiss()
        viewModel?.removeCallback()
    }

    /**
     * Only the confirmation closes; the queue popup stays open.
     */
    override fun cancelDismiss() {
        cancelPop?.dismiss()
    }


    /**
     * The shared model from QuestHtcManager is cast unchecked to T.
     */
    override fun <T : ViewModel?> getViewModel(): T {
        QuestHtcManager.getModel().let {
            Logger.d("viewModel 获取")
            return it as T
        }

    }

}
