/*
 * Callback that delivers cloud data with its cloud type and optional running id.
 */
package com.welrarex.cloud.callback

import com.welrarex.basic_lib.callback.IntentDataCallback

interface CloudDataCallback : IntentDataCallback {
    fun getCloudData(cloudStatusEntity: Any?, cloudType: Int, runningId: Long?)
}
