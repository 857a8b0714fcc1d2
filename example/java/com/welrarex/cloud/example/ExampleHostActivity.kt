package com.welrarex.cloud.example

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.welrarex.cloud.callback.RouterCallBack
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.router.Router

/**
 * Example host: plays the part of the VR streaming client that embeds the SDK. It opens the SDK
 * through Router with settings that point it at the cloud server given in EXTRA_SERVER (the
 * stand-in of stubs/ on 127.0.0.1) and logs the stream configuration the SDK hands back.
 */
class ExampleHostActivity : Activity(), RouterCallBack {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, the SDK points at port 8089 on the device itself.
        val server = intent.getStringExtra(EXTRA_SERVER) ?: "http://127.0.0.1:8089"
        // The same address goes to widthBuildType and reportReportUrl, so one server answers both.
        Router.from(this).setOculusBuilder(this)
            .withOculusCallBack(this)
            .withProductType(intent.getIntExtra(EXTRA_PRODUCT_TYPE, 1))
            .widthProcessName(packageName)
            .widthCustomTypes(intent.getIntExtra(EXTRA_CUSTOM_TYPE, 7))
            .widthBuildType(server)
            .reportReportUrl(server)
            .start()
        // The LAN server's address is a setting (SettingActivity); the example presets it.
        DbUtils.instance.putString(CloudDb.PRIVATE_CLOUD_BASE_URL, server)
    }

    override fun webChangeXR() {
    }

    override fun directXR(ip: String?, agency: String?) {
    }

    /**
     * Each config logs exactly one line under TAG. StartExample counts these lines to learn that a
     * config arrived.
     */
    override fun runningXR(config: String?, runningId: Long?) {
        Log.i(TAG, "runningXR runningId=$runningId config=$config")
    }

    companion object {
        const val TAG = "ExampleHost"
        const val EXTRA_SERVER = "server"
        const val EXTRA_PRODUCT_TYPE = "productType"
        const val EXTRA_CUSTOM_TYPE = "customTypes"
    }
}
