/*
 * Robolectric tests that drive the shared screen base classes through their view models' UI
 * events. They use the home screen that CloudTest.openHome opens with custom type 7, whose frame
 * holds a PrivateCloudFragment. Each test sets a LiveData event value or calls finish on the
 * model, then runs the main looper with idle so the observers fire before the shadow activity is
 * checked.
 */
package com.welrarex.basic_lib

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.welrarex.cloud.CloudTest
import com.welrarex.cloud.R
import com.welrarex.cloud.databinding.ActivityHomeBinding
import com.welrarex.cloud.ui.privatecloud.PrivateCloudFragment
import com.welrarex.cloud.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BaseActivity and BaseFragment act on their view model's UI events, with HomeActivity and its LAN fragment as the screens. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest : CloudTest() {

    @Test
    fun anActivityOpensTheNamedScreenWithItsBundleAndFinishes() {
        val home = openHome(7)
        // The activity's binding is reached through the first child of the content view, which is
        // the root that data binding set.
        val root = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val model = DataBindingUtil.getBinding<ActivityHomeBinding>(root)!!.model!!
        // The CLASS key names the screen to open and BUNDLE carries its extras, so the room value
        // must reappear on the started intent.
        model.uc.startActivityEvent.value =
            mapOf("CLASS" to SettingActivity::class.java, "BUNDLE" to Bundle().apply { putString("room", "800001") })
        idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
        assertEquals("800001", started.getStringExtra("room"))
        model.finish()
        idle()
        assertTrue(home.isFinishing)
    }

    /**
     * With a REQUEST key the fragment starts the screen for a result, and the start is recorded on
     * the host activity; the test only requires a real request code, not -1.
     */
    @Test
    fun aFragmentOpensTheNamedScreenForAResultAndFinishesItsActivity() {
        val home = openHome(7)
        val model = (home.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment).viewModel!!
        model.uc.startActivityEvent.value = mapOf("CLASS" to SettingActivity::class.java, "REQUEST" to 7)
        idle()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, started.intent.component!!.className)
        assertNotEquals(-1, started.requestCode)
        model.finish()
        idle()
        assertTrue(home.isFinishing)
    }

    /**
     * Detaching the fragment destroys its view, and the test expects the observers on both
     * LiveData objects to go with it.
     */
    @Test
    fun aFragmentWhoseViewIsGoneNoLongerObservesItsViewModel() {
        val home = openHome(7)
        val fragment = home.supportFragmentManager.findFragmentById(R.id.frame) as PrivateCloudFragment
        val model = fragment.viewModel!!
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(model.uc.finishEvent.hasObservers())
        assertFalse(model.errorMessage.hasObservers())
    }
}
