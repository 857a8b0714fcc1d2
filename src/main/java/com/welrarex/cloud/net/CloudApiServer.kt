package com.welrarex.cloud.net

import com.welrarex.basic_lib.http.network.response.BaseResponse
import com.welrarex.cloud.bean.CloudListBean
import com.welrarex.cloud.bean.CloudStartEntity
import com.welrarex.cloud.bean.CloudStatusEntity
import com.welrarex.cloud.bean.CloudTokenBean
import com.welrarex.cloud.bean.PrivateCloudListBean
import com.welrarex.cloud.bean.PrivateCloudStartBean
import com.welrarex.cloud.bean.PrivateCloudStatusBean
import com.welrarex.cloud.bean.RoomAnonymousBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * ApiServer(云接口请求)
 */
interface CloudApiServer {
	/************************************************************************************************************************************
	 * *****************************************************  以下为私有云的请求接口  **********************************************************
	 * **********************************************************************************************************************************/

	/**
	 * 私有云查询VR列表
	 *
	 * @param pageNum
	 * @param pageSize
	 * @param departmentCode
	 */
	@GET(CloudApiAddress.PRIVATE_CLOUD_APP_LIST)
	suspend fun privateCloudAppList(
		@Query("pageNum") pageNum: Int,
		@Query("pageSize") pageSize: Int,
		@Query("departmentCode") departmentCode: Int?
	): BaseResponse<PrivateCloudListBean?>

	/**
	 * 私有云启动vr服务
	 * @param requestBody
	 */
	@POST(CloudApiAddress.START_PRIVATE_CLOUD_VR)
	suspend fun startPrivateCloudVR(
		@Body requestBody: RequestBody
	): BaseResponse<PrivateCloudStartBean?>

	/**
	 * 私有云检查应用是否可连接
	 * @param runningId
	 * @param serverIp
	 */
	@GET(CloudApiAddress.CHECK_PRIVATE_CLOUD_STATUS)
	suspend fun checkPrivateCloudStatus(
		@Query("runningId") runningId: Long?,
		@Query("serverIp") serverIp: String?
	): BaseResponse<PrivateCloudStatusBean?>

	/**
	 * 私有云停止运行的VR服务
	 * @param requestBody
	 */
	@POST(CloudApiAddress.PRIVATE_CLOUD_STOP_APP)
	suspend fun stopPrivateCloudApp(
		@Body requestBody: RequestBody
	): BaseResponse<Any?>

	/************************************************************************************************************************************
	 * *****************************************************  以下为公有云的请求接口  **********************************************************
	 * **********************************************************************************************************************************/

	/**
	 * 公有云查询房间信息
	 */
	@GET(CloudApiAddress.PUBLIC_CLOUD_ROOM_BY_ANONYMOUS)
	suspend fun publicCloudRoomByAnonymous(@Query("roomNumber") roomNumber: String?): BaseResponse<RoomAnonymousBean?>

	/**
	 * 公有云通过token和房间查询VR列表
	 */
	@GET(CloudApiAddress.PUBLIC_CLOUD_APP_LIST)
	suspend fun publicCloudAppList(
		@Header("room-token") room_token: String?,
		@Query("size") size: Int, @Query("current") current: Int
	): BaseResponse<CloudListBean?>

	/**
	 * 公有云获取房间TokenDetail
	 */
	@POST(CloudApiAddress.PUBLIC_CLOUD_TOKEN_DETAIL)
	suspend fun publicCloudTokenDetail(@Body requestBody: RequestBody): BaseResponse<CloudTokenBean?>

	/**
	 * 公有云通过appid和房间启动vr服务
	 */
	@POST(CloudApiAddress.PUBLIC_CLOUD_START_APP)
	suspend fun startPublicCloudApp(@Body requestBody: RequestBody, @Header("room-token") room_token: String?): BaseResponse<CloudStartEntity?>

	/**
	 * 公有云检查实例ID是否可连接
	 */
	@GET(CloudApiAddress.PUBLIC_CLOUD_CHECK_STATUS + "/{taskId}")
	suspend fun checkPublicCloudStatus(@Path("taskId") taskId: Long?): BaseResponse<CloudStatusEntity?>

	/**
	 * 公有云停止运行的VR服务
	 */
	@POST(CloudApiAddress.PUBLIC_CLOUD_STOP_APP)
	suspend fun stopPublicCloudApp(@Body requestBody: RequestBody): BaseResponse<Any?>


	/**数据上报*/
	@POST(CloudApiAddress.PUBLIC_DATA_REPORT)
	suspend fun publicDataReport(@Body requestBody: RequestBody): BaseResponse<Any?>

}
