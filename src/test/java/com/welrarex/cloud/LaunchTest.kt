package com.welrarex.cloud

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.example.ExampleHostActivity
import com.welrarex.cloud.server.BackGroundServer
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun routerOpensTheLanScreen() {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java,
            Intent().putExtra(ExampleHostActivity.EXTRA_SERVER, "http://127.0.0.1:9")).setup().get()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals(7, CloudDb.getCustomTypes())
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame) is PrivateCloudFragment)
        assertEquals(0, CloudDb.cloud_type())
        val app = RuntimeEnvironment.getApplication()
        assertEquals(BackGroundServer::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
