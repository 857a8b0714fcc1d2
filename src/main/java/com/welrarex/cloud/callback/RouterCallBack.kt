/*
 * Three routing callbacks: one without arguments, one taking ip and agency, one taking config and
 * running id.
 */
package com.welrarex.cloud.callback

interface RouterCallBack {
    fun webChangeXR()
    fun directXR(ip:String?,agency:String?)
    fun runningXR(config:String?,runningId:Long?)
}
