/*
 * Client end of an AIDL link that reports streaming statistics to a bound status service. onCreate
 * must run first: it stores the context and callback, binds the service and registers the change
 * receiver. Until the binding sets statusAidlInterface, startClient and sendData do nothing. A
 * single-thread executor drives a periodic callback. onDestroy tells the remote side to stop, ends
 * the timer and releases the binding and receiver.
 */
package com.welrarex.cloud.server

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.welrarex.cloud.callback.ConnectMessageCallback
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DeviceManagerClient : BaseDeviceManager(){



    private val TAG = DeviceManagerClient::class.java.simpleName
    /**
     * Set when the object is constructed; firstFrameDelay is measured from here.
     */
    var startTime = System.currentTimeMillis()
    /**
     * Stays 0 until the first nonzero fps. Example: constructed at 1000 ms, first fps at 3500 ms
     * gives 2500.
     */
    var firstFrameDelay : Long = 0
    /**
     * One thread, so periodic ticks never run at the same time.
     */
    private val executor = ScheduledThreadPoolExecutor(1)

    override fun onCreate(context: Context, deviceCallback: ConnectMessageCallback) {
        this.context = context
        this.deviceCallback = deviceCallback
        bindAidlService(context)
        registerChangeReceiver(context)
        Log.e(TAG,"the client onCrate")
    }

    override fun startDataScheduledFuture() {
        // The null check keeps repeated calls from scheduling a second periodic task.
        if (scheduledFuture == null) {
            scheduledFuture =
                executor.scheduleAtFixedRate({ //发送设备状态信息使用
                    deviceCallback?.notifyConnectInfo()
                }, 0, 5, TimeUnit.SECONDS)
            Log.e(TAG,"the client startDataScheduledFuture success")
        }
    }

    override fun startClient(runningId:Long) {
        statusAidlInterface?.notifyRunningId(runningId)
    }


    override fun sendData(
        fps: Double,
        bitrate: Double,
        packetLossRate: Double,
        rtt: Double,
        frames: Double,
        height: Double,
        width: Double,
        durationTime: Long,
        serverRenderLatency: Double,
        clientRenderLatency: Double,
    ) {
        if (fps != 0.0 && firstFrameDelay == 0L) {
            firstFrameDelay = System.currentTimeMillis() - startTime
        }
        if(statusAidlInterface != null){
            try {
                // frames, height and width are sent as 0.0, and the durationTime slot carries
                // firstFrameDelay.
                statusAidlInterface?.notifyConnectInfo(fps, bitrate, packetLossRate, rtt, 0.0,0.0,0.0, firstFrameDelay,serverRenderLatency,clientRenderLatency)
                Log.e(TAG,  "fps=$fps" + "bitratelostrate=${packetLossRate}roundTripTime=$firstFrameDelay"+"serverRenderLatency=$serverRenderLatency"+
                        "clientRenderLatency=$clientRenderLatency")
                Log.e(TAG,"the client data send success")
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroy() {
        Log.e(TAG,"the client destroy success")
        statusAidlInterface?.notifyStopXR()
        // Cancelling with interrupt stops the periodic notify task, and the executor's thread ends.
        scheduledFuture?.cancel(true)
        // After shutdown, this executor accepts no new tasks.
        executor.shutdown()
        context?.unbindService(serviceConnection)
        changeReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }
}
