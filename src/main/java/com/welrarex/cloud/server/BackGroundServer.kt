/*
 * Runs as a foreground service with a high-importance notification and handles events from the
 * default EventBus on the main thread. A close event makes closeApp stop the running app on the
 * public or private cloud, clear the saved running id and bring HomeActivity to the front. A
 * switch event stores the new app id in changeId and through QuestHtcManager, then sends the
 * change broadcast under a permission. After a private-cloud stop that counts as successful, a
 * non-empty changeId is posted as a sticky event and reset. onCreate registers with EventBus, and
 * onDestroy unregisters and cancels closeJob.
 */
package com.welrarex.cloud.server

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.utils.SystemUtil
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.event.EventBusBean
import com.welrarex.cloud.event.EventBusUtil
import com.welrarex.cloud.net.CloudDataServer
import com.welrarex.cloud.net.PublicCloudError
import com.welrarex.cloud.ui.home.HomeActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackGroundServer : Service() {

    /**
     * The same id creates the channel in onCreate and tags the notification in getNotification, so
     * both uses must stay equal.
     */
    private val notificationId = "keepapplifeid1"


    private lateinit var mContext: Context

    override fun onCreate() {
        super.onCreate()
        mContext = this

        // Without this registration onMessage receives no events. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The channel must exist before startForeground posts a notification that names it.
        manager.createNotificationChannel(
            NotificationChannel(
                notificationId,
                "keepapplifename1",
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        // A service started through startForegroundService must call startForeground soon after it
        // is created.
        startForeground(1, getNotification())


    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("the BackGroundServer  is stop")
        // Only the public-cloud stop request is stored in closeJob, so only that request is
        // cancelled here.
        closeJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun startWbService(context: Context) {
            // Start is skipped when SystemUtil reports that a service with this class's simple
            // name is already running.
            if (SystemUtil.isServiceRunning(
                    context,
                    BackGroundServer::class.java.simpleName
                )
            ) {
                return
            }
            context.startForegroundService(Intent(context, BackGroundServer::class.java))
        }

        fun stopWbService(context: Context) {
            context.stopService(Intent(context, BackGroundServer::class.java))
        }
    }

    private fun getNotification(): Notification {
        val builder = Notification.Builder(this)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle("App")
            .setContentText("后台运行中")
        return builder
            .setChannelId(notificationId)
            .build()
    }

    var closeJob: Job? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessage(data: EventBusBean?) {
        data?.let {
            Logger.d("message event:${data.flag}")
            when (data.flag) {
                EventBusUtil.EVENT_KEY_NOTIFY_CLOSE_XR
                -> {//收到关闭消息
                    Logger.d("通知关闭")
                    closeApp()
                }

                EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP_ID
                -> {//收到切换消息保存
                    // obj1 is cast to String, so a value of another type throws ClassCastException
                    // here.
                    val appId = data.obj1 as String
                    Logger.d("收到切换消息appId=$appId")
                    // closeApp reads this id later and posts it once the private-cloud stop
                    // succeeds.
                    changeId = appId
                    QuestHtcManager.saveChangeId(appId)
                    mContext.sendBroadcast(
                        Intent(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP),
                        EventBusUtil.BROADCASTS_PERMISSIONS
                    );
                }

                // Stop and exit events only send the change broadcast; they do not call closeApp.
                EventBusUtil.EVENT_KEY_NOTIFY_STOP_APP
                    , EventBusUtil.EVENT_KEY_NOTIFY_EXIT_APP -> {//网页通知进程关闭
                    Logger.d("网页通知进程关闭")
                    mContext.sendBroadcast(
                        Intent(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP),
                        EventBusUtil.BROADCASTS_PERMISSIONS
                    );

                }
            }

        }


    }

    var changeId: String? = null

    fun closeApp() {
        Logger.d("closeApp ${System.currentTimeMillis()}")
        val runningId = QuestHtcManager.getRunningId()
        // -1L means no app is running, so nothing is stopped.
        if (runningId == -1L) {//无正在运行app

        } else {
            val cloudType = CloudDb.cloud_type()
            // Every cloud type other than WELRAREX_PRIVATE_CLOUD takes the public-cloud path.
            closeJob = if (cloudType != CloudType.WELRAREX_PRIVATE_CLOUD) {
                CloudDataServer.launch({
                    val response = CloudDataServer.stopPublicCloudApp(mContext, runningId)
                    withContext(Dispatchers.Main) {
                        // The running id is cleared whatever the response, so a repeated closeApp
                        // does nothing.
                        QuestHtcManager.saveRunningId(-1L)
                        // Any non-null response counts as success here.
                        if (response != null) {

                            startActivity()
                        } else {
                            Logger.d("roomByAnonymous data isEmpty!")
                        }

                    }
                }, {
                    Log.d("home", "closeApp ${it.message}")
                })
            } else {


                CloudDataServer.launch({
                    val response = CloudDataServer.stopPrivateCloudApp(mContext, runningId)
                    withContext(Dispatchers.Main) {
                        QuestHtcManager.saveRunningId(-1L)
                        // Execution continues only when isResult is true or errCode is
                        // COMMON_NOTFOUND. A null response gives true for both tests and returns.
                        // The same happens for isResult false with any other code.
                        if (response?.isResult != true && response?.errCode != PublicCloudError.COMMON_NOTFOUND) {//未成功且不是未找到，不是切换应用
                            Logger.d("不是切换应用")
                            return@withContext
                        }
                        Logger.d("关闭app成功,开始跳转")
                        startActivity()


                        Logger.d("changeId:" + changeId)
                        if (!changeId.isNullOrEmpty()) {
                            Logger.d("changeId 不为空的==:" + changeId)
                            // Posting it as sticky lets a subscriber that registers later still
                            // receive it. The reset to an empty string keeps it from being posted
                            // twice.
                            EventBusUtil.postSticky(EventBusUtil.EVENT_KEY_NOTIFY_START_CHANGED_APP, changeId!!)
                            changeId = ""
                        }

                    }
                }, {

                })
            }


        }
    }


    fun startActivity() {
        Handler(Looper.getMainLooper()).post {

            val intent = Intent(mContext, HomeActivity::class.java)
            // NEW_TASK is required because the activity is started from a service context rather
            // than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

}
