/*
 * Holds process-wide cloud settings in two ways. Plain in-memory fields are exposed through getter
 * and setter pairs and reset to their initial values when the process restarts. Preference-backed
 * readers go through the DbUtils singleton with a fixed default per key. The preference readers
 * only return stored values after DbUtils.init has run; before that they yield null. Trace entries
 * are persisted as a JSON list under TRACE_LIST and read back the same way.
 */
package com.welrarex.cloud.db

import com.welrarex.cloud.bean.TraceBean
import com.welrarex.cloud.callback.RouterCallBack

object CloudDb {
    const val ray_streamPort = 31002
    const val ray_ctrlPort = 31003
    /**
     * Preference keys read by the accessors below; writers elsewhere must use the same strings.
     */
    const val CLOUD_TYPE = "CLOUD_TYPE"
    const val PUBLIC_CLOUD_BASE_URL = "PUBLIC_CLOUD_BASE_URL"
    const val PRIVATE_CLOUD_BASE_URL = "PRIVATE_CLOUD_BASE_URL"
    const val SELECT_AREA_PLATFORM_ID = "SELECT_AREA_PLATFORM_ID"
    const val FFRMODE = "FFRMODE"
    const val USE_TCP = "USE_TCP"
    const val RAY_MAX_BITRATE = "RAY_MAX_BITRATE"
    const val RAY_USE_H264 = "RAY_USE_H264"
    const val AUTO_BITRATE = "AUTO_BITRATE"
    const val TRACE_LIST = "TRACE_LIST"
    fun getReportUrl(): String {
        return reportUrl
    }

    fun setReportUrl(reportUrl: String) {
        CloudDb.reportUrl = reportUrl
    }
    fun getBaseUrl(): String? {
        return baseUrl
    }
    fun setBaseUrl(baseUrl: String?) {
        CloudDb.baseUrl = baseUrl
    }
    fun getCustomTypes(): Int? {
        return customTypes
    }
    fun setCustomTypes(customTypes: Int?) {
        CloudDb.customTypes = customTypes
    }
    fun isOpenVr(): Boolean {
        return isOpenVr
    }
    fun setOpenVr(openVr: Boolean) {
        isOpenVr = openVr
    }
    fun getReconnectStartCount(): Int? {
        return reconnectStartCount
    }
    fun setReconnectStartCount(reconnectStartCount: Int?) {
        CloudDb.reconnectStartCount = reconnectStartCount
    }
    fun isConnectedWebsockets(): Boolean {
        return isConnectedWebsockets
    }
    fun setConnectedWebsockets(connectedWebsockets: Boolean) {
        isConnectedWebsockets = connectedWebsockets
    }
    fun getProcessName(): String? {
        return processName
    }
    fun setProcessName(processName: String?) {
        CloudDb.processName = processName
    }
    fun getProductType(): Int? {
        return productType
    }
    fun setProductType(productType: Int?) {
        CloudDb.productType = productType
    }
    fun getRouterCallback(): RouterCallBack? {
        return routerCallback
    }
    fun setRouterCallback(routerCallback: RouterCallBack?) {
        CloudDb.routerCallback = routerCallback
    }
    /**
     * Kept only in memory, so values set here are lost with the process and are not shared through
     * preferences.
     */
    private var routerCallback: RouterCallBack? = null;
    private var productType: Int? = null
    private var processName: String? = null
    private var isConnectedWebsockets = false
    private  var reconnectStartCount: Int? = 0
    private  var isOpenVr = false
    private  var reportUrl:String = "https://api-pre.cloud.example"
    private var baseUrl: String? = "https://app-pre.stream.example:14431"
    private var customTypes: Int? = 6
    private val rateList: List<String> =
        listOf("5","8", "12", "15", "20", "25", "30", "50", "100")

    private val areaList: List<String> =
        listOf("默认", "华南", "华东", "华北", "西南")

    fun getRateList(): List<String> {
        return rateList
    }
    fun getAreaList(): List<String> {
        return areaList
    }
    /**
     * Returns 0 when the key was never written, or null if DbUtils has not been initialised.
     */
    fun cloud_type():Int?{
        return DbUtils.instance.getInt(CLOUD_TYPE,0)
    }
    /**
     * toString() turns a null result, which happens before DbUtils.init, into the text "null"
     * rather than the default URL.
     */
    fun public_cloud_base_url():String{
        return DbUtils.instance.getString(PUBLIC_CLOUD_BASE_URL,"https://app-pre.stream.example:14431").toString()
    }

    fun private_cloud_base_url():String{
        return DbUtils.instance.getString(PRIVATE_CLOUD_BASE_URL,"http://172.16.21.240:8089").toString()
    }
    fun selectAreaPlatformId(): Int? =
        DbUtils.instance.getInt(SELECT_AREA_PLATFORM_ID, 0)

    /**
     * These three integer settings default to 1 when unset.
     */
    fun ray_max_bitrate(): Int? {
        return DbUtils.instance.getInt(RAY_MAX_BITRATE, 1)
    }
    fun ray_useH264(): Int? {
        return DbUtils.instance.getInt(RAY_USE_H264, 1)
    }
    fun use_Tcp(): Int? {
        return DbUtils.instance.getInt(USE_TCP, 1)
    }
    fun auto_bitrate(): Boolean? {
        return DbUtils.instance.getBoolean(AUTO_BITRATE, false)
    }
    fun ffrmode(): Boolean? {
        return DbUtils.instance.getBoolean(FFRMODE, false)
    }
    /**
     * An empty list is not written, so it leaves any previously stored trace list in place.
     */
    fun putTraceTime(traceBean: List<TraceBean>){
        DbUtils.instance.setDataList(TRACE_LIST,traceBean)
    }
    /**
     * Yields an empty list when nothing is stored, before init, or when the stored JSON cannot be
     * parsed.
     */
    fun getTraceTime():List<TraceBean>{
        return DbUtils.instance.getDataList(TRACE_LIST,Array<TraceBean>::class.java)
    }

}
