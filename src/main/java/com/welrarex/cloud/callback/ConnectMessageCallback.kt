/*
 * Listener with two no-argument notifications, one for connection info and one for app changes.
 */
package com.welrarex.cloud.callback

interface ConnectMessageCallback {
    fun notifyConnectInfo()
    fun notifyChangeApp()
}
