/*
 * Turns numeric public cloud error codes into Chinese messages for the user.
 */
package com.welrarex.cloud.net

object PublicCloudError {
    /**
     * Kept as a string, unlike the integer codes that handleException maps.
     */
    const val COMMON_NOTFOUND = "Common.NotFound"

    //启动失败
    private const val FAIL = 100

    //非法参数
    private const val PARAMETER_INVALID = 600

    //token 过期
    private const val ROOM_TOKEN_ERROR = 1042

    //没有找到房间
    private const val ROOM_NOT_FOUND = 1043

    //当前资源已被暂满，请稍后再试
    private const val RESOURCES_FULL = 1019

    //资金不足
    private const val AMOUNT_NOT_ENOUGH = 2100

    //App未同步完成
    private const val APP_NOT_SYNCED = 1035

    //房间密码错误
    private const val ROOM_PASSWORD_FAIL = 1013


    /**
     * Any code outside the mapped set returns the same start-failure text as FAIL, so the message
     * alone cannot tell an unmapped code from code 100.
     */
    fun handleException(code: Int): String {
        return when (code) {
            FAIL -> {
                "启动失败"
            }
            PARAMETER_INVALID -> {
                "非法参数"
            }
            ROOM_TOKEN_ERROR -> {
                "token 过期"
            }
            ROOM_NOT_FOUND -> {
                "没有找到房间"
            }
            ROOM_PASSWORD_FAIL -> {
                "房间密码错误"
            }
            RESOURCES_FULL -> {
                "当前资源已被暂满，请稍后再试"
            }
            AMOUNT_NOT_ENOUGH -> {
                "资金不足"
            }
            APP_NOT_SYNCED -> {
                "应用未同步完成"
            }
            else -> {
                "启动失败"
            }
        }

    }
}
