/*
 * Wraps each CloudApiServer endpoint in a suspend function that takes a Context, gets the Retrofit
 * service from RetrofitClient for one cloud type, and returns the BaseResponse unchanged. POST
 * bodies are built the same way each time: createRequestParams gives an empty HashMap, the caller
 * fills it, and convertMapToBody serializes it into a JSON request body. Public-cloud calls go to
 * the public cloud server, the metrics report goes to the data-report server, and private-cloud
 * calls go to the private cloud server. launch runs any of these calls on GlobalScope and hands
 * failures and completion to callbacks.
 */
package com.welrarex.cloud.net

import android.content.Context
import android.text.TextUtils

import com.welrarex.basic_lib.http.network.exception.ExceptionUtil
import com.welrarex.basic_lib.http.network.response.BaseResponse
import com.welrarex.cloud.bean.CloudListBean
import com.welrarex.cloud.bean.CloudStartEntity
import com.welrarex.cloud.bean.CloudStatusEntity
import com.welrarex.cloud.bean.CloudTokenBean
import com.welrarex.cloud.bean.PrivateCloudListBean
import com.welrarex.cloud.bean.PrivateCloudStartBean
import com.welrarex.cloud.bean.PrivateCloudStatusBean
import com.welrarex.cloud.bean.RoomAnonymousBean
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.bean.WsSendData
import com.welrarex.cloud.db.CloudDb

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * CloudDataServer（请求接口管理类）
 */
object CloudDataServer {

