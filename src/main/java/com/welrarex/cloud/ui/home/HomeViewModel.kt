/*
 * Home-screen view model that sets the cloud mode, shows the matching cloud fragment, turns the
 * cloud status that fragment returns into a JSON stream configuration, and reports stream
 * statistics. init must run first: it stores the cloud settings in CloudDb, starts the background
 * server and attaches a fragment that calls back into getCloudData. getCloudData picks the WebRTC
 * or normal config builder, and both read bitrate, codec and mode flags from CloudDb before
 * passing the JSON to the router callback. EventBus events arrive only between onCreate and
 * onDestroy, and they close the fragments' apps, change the app id or send a statistics report.
 */
package com.welrarex.cloud.ui.home

import android.app.Application
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.welrarex.basic_lib.basic.BaseFragment
import com.welrarex.basic_lib.basic.BaseModel
import com.welrarex.basic_lib.basic.BaseViewModel
import com.welrarex.basic_lib.utils.RSAUtils
import com.welrarex.basic_lib.widget.TitleBar
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.CloudStatusEntity
import com.welrarex.cloud.bean.JsonConfig
import com.welrarex.cloud.bean.PrivateCloudStatusBean
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.bean.TypeAnnotation.CustomTypes
import com.welrarex.cloud.bean.TypeAnnotation.ProductType
import com.welrarex.cloud.bean.TypeAnnotation.ProtocolType
import com.welrarex.cloud.bean.WsSendData
import com.welrarex.cloud.callback.CloudDataCallback
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.event.EventBusBean
import com.welrarex.cloud.event.EventBusUtil
import com.welrarex.cloud.net.CloudUrlConstants
import com.welrarex.cloud.server.QuestHtcManager
import com.welrarex.cloud.server.report.PublicCloudDataReport
import com.welrarex.cloud.server.websocket.WsService
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.publiccloud.PublicCloudFragment
import com.welrarex.cloud.ui.setting.SettingActivity
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(application: Application) : BaseViewModel<BaseModel>(application),
    TitleBar.OnTitleBarListener, CloudDataCallback {
    /**
     * Cached fragment instances, created lazily by addFragment and reused on later calls;
     * onMessage reaches their view models through these fields, so a null field means that
     * branch's event is ignored.
     */
    var privateCloudFragment: PrivateCloudFragment? = null
    var publicCloudFragment: PublicCloudFragment? = null

    /**
     * One report object reused for every connection-info event; each report overwrites its fields,
     * so nothing carries over except values an event leaves unset.
     */
    private val wsSendData = WsSendData()
    /**
     * Wraps this view model so a data-bound title bar can use it as its listener for close and
     * setting taps.
     */
    val mTitleListener = ObservableField<TitleBar.OnTitleBarListener>(this)
    /**
     * Set only by init; titleClose reads it, so init has to run before the title bar can be used.
     */
    lateinit var homeActivity: HomeActivity

    fun init(homeActivity: HomeActivity) {
        this.homeActivity = homeActivity
        // Each init starts the report with a fresh, empty data block.
        wsSendData.data = WsSendData.Data()
        when (CloudDb.getCustomTypes()) {
            CustomTypes.SELF_PUBLIC_TYPE -> {
                Logger.d("baseUrl:" + CloudDb.getBaseUrl())
                Logger.d("reportUrl:" + CloudDb.getReportUrl())
                // Copies the current base URL into the public-cloud key so later readers of that
                // key see the same value.
                DbUtils.instance.putString(CloudDb.PUBLIC_CLOUD_BASE_URL, CloudDb.getBaseUrl())
                //公有云默认使用WEBRTC
                DbUtils.instance.putInt(CloudDb.USE_TCP, ProtocolType.WEBRTC)
                // Custom types other than the two handled here leave CLOUD_TYPE and USE_TCP as
                // they were already stored.
                DbUtils.instance.putInt(CloudDb.CLOUD_TYPE, CloudType.WELRAREX_PUBLIC_CLOUD)
            }
            CustomTypes.SELF_PRIVATE_TYPE -> {
                DbUtils.instance.putInt(CloudDb.CLOUD_TYPE, CloudType.WELRAREX_PRIVATE_CLOUD)
            }
        }

        //启动后台服务
        QuestHtcManager.openServer(true, homeActivity)
        // Runs after the CloudDb writes above, because addFragment reads the same custom type to
        // choose the fragment.
        addFragment(homeActivity)
    }

    private fun addFragment(activity: HomeActivity) {
        var fragment: Fragment? = null
        // Custom types other than public fall back to the private fragment, so fragment is never
        // null after this when.
        when (CloudDb.getCustomTypes()) {
            CustomTypes.SELF_PUBLIC_TYPE -> {
                //公有sdk
                if (publicCloudFragment == null) {
                    publicCloudFragment = PublicCloudFragment()
                }
                fragment = publicCloudFragment
            }
            CustomTypes.SELF_PRIVATE_TYPE -> {
                //局域网
                if (privateCloudFragment == null) {
                    privateCloudFragment = PrivateCloudFragment()
                }
                fragment = privateCloudFragment
            }
            else -> {
                if (privateCloudFragment == null) {
                    privateCloudFragment = PrivateCloudFragment()
                }
                fragment = privateCloudFragment
            }
        }
        Logger.d("fragment.isAdded" + fragment?.isAdded)
        // A fragment that is not yet attached replaces whatever is in the frame container; one
        // that is already attached is only shown, which avoids adding it twice. State loss is
        // allowed so the commit does not throw after state has been saved.
        if (fragment != null && !fragment.isAdded) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frame, fragment, fragment::class.java.simpleName)
                .disallowAddToBackStack()
                .commitAllowingStateLoss()
        } else {
            val beginTransaction = activity.supportFragmentManager.beginTransaction()
            beginTransaction.show(fragment!!).commitAllowingStateLoss()
        }
        (fragment as BaseFragment<*, *>).setOnCloudDataCallback(this)
    }

    private fun removeAllFragment(activity: HomeActivity) {
        val fragments = activity.supportFragmentManager.fragments
        if (fragments.size == 0) return
        var fragment: Fragment
        for (i in 0 until fragments.size) {
            fragment = fragments[i]
            if (fragment != null) {
                activity.supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
                // Clearing both cached fields makes the next addFragment build new instances
                // instead of reusing removed ones.
                privateCloudFragment = null
                publicCloudFragment = null
            }
        }
    }

    /**
     * Shutdown order: clear the model, stop the background server and the socket service, send
     * HTC_XR tasks to the back, finish the screen, then end the process.
     */
    override fun titleClose() {
        QuestHtcManager.clearModel()
        QuestHtcManager.openServer(false, homeActivity)
        WsService.stopWbService(getApplication())
        if (CloudDb.getProductType() == ProductType.HTC_XR) {
            homeActivity.moveTaskToBack(false)
        }
        finish()

        Process.killProcess(Process.myPid())
        // Runs only if killProcess has not already ended the process.
        exitProcess(1)
    }

    override fun titleSetting() {
        startActivity(SettingActivity::class.java)
    }

    override fun refresh() {
    }

    /**
     * EventBus delivers these events off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessage(data: EventBusBean?) {
        if (data != null) {
            when (data.flag) {
                EventBusUtil.EVENT_KEY_NOTIFY_CLOSE_XR,
                EventBusUtil.EVENT_KEY_NOTIFY_STOP_APP,
                EventBusUtil.EVENT_KEY_NOTIFY_EXIT_APP -> {
                    // Close, stop and exit events are all forwarded the same way to whichever
                    // fragment view models exist.
                    privateCloudFragment?.viewModel?.closeApp()
                    publicCloudFragment?.viewModel?.closeApp()
                }
                EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP_ID -> {
                    // obj1 must be a String here or the cast throws.
                    val appIds = data.obj1 as String
                    privateCloudFragment?.viewModel?.changeAppId = appIds
                    // Sending with a permission limits delivery to receivers that hold it.
                    getApplication<Application>().sendBroadcast(Intent(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_APP),
                        EventBusUtil.BROADCASTS_PERMISSIONS)
                }
                EventBusUtil.EVENT_KEY_NOTIFY_CONNECT_INFO -> {
                    val publicCloudViewModel = publicCloudFragment?.viewModel
                    val token = publicCloudViewModel?.reportTaskId?.get()
                    val cloudType = CloudDb.cloud_type()
                    // Reports are sent only for cloud type 1 with a task id, other than -1.
                    if (cloudType != CloudType.WELRAREX_PUBLIC_CLOUD || token == null || token == -1L) return
                    Logger.d("数据上报 token =$token")
                    val rateList = CloudDb.getRateList()
                    // The stored bitrate setting is an index into the rate list; for example index
                    // 2 in a list whose third entry is 20 gives a bitrate of 20.0.
                    val index = CloudDb.ray_max_bitrate()!!
                    val bitrate = rateList[index].toInt().toFloat()
                    wsSendData.data.taskId = publicCloudFragment?.viewModel?.reportTaskId?.get()!!
                    wsSendData.data.fps = data.fps
                    wsSendData.data.bitrate = bitrate
                    wsSendData.data.packetLossRate = data.packetLossRate
                    wsSendData.data.rtt = data.rtt
                    wsSendData.data.frames = data.frames
                    wsSendData.data.durationTime = data.durationTime
                    wsSendData.data.serviceRenderLatency = data.serviceRenderLatency
                    wsSendData.data.clientRenderLatency = data.clientRenderLatency
                    // Each report reads the task id again from the public fragment's view model,
                    // together with the frame and latency figures carried by the event.
                    PublicCloudDataReport.dataReport(getApplication(), wsSendData.data)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null entity returns quietly, and the router callback is not called. The private cloud type
     * expects a PrivateCloudStatusBean, while every other type expects a CloudStatusEntity; a
     * different type throws on the cast.
     */
    override fun getCloudData(cloudStatusEntity: Any?, cloud: Int, taskId: Long?) {
        Logger.d("cloud=$cloud")
        if (cloudStatusEntity == null) return
        val str: String
        when (cloud) {
            CloudType.WELRAREX_PRIVATE_CLOUD -> {
                // For the private cloud, the stored protocol decides the builder: WEBRTC uses the
                // WebRTC config and any other value uses the normal config.
                str = when (CloudDb.use_Tcp()) {
                    ProtocolType.WEBRTC -> {
                        //局域网webrtc配置信息
                        getWebRtcConfig(cloudStatusEntity as PrivateCloudStatusBean)
                    }
                    else -> {
                        getNormalConfig(cloudStatusEntity as PrivateCloudStatusBean)
                    }
                }
                Logger.d("私有云配置字符串：$str")
            }
            else -> {
                str = getWebRtcConfig(cloudStatusEntity as CloudStatusEntity)
                Logger.d("公有云配置字符串：$str")
            }

        }
        // The router callback is optional; when it is absent the built string is only logged.
        CloudDb.getRouterCallback()?.runningXR(str, taskId)
    }

    /**
     * webrtc配置字符串（公有云与局域网）
     */
    fun getWebRtcConfig(data: Any?): String {
        var iced = ""
        var coturns: List<String>? = null
        var rtcToken = ""
        var controlIp = ""
        var iceServersDelimiter: String? = ""
        // An argument of any other type leaves the empty defaults, which gives a config with no
        // control URL, token or ICE server. Only the private bean supplies an ICE-server
        // delimiter.
        when (data) {
            is CloudStatusEntity -> {
                coturns = data.coturns
                controlIp = CloudUrlConstants.getPublicRtcWebSocketUrl(data.token, data.signaling)
                rtcToken = data.token
            }
            is PrivateCloudStatusBean -> {
                coturns = data.coturns
                controlIp = CloudUrlConstants.getPrivateRtcWebSocketUrl(data.token)
                rtcToken = data.token
                iceServersDelimiter = data.iceServersDelimiter
            }
        }
        coturns?.let {
            // Joins the first two coturn entries with "|", so the list needs at least two entries.
            iced = it[0] + "|" + it[1]
        }
        // With auto bitrate on, the minimum and start rates are 40% and 70% of the maximum,
        // rounded up. With a maximum of 15 that gives 6.0, so 6, and 10.5, so 11. With auto
        // bitrate off, all three rates equal the maximum.
        val minFactor = if (CloudDb.auto_bitrate() == true) 0.4f else 1f
        val startFactor = if (CloudDb.auto_bitrate() == true) 0.7f else 1f

        val rateList = CloudDb.getRateList()
        val maxRate = rateList[CloudDb.ray_max_bitrate()!!].toInt()

        val minBitFloat = maxRate.toFloat() * minFactor
        val startBitFloat = maxRate.toFloat() * startFactor
        val webRtConfig = JsonConfig()
            .setCtrl_protocol(CloudDb.use_Tcp())
            .setCtrl_ip(controlIp)
            .setCtrl_port(0)
            .setStream_protocol(0)
            .setUse_proxy(0)
            .setProxy_server_ip("127.0.0.1")
            .setProxy_server_port(0)
            .setStorage_dir(getStorageDir())
            .setCodec_type(CloudDb.ray_useH264())
            .setMin_bitrate_mbps(Math.ceil(minBitFloat.toDouble()).toInt())
            .setMax_bitrate_mbps(maxRate)
            .setStart_bitrate_mbps(Math.ceil(startBitFloat.toDouble()).toInt())
            .setRtc_token(rtcToken)
            .setIceServer(iced)
            .setFfrMode(if (CloudDb.ffrmode() == true) 1 else 0) //ffr
            .setFfrCenterWidth(0.2f)
            .setFfrCenterHeight(0.2f)
            .setFfrCenterHorizontalOffset(0.0f)
            .setFfrCenterVerticalOffset(0.0f)
            .setFfrHorizontalCompressionRatio(6.0f)
            .setFfrVerticalCompressionRatio(6.0f)
            .setArMode(if (CloudDb.getProductType() == ProductType.GOOGLE_AR) 1 else 0) //AR模式
            .setReserved(0)
            .setAdaptiveBitrate(if (CloudDb.auto_bitrate() == true) 1 else 0) //自动码率
            .setIceServersDelimiter(iceServersDelimiter)
            .setEnableWss(controlIp.contains("wss"))
        return Gson().toJson(webRtConfig)
    }

    /**
     * Builds the non-WebRTC config from a private-cloud bean, and returns an empty string when the
     * bean is null.
     */
    private fun getNormalConfig(data: PrivateCloudStatusBean?): String {
        var isUseProxy: Boolean
        var proxyServerIp = ""
        var proxyServerPort = 0
        var controlIp = ""
        var controlPort = 0
        var streamProtocol: Int? = 0
        if (data != null) {
            controlIp = data.nodeIp
            // A port of zero in the bean means the stored default control port is used.
            controlPort = if (data.controlPort != 0) data.controlPort else CloudDb.ray_ctrlPort
            streamProtocol = CloudDb.use_Tcp()
            // The media port, or the stored stream port, is the proxy port only when no proxy is
            // parsed; a parsed proxy overrides it below.
            proxyServerPort = if (data.mediaPort != 0) data.mediaPort else CloudDb.ray_streamPort
            // An empty proxy field skips decryption and goes straight to the no-proxy branch.
            val proxyUrl = if (TextUtils.isEmpty(data.raysyncProxy)) "" else {
                val privateKey = "RSA_PRIVATE_KEY_PLACEHOLDER"
                RSAUtils.decryptOld(data.raysyncProxy, privateKey)
            }
            val proxyInfo = getProxyInfo(proxyUrl)
            if (proxyInfo != null && proxyInfo.size >= 2) {
                proxyServerIp = proxyInfo[0]
                proxyServerPort = proxyInfo[1].toInt()
                isUseProxy = true
            } else {
                proxyServerIp = "127.0.0.1"
                isUseProxy = false
            }
        } else
            return ""

        val rateList = CloudDb.getRateList()
        val maxRate = rateList[CloudDb.ray_max_bitrate()!!].toInt()

        val normalConfig = JsonConfig()
            .setCtrl_ip(controlIp)
            .setCtrl_port(controlPort)
            .setStream_protocol(streamProtocol)
            .setUse_proxy(if (isUseProxy) 1 else 0)
            .setProxy_server_ip(proxyServerIp)
            .setProxy_server_port(proxyServerPort)
            .setStorage_dir(getStorageDir())
            .setCodec_type(CloudDb.ray_useH264())
            .setMax_bitrate_mbps(maxRate)
            .setFfrMode(if (CloudDb.ffrmode() == true) 1 else 0) //ffr
            .setArMode(if (CloudDb.getProductType() == ProductType.GOOGLE_AR) 1 else 0) //AR模式
            .setReserved(0)
            .setAdaptiveBitrate(if (CloudDb.auto_bitrate() == true) 1 else 0) //自动码率
        return Gson().toJson(normalConfig)
    }

    /**
     * 获取代理信息
     */
    fun getProxyInfo(proxy: String): Array<String>? {
        return try {
            if (TextUtils.isEmpty(proxy) || !proxy.contains("//")) {
                null
            } else {
                val splitProxyUrl = proxy.split("//").toTypedArray()
                if (splitProxyUrl.size < 2) {
                    null
                } else {
                    val ipPort = splitProxyUrl[1]
                    if (TextUtils.isEmpty(ipPort) || !ipPort.contains(":")) {
                        null
                    } else {
                        ipPort.split(":").toTypedArray()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取目录地址
     */
    private fun getStorageDir(): String {
        // Falls back to an empty string when app-specific external storage is unavailable.
        val path = getApplication<Application>().getExternalFilesDir(null) ?: return ""
        return path.path
    }

}
