/*
 * Drives a public cloud room screen: it checks the typed room number or password, looks up the
 * room, fetches a room token, loads the app list into a grid adapter and records the visit in a
 * capped recent-rooms list. Starting an app checks storage permissions, requests a task, then
 * polls the task status through a Handler loop every 2 seconds until it is running, fails, queues
 * or is cancelled. The observable fields carry state between these steps and to the bound layout,
 * so token and roomNumber must be set before the list and start requests read them. onDestroy
 * clears pending polls and cancels the jobs.
 */
package com.welrarex.cloud.ui.publiccloud

import android.app.Application
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseModel
import com.welrarex.basic_lib.basic.BaseViewModel
import com.welrarex.basic_lib.basic.SingleLiveEvent
import com.welrarex.basic_lib.decoration.GridSpaceItemDecoration
import com.welrarex.basic_lib.utils.PermissionUtils
import com.welrarex.cloud.R
import com.welrarex.cloud.adapter.CloudItemAdapter
import com.welrarex.cloud.bean.CloudTokenBean
import com.welrarex.cloud.bean.RoomAnonymousBean
import com.welrarex.cloud.bean.TraceBean
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.bean.TypeAnnotation.PublicCloudRunningStatus
import com.welrarex.cloud.callback.CloudDataCallback
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.net.CloudDataServer
import com.welrarex.cloud.net.PublicCloudError
import com.welrarex.cloud.server.QuestHtcManager
import com.welrarex.cloud.ui.trace.TraceFragment
import com.welrarex.cloud.ui.trace.TraceInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

