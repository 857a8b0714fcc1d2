/*
 * Chains settings for the cloud module and then opens HomeActivity. Each with, width or report
 * call writes its value into CloudDb at once, not at start, and returns the same builder. start
 * then initialises DbUtils storage and launches the home screen from the router's Fragment or
 * Activity.
 */
package com.welrarex.cloud.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.welrarex.cloud.callback.RouterCallBack
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.ui.home.HomeActivity

class RouterBuilder(private var context: Context?, private var router: Router?) {

    fun withOculusCallBack(routerCallback: RouterCallBack): RouterBuilder {
        CloudDb.setRouterCallback(routerCallback)
        return this
    }


    fun withProductType(type: Int): RouterBuilder {
        CloudDb.setProductType(type)
        return this
    }


    fun widthProcessName(processName: String): RouterBuilder {
        CloudDb.setProcessName(processName)
        return this
    }

    fun widthCustomTypes(type: Int): RouterBuilder {
        CloudDb.setCustomTypes(type)
        return this
    }

    fun widthBuildType(baseUrl: String): RouterBuilder {
        CloudDb.setBaseUrl(baseUrl)
        return this
    }

    fun reportReportUrl(reportUrl: String): RouterBuilder {
        CloudDb.setReportUrl(reportUrl)
        return this
    }

    /**
     * 跳转
     */
    fun start() {
        // Uses the application context so the storage does not hold the caller's Activity; this
        // step is skipped when context is null.
        context?.let { DbUtils.instance.init(it.applicationContext, "welrarex_cloud", Context.MODE_PRIVATE) }
        val activity: Activity? = router?.getActivity()
        if (router != null && activity != null) {
            val home = Intent(activity, HomeActivity::class.java)
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val fragment: Fragment? = router?.getFragment()
            // With a live Fragment the launch goes through the Fragment's own startActivity. With
            // no live Activity nothing starts, though DbUtils was already initialised above.
            if (fragment != null) {
                fragment.startActivity(home)
            } else {
                activity.startActivity(home)
            }

        }
    }
}