    /************************************************************************************************************************************
     * *****************************************************  以下为公有云的请求接口  **********************************************************
     * **********************************************************************************************************************************/
    /**
     * 公有云查询房间信息
     */
    suspend fun getPublicCloudRoomByAnonymous(
        context: Context,
        roomNumber: String?
    ): BaseResponse<RoomAnonymousBean?> {
        // The second getDefault argument selects the server by its cloud type.
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).publicCloudRoomByAnonymous(roomNumber)
    }

    /**
     * 公有云通过密码和房间号获取TokenDetail
     */
    suspend fun getPublicCloudTokenDetail(
        context: Context,
        password: String?,
        roomNumber: String?
    ): BaseResponse<CloudTokenBean?> {
        // Each key is added only when its argument is non-null, so a missing password or room
        // number is left out of the JSON body rather than sent as a field.
        val paramMap = createRequestParams()
        if (null != password) {
            paramMap["password"] = password
        }
        if (null != roomNumber) {
            paramMap["roomNumber"] = roomNumber
        }
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).publicCloudTokenDetail(convertMapToBody(paramMap))
    }

    /**
     * 查询公有云App列表
     */
    suspend fun getPublicCloudAppList(
        context: Context,
        room_token: String?,
        size: Int,
        current: Int
    ): BaseResponse<CloudListBean?> {
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).publicCloudAppList(room_token, size, current)
    }

    /**
     * 公有云通过appid和房间启动vr服务
     */
    suspend fun startPublicCloudApp(
        context: Context,
        appId: Long?,
        room_token: String?
    ): BaseResponse<CloudStartEntity?> {
        val paramMap = createRequestParams()
        // The body carries the single appId field; the room token goes in the room-token header
        // instead.
        paramMap["appId"] = appId
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).startPublicCloudApp(convertMapToBody(paramMap), room_token)
    }

    /**
     * 公有云检查实例ID是否可连接
     */
    suspend fun checkPublicCloudAppStatus(
        context: Context,
        taskId: Long?
    ): BaseResponse<CloudStatusEntity?> {
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).checkPublicCloudStatus(taskId)
    }

    /**
     * 公有云停止运行的VR服务
     */
    suspend fun stopPublicCloudApp(context: Context, taskId: Long?): BaseResponse<Any?> {
        val paramMap = createRequestParams()
        // The task id is sent under the appId key, the only field of the body.
        paramMap["appId"] = taskId
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PUBLIC_CLOUD).stopPublicCloudApp(convertMapToBody(paramMap))
    }

    /**
     * 数据上报
     */
    suspend fun publicDataReport(context: Context, wsSendData: WsSendData.Data): BaseResponse<Any?> {
        val paramMap = createRequestParams()
        // The body mixes fixed values with the statistics from wsSendData: token takes its taskId,
        // latency takes clientRenderLatency, and frameRate takes frames.
        paramMap["bizType"] = 2
        paramMap["tokenType"] = 2
        paramMap["token"] = wsSendData.taskId
        paramMap["iceAddr"] = ""
        // host is the configured public cloud host, while the request itself goes to the
        // WELRAREX_DATA_REPORT server selected below.
        paramMap["host"] = CloudUrlConstants.getHost(CloudType.WELRAREX_PUBLIC_CLOUD)
        paramMap["bitRate"] = wsSendData.bitrate
        paramMap["latency"] = wsSendData.clientRenderLatency
        paramMap["frameRate"] = wsSendData.frames
        paramMap["packetLossRate"] = wsSendData.packetLossRate
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_DATA_REPORT).publicDataReport(convertMapToBody(paramMap))
    }

    /************************************************************************************************************************************
     * *****************************************************  以下为私有云的请求接口  **********************************************************
     * **********************************************************************************************************************************/

    /**
     * 私有云查询VR列表
     */
    suspend fun getPrivateCloudAppList(
        context: Context,
        pageNum: Int,
        pageSize: Int,
        departmentCode: Int?
    ): BaseResponse<PrivateCloudListBean?> {
        // departmentCode is nullable; Retrofit leaves a null @Query parameter out of the URL.
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PRIVATE_CLOUD).privateCloudAppList(pageNum, pageSize, departmentCode)
    }

    /**
     * 私有云启动vr服务
     */
    suspend fun starPrivateCloudVR(
        context: Context,
        appId: String?,
        type: String?,
        mac: String?
    ): BaseResponse<PrivateCloudStartBean?> {
        // Besides the caller's appId, type and mac, the body carries a fixed startType, plus the
        // stream protocol and codec read from CloudDb when the call is made. Changing those
        // settings therefore affects the next start request.
        val paramMap = createRequestParams()
        paramMap["appId"] = appId//应用id
        paramMap["type"] = type//终端类型
        paramMap["mac"] = mac
        paramMap["startType"] = 3//启动类型
        paramMap["streamProtocol"] = CloudDb.use_Tcp()//流协议
        paramMap["codecType"] = CloudDb.ray_useH264()//编码类型
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PRIVATE_CLOUD).startPrivateCloudVR(convertMapToBody(paramMap))
    }

    /**
     * 私有云检查应用是否可连接
     */
    suspend fun checkPrivateCloudStatus(
        context: Context,
        runningId: Long?
    ): BaseResponse<PrivateCloudStatusBean?> {
        //serverIp切割
        val host = CloudUrlConstants.getHost(CloudType.WELRAREX_PRIVATE_CLOUD)
        // serverIp stays empty when no host is configured or the host cannot be parsed as a URL;
        // the status request is sent either way.
        var serverIp = ""
        if (!TextUtils.isEmpty(host)) {
            try {
                // URL.host keeps only the host name, dropping the scheme, port and path of the
                // configured address.
                val url = URL(host)
                serverIp = url.host
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PRIVATE_CLOUD).checkPrivateCloudStatus(runningId, serverIp)
    }

    /**
     * 私有云停止运行的VR服务
     */
    suspend fun stopPrivateCloudApp(context: Context, runningId: Long?): BaseResponse<Any?> {
        val paramMap = createRequestParams()
        paramMap["runningId"] = runningId
        return RetrofitClient.getInstance(context)
            .getDefault(CloudApiServer::class.java, CloudType.WELRAREX_PRIVATE_CLOUD).stopPrivateCloudApp(convertMapToBody(paramMap))
    }

    /**
     * 创建请求参数
     */
    private fun createRequestParams(): HashMap<String, Any?> {
        // A fresh mutable map per request, typed Any? so nullable arguments can be stored.
        return HashMap()
    }

    /**
     * 参数map集合转请求body
     */
    private fun convertMapToBody(paramMap: Map<*, *>): RequestBody {
        // JSONObject turns the map entries into a JSON object string, sent with the
        // application/json UTF-8 media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(paramMap).toString())
    }

    /**异步*/
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = { _ -> },
        onComplete: () -> Unit = {}
    ): Job {
        // The handler receives exceptions thrown by block other than cancellation; it logs through
        // ExceptionUtil first, then calls onError.
        val handler = CoroutineExceptionHandler { _, e ->
            ExceptionUtil.catchException(e)
            onError(e)
        }
        // GlobalScope ties the job to no lifecycle, so the returned Job is the only way to cancel
        // it.
        return GlobalScope.launch(handler) {
            try {
                block()
            } finally {
                // onComplete runs on success, failure and cancellation. On failure the finally
                // block runs before the handler, so onComplete comes before onError.
                onComplete()
            }
        }
    }


}
