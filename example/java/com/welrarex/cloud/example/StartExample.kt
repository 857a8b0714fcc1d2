/*
 * Runs one scripted session against the local server and prints what a user would see. Each home
 * screen is reached in two steps: a host activity is built with chosen extras, then HomeActivity
 * is built from the intent that host started. The steps wait on view-model state rather than fixed
 * sleeps. Config receipt is measured by counting the host's log lines, which grow by one for each
 * runningXR, so the thresholds 0 and then 1 mark the first and second config.
 */
package com.welrarex.cloud.example

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.welrarex.basic_lib.utils.PermissionUtils
import com.welrarex.cloud.CloudTest
import com.welrarex.cloud.R
import com.welrarex.cloud.rows
import com.welrarex.cloud.server.websocket.WsService
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.publiccloud.PublicCloudFragment
import com.welrarex.cloud.ui.setting.SettingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The README's start command: starts the stand-in cloud server and, under Robolectric (the Android
 * host here), the example host, which opens the SDK through Router; prints what the screens show as a
 * user goes through the LAN and the public cloud, the configs the host receives and the heartbeat
 * that reaches the server. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample : CloudTest() {

    @Test
    fun run() {
        println("stand-in cloud server at ${server.baseUrl()}")
        // The shadow application grants these directly, so the screens find the storage
        // permissions already held.
        shadowOf(app).grantPermissions(*PermissionUtils.CLEAN_STORAGE_PERMISSIONS)
        // customTypes 7 yields the LAN home; the cast to PrivateCloudFragment below depends on it.
        // The public run later passes 6.
        val lan = open(7)
        show("Home screen (LAN cloud)", lan)
        val lanScreen = lan.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
        lanScreen.binding!!.etInputDepartment.setText("1001")
        lanScreen.binding!!.tvGoRoom.performClick()
        // The app list arrives asynchronously after the room request, so the wait holds until the
        // adapter has at least one row.
        waitFor("the app list") { lanScreen.viewModel!!.adapter.get()!!.data.isNotEmpty() }
        show("After organisation 1001", lan)
        // Pressing the first row's button starts that app. The host only logs a config once the
        // status polls run, and pollUntil advances those polls.
        lanScreen.requireView().rows()[0].findViewById<View>(R.id.ok_bt).performClick()
        pollUntil { hostConfigs() > 0 }

        // The service is built by hand so that its heartbeat reaches the server. It is destroyed
        // once that heartbeat is seen, so it sends no more during the rest of the run.
        val ws = Robolectric.buildService(WsService::class.java).create()
        waitFor("the heartbeat") { server.lastHeartbeat() != null }
        println("\n== Heartbeat at the stand-in ==\n${server.lastHeartbeat()}")
        ws.destroy()

        // The click starts SettingActivity. idle lets that start go through before
        // nextStartedActivity is read.
        lan.findViewById<View>(com.welrarex.basic_lib.R.id.iv_setting).performClick()
        idle()
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(lan).nextStartedActivity).setup().get()
        show("Settings", setting)

        // A second host and home are built for the public cloud; the LAN activities are left as
        // they are.
        val public = open(6)
        show("Home screen (public cloud)", public)
        val publicScreen = public.supportFragmentManager.findFragmentById(R.id.frame) as PublicCloudFragment
        publicScreen.binding!!.etInputDepartment.setText("800002")
        publicScreen.binding!!.tvGoRoom.performClick()
        // A secret room first reveals the password field. Waiting on passwordVisible keeps the
        // password from being typed before that step.
        waitFor("the password step") { publicScreen.viewModel!!.passwordVisible.get() == true }
        show("Secret room 800002", public)
        publicScreen.binding!!.password.setText("vr-2024")
        // The same button is pressed again, this time to submit the password.
        publicScreen.binding!!.tvGoRoom.performClick()
        waitFor("the room's apps") { publicScreen.viewModel!!.adapter.get()!!.data.isNotEmpty() }
        show("After the password", public)
        publicScreen.requireView().rows()[0].findViewById<View>(R.id.ok_bt).performClick()
        // The threshold is 1 because the LAN run already left one log line under the host's tag.
        pollUntil { hostConfigs() > 1 }
        println("\n== What the host received (runningXR) ==")
        // One line is printed for each runningXR the host received.
        ShadowLog.getLogsForTag(ExampleHostActivity.TAG).forEach { println(it.msg) }
    }

    private fun open(customTypes: Int): HomeActivity {
        // The host reads EXTRA_SERVER and EXTRA_CUSTOM_TYPE in onCreate, so both must be on the
        // intent before setup. The product type falls back to the host's default of 1.
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java, Intent()
            .putExtra(ExampleHostActivity.EXTRA_SERVER, server.baseUrl())
            .putExtra(ExampleHostActivity.EXTRA_CUSTOM_TYPE, customTypes)).setup().get()
        // The intent the host's Router start fired is replayed into a Robolectric-built activity,
        // so HomeActivity runs its full setup.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        return home
    }

    /**
     * Only runningXR logs under this tag, so the count equals the number of configs received.
     */
    private fun hostConfigs() = ShadowLog.getLogsForTag(ExampleHostActivity.TAG).size

    /** Prints the texts of the visible views of the screen, in layout order. */
    private fun show(title: String, activity: android.app.Activity) {
        // Idling first applies posted LiveData values and pending rebinds before any text is read.
        idle()
        println("\n== $title ==")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first. A view that is not visible drops its whole subtree, so hidden
     * steps print nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // EditText is tested before TextView because it extends TextView. It prints in brackets
        // with its text, else its hint, else nothing. For example, an empty field hinted Code
        // gives [Code].
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf(view.text.toString())
        // A group contributes its children's texts in child order. For example, a title above an
        // empty field hinted Code gives the list Title, [Code].
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the status polls run (their delays pass on Robolectric's clock) until the condition holds. */
    private fun pollUntil(condition: () -> Boolean) = waitFor("the host's config") {
        // Each pass advances the main looper by one second, so polls delayed by seconds fire
        // without real waiting. The condition is then checked after each advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        condition()
    }
}
