/*
 * Bound service whose binder takes remote calls and passes them on. Connection statistics and the
 * stop signal become EventBus posts. The running id goes to QuestHtcManager, which stores it only
 * for the QUEST_XR product type.
 */
package com.welrarex.cloud.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import com.welrarex.cloud.MessageInfoAidlInterface
import com.welrarex.cloud.event.EventBusUtil

class MessageInfoService : Service() {

    /**
     * Every bind gets the same stub instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return stub
    }

    private val stub: MessageInfoAidlInterface.Stub = object : MessageInfoAidlInterface.Stub() {
        @Throws(RemoteException::class)
        override fun notifyConnectInfo(
            fps: Double,
            bitrate: Double,
            packetLossRate: Double,
            rtt: Double,
            frames: Double,
            height: Double,
            width: Double,
            durationTime: Long,
            serverRenderLatency: Double,
            clientRenderLatency: Double
        ) {
            // height and width are received but not included in the post.
            EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_CONNECT_INFO, fps,bitrate,packetLossRate,rtt, frames,durationTime,
                serverRenderLatency,clientRenderLatency
            )
        }

        @Throws(RemoteException::class)
        override fun notifyStopXR() {
            EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_CLOSE_XR)
        }

        @Throws(RemoteException::class)
        override fun notifyRunningId(runningId: Long) {
            QuestHtcManager.saveRunningId(runningId)
        }
    }

}