open class PublicCloudViewModel(application: Application) : BaseViewModel<BaseModel>(application),
    TraceInterface {

    companion object {
        /**
         * Message code for the delayed status poll; sendEmptyMessageDelayed queues it,
         * handleMessage reacts to it, and removeCallbacksAndMessages(null) drops any pending one.
         */
        const val HANDLER_NEXT_MESSAGE = 17
    }

    var activity: FragmentActivity? = null

    //获取应用列表的Job
    var listJob: Job? = null

    /**
     * Reset to 0 by startApp and on each queue update, raised by one on each handler poll, and
     * compared with 6 while the task is still scheduling.
     */
    var normalTimer = 0 //状态轮询次数

    var startJob: Job? = null
    var statusJob: Job? = null

    //最近访问
    var traceFragment: TraceFragment? = null

    val showList = ObservableField<Boolean>(false)
    val passwordVisible = ObservableField<Boolean>(false) //是否需要显示密码
    val roomNumber = ObservableField<String>("") //房间号
    val password = ObservableField<String>("") //密码

    //显示数据
    val titleValue = ObservableField<String>("请输入房间号")
    val token = ObservableField<String>("")

    //汇报的taskId
    val reportTaskId = ObservableField<Long>()

    //启动的taskId
    val taskId = ObservableField<Long>()
    /**
     * Set before the permission check, so it holds the requested id even when startApp returns
     * early to ask for permissions.
     */
    var tempId: Long? = 0//appId

    var errorMessage = SingleLiveEvent<String>()
    val loading = ObservableField<Boolean>(false)

    /**
     * Three columns here match the span count of 3 given to the GridLayoutManager on the next
     * line.
     */
    var itemDecoration = ObservableField<GridSpaceItemDecoration>(GridSpaceItemDecoration(3, 25, 25))
    var manager = ObservableField<GridLayoutManager>(GridLayoutManager(getApplication(), 3))
    var adapter = ObservableField<CloudItemAdapter>(CloudItemAdapter(this))
    var permissions = SingleLiveEvent<Array<String>>()

    //正在排队
    val queueArray = SingleLiveEvent<Array<String>>()

    //关闭排队
    val dismissQueue = SingleLiveEvent<Boolean>()

    var projectName: String = ""

    //定时查询应用启动状态
    private val handler = object : Handler() {
        // Each delayed poll message raises normalTimer before running another status check; any
        // other message code only reaches the superclass.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg?.what == HANDLER_NEXT_MESSAGE) {
                normalTimer += 1
                checkAppRunningStatus()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Sets a new three-column manager; onDestroy clears this field to null.
        manager.set(GridLayoutManager(getApplication(), 3))
    }

    /**
     *  添加最近访问
     */
    fun addTraceFragment(activity: FragmentActivity?) {
        this.activity = activity
        // The fragment instance is reused across calls until removeAllFragment sets it to null,
        // which getAppList does once the app list loads.
        if (traceFragment == null) traceFragment = TraceFragment()
        Logger.d("添加最近访问fragment")
        activity?.let {
            // A fragment not yet attached is put into frame_trace_layout by replace under its
            // class name tag; an attached one is only shown. commitAllowingStateLoss lets the
            // commit run even after the activity has saved its state.
            if (traceFragment != null && !traceFragment!!.isAdded) {
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.frame_trace_layout,
                    traceFragment!!,
                    TraceFragment::class.java.simpleName
                ).disallowAddToBackStack().commitAllowingStateLoss()
            } else {
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.show(traceFragment!!).commitAllowingStateLoss()
            }
        }
        // Registers this view model as the fragment's TraceInterface, and this runs even when
        // activity is null.
        if (traceFragment != null) traceFragment!!.setTraceInterface(this)
    }

    internal fun removeAllFragment() {
        if (traceFragment != null) {
            activity?.supportFragmentManager?.beginTransaction()?.let {
                traceFragment?.let { it1 ->
                    it.remove(it1)
                        .commitAllowingStateLoss()
                }
            }
            // Clearing the field makes the next addTraceFragment build a new fragment; with a null
            // activity the old one is dropped without any transaction.
            traceFragment = null
        }
    }

    /**
     *  点击进入
     */
    fun clickInsert() {
        // Once a secret room has turned passwordVisible on, this branch skips the room lookup and
        // goes straight to the token request, which sends the password together with the stored
        // room number.
        if (passwordVisible.get() == true) { //需要密码,只验证密码
            if (showEmpty(password.get(), "请输入密码")) return
            showLoading(true)
            getTokenDetail()
        } else { //判断roomNumber
            if (showEmpty(roomNumber.get(), "请输入房间号")) return
            showLoading(true)
            getRoomByAnonymous()
        }
    }

    /**
     *  关闭应用
     */
    override fun closeApp() {
        Logger.d("关闭应用")
        // taskId itself keeps its value and is what stopPublicCloudApp receives; saveRunningId(-1)
        // runs whether the response is null or not, but not when the request throws, which goes to
        // the error block.
        reportTaskId.set(-1)
        launch({
            val response = CloudDataServer.stopPublicCloudApp(getApplication(), taskId.get())
            QuestHtcManager.saveRunningId(-1)
            if (response != null) {
                Logger.d("停止成功!")
            } else {
                Logger.d("roomByAnonymous data isEmpty!")
            }
        }, {
            Log.d("home", "closeApp " + it.message)
            showError(it.message)
        })
    }

    /**
     *  启动应用
     */
    fun startApp(appId: Long?) {
        tempId = appId
        // Without the permissions, the array is posted for the UI to request and this start
        // attempt ends here.
        if (!showPermission()) {
            Logger.d("开启权限中...")
            permissions.postValue(permissionArray)
            return
        }
        // Resetting the count makes the six-poll limit in checkAppRunningStatus apply afresh to
        // each start.
        normalTimer = 0
        showLoading(true)
        startJob = CloudDataServer.launch({
            val response = CloudDataServer.startPublicCloudApp(
                getApplication(),
                appId, token.get()
            )
            //修改线程
            withContext(Dispatchers.Main) {
                if (response != null) {
                    if (response.isResult) {
                        // A successful start stores its task id as the running id, the reported id
                        // and the id used for polling and stopping, then runs the first status
                        // check at once, with no delay.
                        QuestHtcManager.saveRunningId(response.data?.taskId!!)
                        reportTaskId.set(response.data?.taskId)
                        taskId.set(response.data?.taskId)
                        checkAppRunningStatus()
                    } else {
                        showError(PublicCloudError.handleException(response.errCode.toInt()))
                    }
                }

            }
        }, {
            // Failures are posted through the handler, so showError runs on the handler's looper
            // rather than in the coroutine.
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     *  启动之后确认应用状态
     */
    internal fun checkAppRunningStatus() {
        // Each call requests one status for taskId and picks the next step: scheduling re-arms the
        // 2-second poll until normalTimer reaches 6, pending or running hands the data on,
        // queueing shows rank and total and re-arms the poll, and every other status ends polling
        // with an error.
        statusJob = CloudDataServer.launch({
            val response = CloudDataServer.checkPublicCloudAppStatus(getApplication(), taskId.get())
            withContext(Dispatchers.Main) {
                if (response != null) {
                    if (response.isResult) {
                        when (response.data.status) {
                            PublicCloudRunningStatus.SCHEDULING -> {
                                // Example: startApp calls this with normalTimer 0, and each later
                                // poll comes through the handler, which adds 1 first, so the sixth
                                // delayed poll sees 6 and a task still scheduling fails after
                                // about 12 seconds of waits.
                                if (normalTimer >= 6) {
                                    removeCallback()
                                    showError("启动失败")
                                } else {
                                    //2秒之后再请求接口
                                    handler.sendEmptyMessageDelayed(HANDLER_NEXT_MESSAGE, 2000)
                                }
                            }
                            PublicCloudRunningStatus.PENDING, PublicCloudRunningStatus.RUNNING -> {
                                // Pending is handled the same as running: the view model is passed
                                // to QuestHtcManager.saveModel, polling and the queue dialog are
                                // cleared, and the status data goes with the public cloud type and
                                // taskId to cloudDataCallback.
                                QuestHtcManager.saveModel(this@PublicCloudViewModel)
                                removeCallback()
                                Logger.d("report token =" + response.data.token)
                                if (cloudDataCallback != null) {
                                    (cloudDataCallback as CloudDataCallback).getCloudData(response.data, CloudType.WELRAREX_PUBLIC_CLOUD, taskId.get())
                                } else {
                                    Logger.d("roomByAnonymous data isEmpty!")
                                }
                            }

                            PublicCloudRunningStatus.RUSH -> {
                                removeCallback()
                                showError("没有空闲节点")
                            }
                            // Queue ticks also go through the handler and add to normalTimer, so the
                            // count starts again here: polling continues while status stays 15, and
                            // a status 10 after the queue gets its own retries.
                            PublicCloudRunningStatus.QUEUEING -> { //正在排队
                                normalTimer = 0
                                showQueue(response.data.rank, response.data.total)
                            }
                            PublicCloudRunningStatus.CANCEL_QUEUEING -> {
                                //取消排队等待
                                removeCallback()
                                showError("取消排队等待")
                            }
                            else -> {
                                removeCallback()
                                showError("启动失败")
                            }
                        }
                    } else {
                        // An unsuccessful response maps its numeric errCode through
                        // PublicCloudError to the message shown.
                        showError(PublicCloudError.handleException(response.errCode.toInt()))
                    }
                } else {
                    Logger.d("roomByAnonymous data isEmpty!")
                }
            }
        }, {
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     * The UI receives rank and total as strings, and the next poll is scheduled 2 seconds later,
     * as in the scheduling case.
     */
    internal fun showQueue(rank: Int, total: Int) {
        queueArray.postValue(arrayOf(rank.toString(), total.toString()))
        handler.sendEmptyMessageDelayed(HANDLER_NEXT_MESSAGE, 2000)
    }

    /**
     * Ends a start attempt: hides loading, asks the UI to close any queue dialog, and drops every
     * pending poll message, since a null token matches all callbacks and messages.
     */
    open fun removeCallback() {
        showLoading(false)
        dismissQueue.postValue(true)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     *  请求房间信息
     */
    private fun getRoomByAnonymous() {
        launch({
            val response = CloudDataServer.getPublicCloudRoomByAnonymous(getApplication(), roomNumber.get())
            if (response != null) {
                Logger.d("roomByAnonymous data isNotEmpty!")
                if (response.isResult) {
                    val data: RoomAnonymousBean? = response.data
                    // When data or its projectName is null, toString() stores the text "null", and
                    // that text is what saveTraceTime records as the room name.
                    projectName = data?.projectName.toString()
                    // Only isSecret equal to 1 stops here and switches the screen to password
                    // entry; any other value, or null data, goes straight to the token request
                    // with the current password value.
                    if (data != null && data.isSecret == 1) { //isSecret为1时需要输入密码
                        showLoading(false)
                        titleValue.set("请输入密码")
                        passwordVisible.set(true)
                    } else { //没有密码自动执行获取token和获取应用列表
                        getTokenDetail()
                    }
                } else {
                    showError(PublicCloudError.handleException(response.errCode.toInt()))
                }
            } else {
                Logger.d("roomByAnonymous data isEmpty!")
            }
        }, {
            showError(it.message)
        })
    }

    /**
     *  获取token
     */
    private fun getTokenDetail() {
        // A successful response stores roomToken in token, which both the app list request and
        // startApp send afterwards.
        launch({
            val response = CloudDataServer.getPublicCloudTokenDetail(
                getApplication(),
                password.get(), roomNumber.get()
            )

            if (response != null) {
                Logger.d("tokenDetail data isNotEmpty!")
                if (response.isResult) {
                    val tokenBean: CloudTokenBean = response.data
                    token.set(tokenBean.roomToken)
                    // A null roomToken ends the chain here, so no app list is requested.
                    if (token.get() != null) {
                        getAppList()
                    }
                } else {
                    showError(PublicCloudError.handleException(response.errCode.toInt()))
                }
            } else {
                Logger.d("tokenDetail data isEmpty!")
            }
        }, {
            Logger.d("tokenDetail data isError!")
            showError(it.message)
        })
    }

    /**
     *  获取应用列表
     */
    private fun getAppList() {
        // Sends the room token with the values 50 and 1; on success the list view is shown, the
        // recent-rooms fragment is removed, the adapter gets the records and the visit is
        // recorded.
        showLoading(true)
        listJob = CloudDataServer.launch({
            val response = CloudDataServer.getPublicCloudAppList(
                getApplication(),
                token.get(), 50, 1
            )
            //修改线程
            withContext(Dispatchers.Main) {
                showLoading(false)
                if (response != null) {
                    if (response.isResult) {
                        showList.set(true)
                        removeAllFragment() //隐藏最近访问
                        adapter.get()?.setNewInstance(response.data.records)
                        saveTraceTime()
                    } else {
                        showError(PublicCloudError.handleException(response.errCode.toInt()))
                    }
                } else {
                    Logger.d("appList data isEmpty!")
                }
            }
        }, {
            Logger.d("appList data isError!")
            handler.post {
                showError(it.message)
            }
        })
    }

    /**
     * Reads the stored recent rooms, adds or overwrites an entry for roomNumber with projectName
     * and the current time, sorts newest first and keeps the first entry per id before saving.
     * With fewer than four entries the new one is simply appended, and sorting then moves it to
     * the front.
     */
    fun saveTraceTime() {
        var list: MutableList<TraceBean>? = CloudDb.getTraceTime().toMutableList()
        if (list != null) {
            if (list.size >= 4 && list.none { it.id == roomNumber.get() }) {
                // Index 3 is the oldest of the four stored entries, because the list is saved
                // sorted newest first. It is reused for a new room, so the stored list never grows
                // beyond 4. Example: [A, B, C, D] visiting E gives [E, A, B, C]. Revisiting C is
                // added as a new entry: [C-new, A, B, C-old, D] dedupes to [C, A, B, D].
                val bean: TraceBean = list[3]
                bean.id = roomNumber.get()
                bean.name = projectName
                bean.time = System.currentTimeMillis()
            } else {
                list.add(TraceBean(projectName, roomNumber.get(), System.currentTimeMillis()))
            }
        } else {
            list = ArrayList<TraceBean>()
            list.add(TraceBean(projectName, roomNumber.get(), System.currentTimeMillis()))
        }
        if (list.size > 1) { //至少两条的时候排序
            // compareValues with o2 first sorts by time in descending order, so the newest entry
            // comes first and is the one the dedupe below keeps.
            list.sortWith { o1: TraceBean, o2: TraceBean ->
                compareValues(
                    o2.time,
                    o1.time
                )
            }
        }
        //去重
        val tempList: MutableList<TraceBean> = ArrayList()
        // HashSet.add returns false for an id already seen, so only the first, newest entry of
        // each id is kept; a null id is kept once as well.
        val stringSet: MutableSet<String?> = HashSet()
        for (bean in list) {
            if (stringSet.add(bean.id)) {
                tempList.add(bean)
            }
        }
        Logger.d("数据列表个数为：$tempList")
        CloudDb.putTraceTime(tempList)
    }

    /**
     * 判断文本框是否为空
     */
    private fun showEmpty(key: String?, content: String): Boolean {
        // Only a non-null empty string counts as missing; a null value returns false, so the
        // request goes ahead.
        if (key?.length == 0) {
            showError(content)
            return true
        }
        return false
    }

    override fun showPermission(): Boolean {
        // Delegates to PermissionUtils.checkPermission with the permission array chosen for the
        // stored product type.
        return PermissionUtils.checkPermission(getApplication(), permissionArray)
    }

    private val permissionArray: Array<String>
        /**
         *  获取权限数组
         */
        private get() {
            // A GOOGLE_AR product type gets the AR storage permission set; any other value, or a
            // null product type, gets the plain storage set.
            val productType: Int? = CloudDb.getProductType()
            var array: Array<String> = PermissionUtils.CLEAN_STORAGE_PERMISSIONS
            if (productType != null && productType == ProductType.GOOGLE_AR) {
                array =
                    PermissionUtils.CLEAN_STORAGE_PERMISSIONS_AR
            }
            return array
        }

    /**
     * Resets the screen to room-number entry and clears the password, so the next clickInsert
     * looks the room up again instead of asking for a token.
     */
    override fun selectedRoom(id: String) {
        Logger.d("选择房间为：$id")
        titleValue.set("请输入房间号")
        passwordVisible.set(false)
        password.set("")
        roomNumber.set(id)
    }

    override fun showLoading(show: Boolean) {
        loading.set(show)
    }

    override fun showError(msg: String?) {
        // Every error path ends here, so each one also turns loading off.
        Logger.d("错误为：$msg")
        showLoading(false)
        errorMessage.postValue(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending poll messages and cancels the list, start and status jobs, then sets the
        // manager and activity references to null.
        handler.removeCallbacksAndMessages(null)
        if (listJob != null) listJob!!.cancel()
        if (startJob != null) startJob!!.cancel()
        if (statusJob != null) statusJob!!.cancel()
        manager.set(null)
        activity = null
    }
}
