/*
 * Sets up the home screen. It gives BaseActivity the layout id and the BR.model binding id. In
 * initParam it picks the screen orientation from the product type stored in CloudDb, then passes
 * the activity to the view model's init.
 */
package com.welrarex.cloud.ui.home

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.welrarex.basic_lib.basic.BaseActivity
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.cloud.BR
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.databinding.ActivityHomeBinding
import com.welrarex.cloud.db.CloudDb

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // The title is hidden before the layout id is returned.
        SystemUtil.hidTitle(this)
        return R.layout.activity_home
    }

    override fun initVariableId(): Int {
        return BR.model
    }

    override fun initParam() {
        super.initParam()
        // Product type 4 leaves the orientation free; everything else is forced to landscape
        requestedOrientation =
            if (CloudDb.getProductType() == ProductType.GOOGLE_AR) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        // Orientation is requested before the view model is initialised.
        viewModel.init(this)
    }

    /**
     * This screen registers no LiveData observers.
     */
    override fun initViewObservable() {

    }

}
