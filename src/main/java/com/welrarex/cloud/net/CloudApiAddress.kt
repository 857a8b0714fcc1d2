/*
 * Holds the relative paths used by CloudApiServer's Retrofit annotations. Retrofit resolves each
 * against the base URL of the server chosen for the call.
 */
package com.welrarex.cloud.net

/**
 * CloudApiAddress（统一管理接口地址）
 */
object CloudApiAddress {
	const val CHECK_PRIVATE_CLOUD_STATUS = "app/running/status"
	const val PRIVATE_CLOUD_APP_LIST = "app/vr/list"
	const val START_PRIVATE_CLOUD_VR = "app/start"
	const val PRIVATE_CLOUD_STOP_APP = "app/stop"
	const val PUBLIC_CLOUD_APP_LIST = "api/3dcat/application/project/room/app"
	const val PUBLIC_CLOUD_TOKEN_DETAIL = "api/3dcat/application/project/room/token"
	const val PUBLIC_CLOUD_ROOM_BY_ANONYMOUS = "api/3dcat/application/project/room_by_anonymous"
	const val PUBLIC_CLOUD_START_APP = "api/3dcat/application/cloudXR/start"
	const val PUBLIC_CLOUD_CHECK_STATUS = "api/3dcat/application/running/status"
	const val PUBLIC_CLOUD_STOP_APP = "api/3dcat/application/vr/app/stop"

	/**
	 * Used by CloudDataServer.publicDataReport, which sends it to the data-report server rather
	 * than the public cloud one.
	 */
	const val PUBLIC_DATA_REPORT = "ray/monitoring/collector/metrics/report"
}
