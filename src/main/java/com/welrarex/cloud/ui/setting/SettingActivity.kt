/*
 * Hosts the settings screen. It hides the title before handing over the layout id and binds the
 * layout's model variable. When parameters are set up, it locks the screen to landscape unless the
 * stored product type is GOOGLE_AR.
 */
package com.welrarex.cloud.ui.setting

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.welrarex.basic_lib.basic.BaseActivity
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.cloud.BR
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.databinding.ActivitySettingBinding
import com.welrarex.cloud.db.CloudDb

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        SystemUtil.hidTitle(this)
        return R.layout.activity_setting
    }

    override fun initVariableId(): Int {
        // The layout's "model" binding variable receives this screen's SettingViewModel.
        return BR.model
    }

    override fun initViewObservable() {
    }

    override fun initParam() {
        super.initParam()
        // product type 4 keeps the default orientation, all others are locked to landscape
        requestedOrientation = if (CloudDb.getProductType() == ProductType.GOOGLE_AR) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }else{
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
