/*
 * Reports application data to the public cloud by launching CloudDataServer.publicDataReport
 * through CloudDataServer.launch.
 */
package com.welrarex.cloud.server.report

import android.content.Context
import android.util.Log
import com.welrarex.cloud.bean.WsSendData
import com.welrarex.cloud.net.CloudDataServer

object PublicCloudDataReport {

    fun dataReport(context: Context, wsSendData: WsSendData.Data){
        Log.d("EventBusUtil","正在上报应用信息")
        CloudDataServer.launch({
            CloudDataServer.publicDataReport(context,wsSendData)
        },{})
    }
}
