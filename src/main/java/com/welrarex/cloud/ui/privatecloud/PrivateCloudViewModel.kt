/*
 * Loads an organization's private-cloud app list, starts a chosen app and polls its running status
 * until it is usable, has failed or has timed out. getAppList fills the grid adapter. startApp
 * checks storage permissions, asks the server to start the app, stores the returned id in
 * runningId and QuestHtcManager, then checkAppRunningStatus polls every 5 seconds through a
 * Handler. closeApp stops the running app and, if a sticky EventBus switch event has set
 * changeAppId, starts the replacement. onCreate registers with EventBus; onDestroy unregisters and
 * cancels jobs and pending handler messages.
 */
package com.welrarex.cloud.ui.privatecloud

import android.app.Application
import android.os.Handler
import android.os.Message
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseModel
import com.welrarex.basic_lib.basic.BaseViewModel
import com.welrarex.basic_lib.basic.SingleLiveEvent
import com.welrarex.basic_lib.decoration.GridSpaceItemDecoration
import com.welrarex.basic_lib.utils.NetHelper
import com.welrarex.basic_lib.utils.PermissionUtils
import com.welrarex.cloud.adapter.PrivateCloudItemAdapter
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.bean.TypeAnnotation.PrivateCloudRunningStatus
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.callback.CloudDataCallback
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.event.EventBusBean
import com.welrarex.cloud.event.EventBusUtil
import com.welrarex.cloud.net.CloudDataServer
import com.welrarex.cloud.server.QuestHtcManager
import com.welrarex.cloud.server.websocket.WsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  内网应用viewModel
 */
class PrivateCloudViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    /**
     * 组织编号
     */
    val orzNumber: ObservableField<String> = ObservableField("")

    /**
     * Mirrors the base showLoading state so layouts can bind to it; showError always sets it back
     * to false.
     */
    val loading: ObservableField<Boolean> = ObservableField(false)

    /**
     * The span count 3 matches the GridLayoutManager built for manager.
     */
    var itemDecoration: ObservableField<GridSpaceItemDecoration> =
        ObservableField(GridSpaceItemDecoration(3, 25, 25))

    /**
     * Replaced in onCreate and cleared to null in onDestroy.
     */
    var manager: ObservableField<GridLayoutManager> =
        ObservableField(GridLayoutManager(getApplication(), 3))

    /**
     * Receives this view model; its contents are replaced by setNewInstance on each successful
     * list load.
     */
    var adapter: ObservableField<PrivateCloudItemAdapter> =
        ObservableField(PrivateCloudItemAdapter(this))

    /**
     * Becomes true once a list request returns, whether or not the result was successful.
     */
    var showList: ObservableField<Boolean> = ObservableField(false)

    /**
     * Kept so onDestroy can cancel any list, start or status request still in flight.
     */
    var listJob: Job? = null
    var startJob: Job? = null
    var statusJob: Job? = null

    /**
     * 正在运行的应用id
     */
    var runningId: ObservableField<Long> = ObservableField(-1L)

    /**
     * Id to start after closeApp stops the current app; set by onMessage and cleared by startApp
     * when its start response arrives.
     */
    var changeAppId: String = ""

    /**
     * Records the last requested id, including when startApp returns early to ask for permissions.
     */
    var tempId: String? = ""

    /**
     * permissions emits the array to request when showPermission fails; errorMessage carries every
     * message passed to showError.
     */
    var permissions = SingleLiveEvent<Array<String>>()
    var errorMessage = SingleLiveEvent<String>()

    // ---------------- private cloud ------------------

    override fun onCreate() {
        super.onCreate()

        // Needed for onMessage to receive the sticky switch event.
        EventBus.getDefault().register(this)
        manager.set(GridLayoutManager(getApplication(), 3))
    }

    /**
     * 应用列表
     */
    fun getAppList() {
        // showEmpty rejects only an empty string, so a null orzNumber is not stopped here.
        if (showEmpty(orzNumber.get(), "请输入组织编号")) return
        WsService.startWbService(getApplication<Application>())
        showLoading(true)
        // Asks for page 1 with 50 records; the error callback posts showError through handler,
        // which runs it on the handler's looper thread.
        listJob = CloudDataServer.launch({
            withContext(Dispatchers.Main) {
                val response = CloudDataServer.getPrivateCloudAppList(
                    getApplication(),
                    1,
                    50,
                    orzNumber.get()?.toInt()
                )
                showList.set(true)
                showLoading(false)
                response?.run {
                    // On success the adapter list is replaced with data.records; a null response
                    // is only logged.
                    if (isResult) adapter.get()?.setNewInstance(data.records)
                    else showError("应用列表获取失败！")
                } ?: kotlin.run {
                    Logger.d("数据列表 data isEmpty!")
                }
            }
        }, {
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     * 停止应用
     */
    override fun closeApp() {
        Logger.d("home", "closeApp ${System.currentTimeMillis()}")
        launch({
            // The saved running id is reset to -1 after the stop request returns, but the
            // runningId field keeps its old value.
            val response = CloudDataServer.stopPrivateCloudApp(getApplication(), runningId.get())
            QuestHtcManager.saveRunningId(-1L)
            response?.apply {
                Logger.d("停止成功!")
                // A pending switch id makes the stop part of switching apps: the new app starts
                // only after the old one has stopped.
                if (changeAppId.isNotEmpty()) {
                    Logger.d("正在切换应用")
                    startApp(changeAppId)
                }
            } ?: kotlin.run {
                Logger.d("roomByAnonymous data isEmpty!")
            }
        }, {
            Logger.d("home", "closeApp ${it.message}")
            showError(it.message)
        })
    }

    /**
     * 开始启动应用
     */
    fun startApp(appId: String?) {
        WsService.startWbService(getApplication<Application>())
        tempId = appId
        // Without permissions the start is abandoned and the permission array is posted for the UI
        // to request.
        if (!showPermission()) {
            permissions.postValue(getPermissionArray())
            return
        }
        showLoading(true)
        // Reset so the new status poll gets its full retry count.
        normalTimer = 0
        startJob = CloudDataServer.launch({
            // The start request names the "CloudXR" type and the local MAC address; its result is
            // handled on the main thread.
            val response = CloudDataServer.starPrivateCloudVR(
                getApplication(),
                appId, "CloudXR",
                NetHelper.getLocalMacAddr()
            )
            withContext(Dispatchers.Main) {
                // Cleared whether or not the start succeeded, so a later closeApp does not start
                // this app again.
                changeAppId = ""
                response?.apply {
                    if (!isResult) {
                        showError("启动失败")
                        return@withContext
                    }
                    QuestHtcManager.saveRunningId(data.id)
                    runningId.set(data.id)
                    checkAppRunningStatus()
                }
            }
        }, {
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     * The GOOGLE_AR product type uses its own permission set; every other type uses the common
     * one.
     */
    private fun getPermissionArray(): Array<String> {
        return when (CloudDb.getProductType()) {
            ProductType.GOOGLE_AR -> PermissionUtils.CLEAN_STORAGE_PERMISSIONS_AR
            else -> PermissionUtils.CLEAN_STORAGE_PERMISSIONS
        }
    }

    override fun showPermission(): Boolean {
        return PermissionUtils.checkPermission(getApplication(), getPermissionArray())
    }

    /**
     * Counts SCHEDULING retries. Example: the first poll runs with 0; each delayed message adds 1
     * before polling, so the seventh SCHEDULING reply sees 6 and fails, after six 5-second waits.
     */
    var normalTimer = 0

    /**
     * 轮询应用运行状态
     */
    private fun checkAppRunningStatus() {
        showLoading(true)
        statusJob = CloudDataServer.launch({
            withContext(Dispatchers.Main) {
                CloudDataServer.checkPrivateCloudStatus(getApplication(), runningId.get())?.apply {
                    data.apply {
                        when (status) {
                            PrivateCloudRunningStatus.PENDING,
                            PrivateCloudRunningStatus.RUNNING -> {
                                // PENDING and RUNNING are both treated as ready: the model is
                                // stored, polling stops, and the callback gets the status data,
                                // cloud type and running id.
                                QuestHtcManager.saveModel(this@PrivateCloudViewModel)
                                removeCallback()
                                if (getCloudDataCallback() != null) {
                                    (getCloudDataCallback() as CloudDataCallback).getCloudData(this, CloudType.WELRAREX_PRIVATE_CLOUD, runningId.get())
                                }
                            }
                            // FAILED, STOPPED and any unlisted status end polling with an error.
                            PrivateCloudRunningStatus.FAILED,
                            PrivateCloudRunningStatus.STOPPED -> {
                                showError("启动失败")
                                removeCallback()
                            }

                            PrivateCloudRunningStatus.SCHEDULING -> {
                                if (normalTimer >= 6) {
                                    showError("启动失败")
                                    removeCallback()
                                    return@withContext
                                }
                                // Only SCHEDULING schedules another poll; loading stays shown
                                // while waiting.
                                handler.sendEmptyMessageDelayed(HANDLER_NEXT_MESSAGE, 5000)
                            }
                            else -> {
                                showError("启动失败")
                                removeCallback()
                            }
                        }
                    }
                }
            }
        }, {
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view model. Each
     * HANDLER_NEXT_MESSAGE increments normalTimer and issues another status request.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_NEXT_MESSAGE) {
                normalTimer++
                checkAppRunningStatus()
            }
        }
    }

    private fun removeCallback() {
        showLoading(false)
        // Passing null drops every pending poll message and every runnable posted to this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Because it is sticky, a switch event posted before registration is still delivered once this
     * object registers; BACKGROUND mode runs it off the main thread when it is posted from the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun onMessage(data: EventBusBean?) {
        data ?: return
        when (data.flag) {
            EventBusUtil.EVENT_KEY_NOTIFY_START_CHANGED_APP -> {
                // obj1 must be a String, or the cast throws.
                val changeId = data.obj1 as String
                Logger.d("收到切换消息 changeId:$changeId")
                changeAppId = changeId
                startApp(changeId)
                // Removing the sticky event stops it from being delivered again at the next
                // registration.
                EventBus.getDefault().removeStickyEvent(data)
            }
        }
    }

    /**
     * Returns true only for a non-null empty key, after reporting content.
     */
    private fun showEmpty(key: String?, content: String): Boolean {
        if (key != null && key.isEmpty()) {
            showError(content)
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops pending status polls so no request starts after destruction.
        handler.removeCallbacksAndMessages(null)
        listJob?.cancel()
        startJob?.cancel()
        statusJob?.cancel()
        manager.set(null)
    }

    override fun showError(msg: String?) {
        Logger.d("error:$msg")
        showLoading(false)
        // postValue lets showError be called from any thread.
        errorMessage.postValue(msg)
    }

    override fun showLoading(show: Boolean) {
        super.showLoading(show)
        loading.set(show)
    }

    companion object {
        /**
         * Message code used only for the delayed status poll.
         */
        var HANDLER_NEXT_MESSAGE = 0x1001
    }

}
