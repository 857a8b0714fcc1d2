package com.welrarex.cloud

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.welrarex.basic_lib.utils.PermissionUtils
import com.welrarex.cloud.callback.RouterCallBack
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.router.Router
import com.welrarex.cloud.ui.home.HomeActivity
import com.welrarex.stub.CloudStubServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shared set-up for the tests that run the SDK against the stand-in cloud server of stubs/: the host's
 * Router call, a callback that records runningXR, and waits that let the network and the main looper run.
 * Robolectric's Conscrypt provider is off: installed in this JVM, it breaks the stand-in's JDK TLS socket.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class CloudTest {
    companion object {
        lateinit var server: CloudStubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One server is shared by every test of a class. It starts before the first test and
            // stops after the last.
            server = CloudStubServer(0, null)
            server.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * A copy-on-write list lets runningXR add entries from another thread while a test reads the
     * list.
     */
    val configs = CopyOnWriteArrayList<Pair<String?, Long?>>()
    private var home: ActivityController<HomeActivity>? = null

    private val callback = object : RouterCallBack {
        override fun webChangeXR() {}
        override fun directXR(ip: String?, agency: String?) {}
        override fun runningXR(config: String?, runningId: Long?) {
            configs += config to runningId
        }
    }

    /** Opens the SDK as the host does, pointed at the stand-in, with storage permissions granted. */
    fun openHome(customTypes: Int, productType: Int = 1, prefs: Map<String, Any> = emptyMap()): HomeActivity {
        // Permissions are granted before the Router call, so they are already held when the SDK
        // starts.
        shadowOf(app).grantPermissions(*PermissionUtils.CLEAN_STORAGE_PERMISSIONS)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.from(host).setOculusBuilder(host).withOculusCallBack(callback)
            .withProductType(productType).widthProcessName(app.packageName).widthCustomTypes(customTypes)
            .widthBuildType(server.baseUrl()).reportReportUrl(server.baseUrl()).start()
        // Written after start(), so the private cloud address points at the stub server whatever
        // start() stored there.
        DbUtils.instance.putString(CloudDb.PRIVATE_CLOUD_BASE_URL, server.baseUrl())
        for ((key, value) in prefs) {
            // prefs values must be Int or Boolean. Any other type fails the Boolean cast.
            if (value is Int) DbUtils.instance.putInt(key, value) else DbUtils.instance.putBoolean(key, value as Boolean)
        }
        // HomeActivity is built from the intent the Router started, so it gets the same extras.
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
        return home!!.get()
    }

    @After
    fun closeHome() {
        home?.pause()?.stop()?.destroy()
        home = null
        idle()
        // Sticky events are removed so that one test's events never reach the next test's
        // subscribers.
        EventBus.getDefault().removeAllStickyEvents()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work and the main looper run until the condition holds (10 s at most). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // 10_000_000_000 ns is 10 s.
        val end = System.nanoTime() + 10_000_000_000L
        while (true) {
            // The looper runs before each check, so results posted from the network count. A
            // condition that holds at the deadline still passes.
            idle()
            if (condition()) return
            if (System.nanoTime() > end) fail("timed out waiting for $what")
            // Each round sleeps 20 ms, which gives about 500 rounds before timing out.
            Thread.sleep(20)
        }
    }

    /** The text of the message popup (PopWinMsg) that the screens show last. */
    fun shownMessage(): String? =
        shadowOf(app).latestPopupWindow?.contentView
            ?.findViewById<TextView>(com.welrarex.basic_lib.R.id.content)?.text?.toString()
}

/** The row views of the first RecyclerView under this view, laid out if the screen has not done it yet. */
fun android.view.View.rows(): List<android.view.View> {
    val list = firstOf(androidx.recyclerview.widget.RecyclerView::class.java)!!
    // Layout is forced only when rows are missing. Rows that do not fit in 1200×2400 stay missing.
    if (list.childCount < (list.adapter?.itemCount ?: 0)) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1200, 2400)
    }
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun <T : android.view.View> android.view.View.firstOf(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    // Depth-first search in child order. The view itself is checked first.
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
    return null
}
