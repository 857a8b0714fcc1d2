/*
 * Opens the settings screen through the home title bar's setting icon after writing prefs with
 * DbUtils. It checks that the screen shows those prefs, that choosing the public cloud swaps
 * transport and address, and that save writes every pref and finishes. The settings activity is
 * built from the intent the icon click started, since that start is only recorded, and
 * closeSettings destroys it after each test.
 */
package com.welrarex.cloud

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.welrarex.cloud.databinding.ActivitySettingBinding
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingTest : CloudTest() {
    private lateinit var home: HomeActivity
    private var settings: ActivityController<SettingActivity>? = null
    private lateinit var binding: ActivitySettingBinding

    /** Opens the home screen, stores these prefs, then opens the settings through the title bar's setting icon. */
    private fun openSettings(customTypes: Int = 7, prefs: Map<String, Any> = emptyMap()) {
        home = openHome(customTypes)
        // Prefs are written after home opens, so they shape only what the settings screen reads;
        // any value that is neither Int nor Boolean must be a String, or the cast throws.
        for ((key, value) in prefs) when (value) {
            is Int -> DbUtils.instance.putInt(key, value)
            is Boolean -> DbUtils.instance.putBoolean(key, value)
            else -> DbUtils.instance.putString(key, value as String)
        }
        home.findViewById<View>(R.id.iv_setting).performClick()
        idle()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
        idle()
        // The layout's binding is fetched from the content view's first child.
        binding = DataBindingUtil.getBinding(settings!!.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @After
    fun closeSettings() {
        settings?.pause()?.stop()?.destroy()
    }

    /** The value of the row below the address row: 1 area, 2 bitrate (a tap opens its spinner). */
    private fun valueRow(below: Int): TextView {
        val rows = binding.ipAddress.parent as ViewGroup
        // Relies on the layout: value rows are the siblings after the address row, each holding
        // its value text as child 1.
        return (rows.getChildAt(rows.indexOfChild(binding.ipAddress) + below) as ViewGroup).getChildAt(1) as TextView
    }

    /** Opens a value row's spinner and taps its choice at this index. */
    private fun pick(below: Int, index: Int) {
        valueRow(below).performClick()
        idle()
        // The root holds the title, the rows, then the bitrate spinner and the area spinner.
        val spinner = (binding.root as ViewGroup).getChildAt(if (below == 1) 3 else 2)
        assertEquals(View.VISIBLE, spinner.visibility)
        spinner.rows()[index].performClick()
        idle()
        // Picking a choice closes the spinner.
        assertEquals(View.GONE, spinner.visibility)
    }

    /**
     * -1 marks a pref that was never written.
     */
    private fun prefInt(key: String) = DbUtils.instance.getInt(key, -1)

    @Test
    fun theSettingIconOpensTheStoredValues() {
        // Area 2, bitrate index 4 (shown as 20), RAY_USE_H264 0 (264 checked), USE_TCP 0 (UDP
        // checked) and both switches on are read back into the controls.
        openSettings(prefs = mapOf(CloudDb.SELECT_AREA_PLATFORM_ID to 2, CloudDb.RAY_MAX_BITRATE to 4,
            CloudDb.RAY_USE_H264 to 0, CloudDb.USE_TCP to 0, CloudDb.AUTO_BITRATE to true, CloudDb.FFRMODE to true))
        assertEquals(server.baseUrl(), binding.etIp.text.toString())
        assertTrue(binding.rbPrivate2.isChecked)
        // With page value 7 the public choice is hidden.
        assertEquals(View.GONE, binding.rbPublic.visibility)
        assertEquals("华东", valueRow(1).text.toString())
        assertEquals("20", valueRow(2).text.toString())
        assertTrue(binding.rb264.isChecked)
        assertTrue(binding.rbUdp.isChecked)
        assertTrue(binding.swAuto.isChecked)
        assertTrue(binding.swFf.isChecked)
    }

    @Test
    fun choosingPublicCloudSwitchesToWebRtcAndSavesUnderThePublicKey() {
        openSettings(6, mapOf(CloudDb.CLOUD_TYPE to 0, CloudDb.USE_TCP to 1, CloudDb.PUBLIC_CLOUD_BASE_URL to "http://127.0.0.1:7000"))
        assertTrue(binding.rbTcp.isChecked)
        // Public forces WebRTC, hides TCP and swaps in the public address; saving stores
        // CLOUD_TYPE 1 and USE_TCP 2 and writes the edited address under the public key, leaving
        // the private one as it was.
        binding.rbPublic.performClick()
        idle()
        assertTrue(binding.rbWebrtc.isChecked)
        assertEquals("http://127.0.0.1:7000", binding.etIp.text.toString()) // the public address, not the LAN one
        assertEquals(View.GONE, binding.rbTcp.visibility)
        binding.etIp.setText("http://127.0.0.1:7001")
        binding.tvSaveSetting.performClick()
        idle()
        assertEquals(1, prefInt(CloudDb.CLOUD_TYPE))
        assertEquals(2, prefInt(CloudDb.USE_TCP))
        assertEquals("http://127.0.0.1:7001", CloudDb.public_cloud_base_url())
        assertEquals(server.baseUrl(), CloudDb.private_cloud_base_url())
    }

    @Test
    fun saveWritesEveryPrefAndTheNextLanListGoesToTheSavedAddress() {
        // The stored private address points away from the test server, so the final list succeeds
        // only if the edited address was saved.
        openSettings(prefs = mapOf(CloudDb.PRIVATE_CLOUD_BASE_URL to "http://127.0.0.1:9"))
        binding.etIp.setText(server.baseUrl())
        pick(1, 3)
        // Choices are stored as list indices: area choice 3 saves 3, and bitrate choice 2 shows 12
        // and saves 2.
        pick(2, 2)
        assertEquals("华北", valueRow(1).text.toString())
        assertEquals("12", valueRow(2).text.toString())
        // rb265 saves RAY_USE_H264 1, rbTcp saves USE_TCP 1, and each switch clicked once is saved
        // as on.
        binding.rb265.performClick()
        binding.rbTcp.performClick()
        binding.swAuto.performClick()
        binding.swFf.performClick()
        binding.tvSaveSetting.performClick()
        idle()
        assertTrue(settings!!.get().isFinishing)
        assertEquals(0, prefInt(CloudDb.CLOUD_TYPE))
        assertEquals(server.baseUrl(), CloudDb.private_cloud_base_url())
        assertEquals(3, prefInt(CloudDb.SELECT_AREA_PLATFORM_ID))
        assertEquals(2, prefInt(CloudDb.RAY_MAX_BITRATE))
        assertEquals(1, prefInt(CloudDb.RAY_USE_H264))
        assertEquals(1, prefInt(CloudDb.USE_TCP))
        assertTrue(DbUtils.instance.getBoolean(CloudDb.AUTO_BITRATE)!!)
        assertTrue(DbUtils.instance.getBoolean(CloudDb.FFRMODE)!!)

        // Home stayed open under settings, and its LAN screen now lists from the saved address.
        val lan = home.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
        lan.binding!!.etInputDepartment.setText("1001")
        lan.binding!!.tvGoRoom.performClick()
        waitFor("the app list from the saved address") { lan.viewModel!!.adapter.get()!!.data.size == 4 }
    }
}
