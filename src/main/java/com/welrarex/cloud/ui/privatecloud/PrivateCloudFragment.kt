/*
 * Lets the view model drive runtime permission requests. When the view model's permissions
 * LiveData emits an array, the fragment launches the system multi-permission dialog. Once every
 * permission is granted, it calls startApp with the view model's tempId. Error messages from the
 * view model are shown through showPop. The view model is not created here; it is taken from
 * QuestHtcManager.getModel().
 */
package com.welrarex.cloud.ui.privatecloud

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseFragment
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.cloud.BR
import com.welrarex.cloud.R
import com.welrarex.cloud.databinding.ActivityPrivateCloudBinding
import com.welrarex.cloud.server.QuestHtcManager

class PrivateCloudFragment : BaseFragment<ActivityPrivateCloudBinding, PrivateCloudViewModel>() {

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires.
     */
    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        var granted = true
        // The loop stops at the first denied entry. An empty result map leaves granted true, so
        // startApp still runs.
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
        return R.layout.activity_private_cloud
    }

    override fun initVariableId(): Int {
        return BR.model
    }

    override fun initView() {

    }

    override fun initParam() {

    }

    override fun initViewObservable() {
        // Observers are bound to viewLifecycleOwner, so they detach when the fragment's view is
        // destroyed.
        viewModel?.permissions?.observe(viewLifecycleOwner) {
            permReqLauncher.launch(it)
        }

        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            showPop(it)
        }
    }


    /**
     * Whatever getModel returns is cast unchecked to T and handed to the base class.
     */
    override fun <T : ViewModel?> getViewModel(): T {
        QuestHtcManager.getModel().let {
            Logger.d("viewModel 获取")
            return it as T
        }
    }

}
