/*
 * Robolectric tests of the SDK's entry path. ExampleHostActivity is built with the server URL,
 * custom type and product type as extras, and the HomeActivity it starts is taken from the shadow
 * and set up by hand. The tests then read what CloudDb and DbUtils stored, which fragment fills
 * R.id.frame, and which services were started or stopped. Custom type 7 leads to the LAN screen,
 * cloud type 0 and a started BackGroundServer. Type 6 with product type 2 leads to the public
 * screen, cloud type 1 and no BackGroundServer.
 */
package com.welrarex.cloud

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.example.ExampleHostActivity
import com.welrarex.cloud.server.BackGroundServer
import com.welrarex.cloud.server.QuestHtcManager
import com.welrarex.cloud.server.websocket.WsService
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.publiccloud.PublicCloudFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The controller is kept so that closeHome can take the activity down after each test.
     */
    private var home: ActivityController<HomeActivity>? = null

    /** Runs the example host's Router call and opens the HomeActivity it starts. */
    private fun launch(customTypes: Int, productType: Int = 1): HomeActivity {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java, Intent()
            .putExtra(ExampleHostActivity.EXTRA_SERVER, SERVER)
            .putExtra(ExampleHostActivity.EXTRA_CUSTOM_TYPE, customTypes)
            .putExtra(ExampleHostActivity.EXTRA_PRODUCT_TYPE, productType)).setup().get()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        home = Robolectric.buildActivity(HomeActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return home!!.get()
    }

    /**
     * nextStartedService removes each intent it returns, so the sequence ends at null, and a
     * second call sees only services started since the first.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    @After
    fun closeHome() {
        // An activity that is already destroyed is skipped, because its controller cannot be moved
        // through pause and stop again.
        home?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
    }

    @Test
    fun routerOpensTheLanScreen() {
        val home = launch(7)
        assertEquals(7, CloudDb.getCustomTypes())
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame) is PrivateCloudFragment)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.iv_setting).visibility)
        assertEquals(0, CloudDb.cloud_type())
        assertTrue(startedServices().contains(BackGroundServer::class.java.name))
    }

    @Test
    fun routerOpensThePublicScreenWithTheBuildersValues() {
        val home = launch(6, productType = 2)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame) is PublicCloudFragment)
        assertEquals(2, CloudDb.getProductType())
        assertEquals(app.packageName, CloudDb.getProcessName())
        assertEquals(SERVER, CloudDb.getBaseUrl())
        assertEquals(SERVER, CloudDb.getReportUrl())
        assertEquals(SERVER, DbUtils.instance.getString(CloudDb.PUBLIC_CLOUD_BASE_URL))
        assertEquals(2, DbUtils.instance.getInt(CloudDb.USE_TCP))
        assertEquals(1, CloudDb.cloud_type())
        assertFalse(startedServices().contains(BackGroundServer::class.java.name))
    }

    @Test
    fun theCloseIconStopsTheServicesAndFinishes() {
        val home = launch(7)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
        // The fragment's model is saved so that the test can later check that closing clears it.
        QuestHtcManager.saveModel(fragment.viewModel!!)
        // titleClose ends with exitProcess, which would end the test JVM: refuse it.
        val previous = System.getSecurityManager()
        // checkPermission is left empty so that every other check passes while this manager is
        // installed; only checkExit refuses.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { home.findViewById<View>(R.id.iv_close).performClick() }
        } finally {
            // The previous manager is restored even when the click does not throw.
            System.setSecurityManager(previous)
        }
        // idle lets the posted finish work run before isFinishing and the stopped services are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        assertNull(QuestHtcManager.getModel())
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toSet()
        // Exactly these two services are stopped, and no other.
        assertEquals(setOf(BackGroundServer::class.java.name, WsService::class.java.name), stopped)
    }

    /**
     * Port 9 on the loopback address gives a well-formed URL that none of these tests contacts.
     */
    companion object {
        // Nothing listens here: these tests make no request.
        const val SERVER = "http://127.0.0.1:9"
    }
}
