/*
 * Robolectric tests for the basic_lib popups and views and for the cloud QueueView, each built on
 * a bare Activity whose decor view anchors the popups. The popups report to one PopInterface that
 * appends a word to calls, and the title bar and spinner listeners append to the same list. Each
 * test checks which callbacks ran, and in what order, by comparing that list. After each show,
 * idle runs the main looper so that posted work finishes before isShowing or any text is read.
 */
package com.welrarex.basic_lib

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welrarex.basic_lib.widget.BasePopWindow
import com.welrarex.basic_lib.widget.CancelPop
import com.welrarex.basic_lib.widget.PopWinMsg
import com.welrarex.basic_lib.widget.QueuePop
import com.welrarex.basic_lib.widget.SpinnerView
import com.welrarex.basic_lib.widget.TitleBar
import com.welrarex.cloud.widget.QueueView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private lateinit var activity: Activity
    private lateinit var anchor: View
    /**
     * JUnit builds a new instance for each test, so calls starts empty every time.
     */
    private val calls = mutableListOf<String>()

    private val popListener = object : BasePopWindow.PopInterface {
        override fun confirmDismiss() { calls += "confirm" }
        override fun cancelDismiss() { calls += "cancel" }
        override fun showCancelQueue() { calls += "queue" }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        anchor = activity.window.decorView
    }

    /**
     * idle runs only tasks already due; idleFor further down also moves the looper clock forward
     * so delayed tasks fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun popWinMsgShowsItsTextAndHidesItself() {
        val pop = PopWinMsg(activity)
        pop.showPop(anchor, "请输入组织编号")
        idle()
        assertTrue(pop.isShowing)
        assertEquals("请输入组织编号", (pop.contentView.findViewById<TextView>(R.id.content)).text.toString())
        // 1000 ms after the first message the bar is still showing, and a second showPop while it
        // is up replaces the text in the same popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        pop.showPop(anchor, "应用列表获取失败！") // a second message while the bar is up
        idle()
        assertTrue(pop.isShowing)
        assertEquals("应用列表获取失败！", (pop.contentView.findViewById<TextView>(R.id.content)).text.toString())
        // By 2300 ms in total the bar has hidden itself with no call to dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        assertFalse(pop.isShowing)
    }

    /**
     * The test has no assertions: it passes when measuring at 200 by 40, laying out, setting
     * progress to 50 and drawing onto a bitmap of the same size all run without throwing.
     */
    @Test
    fun queueViewBuiltInCodeDrawsItsBlocks() {
        val queue = QueueView(activity)
        queue.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        queue.layout(0, 0, 200, 40)
        queue.setProgress(50)
        queue.draw(Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)))
        queue.stopAutoProcessAnimation()
    }

    @Test
    fun queuePopShowsRankAndTotalAndItsExitAsksToCancel() {
        val pop = QueuePop(activity)
        pop.setOnPopInterface(popListener)
        pop.showPop(anchor, "3", "7")
        idle()
        assertTrue(pop.isShowing)
        assertEquals("3", pop.contentView.findViewById<TextView>(R.id.current_queue).text.toString())
        assertEquals("7", pop.contentView.findViewById<TextView>(R.id.all_queue).text.toString())
        // Showing again while open updates the rank to 2 in place, with the total unchanged.
        pop.showPop(anchor, "2", "7")
        idle()
        assertEquals("2", pop.contentView.findViewById<TextView>(R.id.current_queue).text.toString())
        // Tapping exit reaches showCancelQueue only, never cancel or confirm.
        pop.contentView.findViewById<View>(R.id.exit).performClick()
        assertEquals(listOf("queue"), calls)
    }

    @Test
    fun cancelPopButtonsReachTheListener() {
        val pop = CancelPop(activity)
        // A tap before any listener is set must record nothing and must not throw.
        pop.contentView.findViewById<View>(R.id.confirm).performClick()
        assertTrue(calls.isEmpty())
        pop.setOnPopInterface(popListener)
        pop.showPop(anchor)
        idle()
        assertTrue(pop.isShowing)
        pop.contentView.findViewById<View>(R.id.cancel).performClick()
        pop.contentView.findViewById<View>(R.id.confirm).performClick()
        assertEquals(listOf("cancel", "confirm"), calls)
    }

    @Test
    fun titleBarFollowsItsAttributesAndReportsTaps() {
        // The bar comes from an inflated activity_home so that its XML attributes apply: the
        // setting icon is shown and refresh stays invisible until setRefreshVisible(true).
        val home = LayoutInflater.from(activity).inflate(com.welrarex.cloud.R.layout.activity_home, null)
        val bar = home.findViewById<TitleBar>(com.welrarex.cloud.R.id.title)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.iv_setting).visibility)
        assertEquals(View.INVISIBLE, bar.findViewById<View>(R.id.iv_refresh).visibility)
        bar.setRefreshVisible(true)
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.iv_refresh).visibility)
        bar.setOnTitleBarListener(object : TitleBar.OnTitleBarListener {
            override fun titleClose() { calls += "close" }
            override fun titleSetting() { calls += "setting" }
            override fun refresh() { calls += "refresh" }
        })
        // The taps follow list order, so calls must read close, setting, refresh in that order.
        for (id in listOf(R.id.iv_close, R.id.iv_setting, R.id.iv_refresh)) bar.findViewById<View>(id).performClick()
        assertEquals(listOf("close", "setting", "refresh"), calls)
    }

    @Test
    fun spinnerListsItsDataAndReportsThePick() {
        // Passing a null AttributeSet builds the view from code alone.
        val spinner = SpinnerView(activity, null)
        spinner.setOnSpinnerListener(object : SpinnerView.OnSpinnerListener {
            override fun checkVisible() { calls += "visible" }
            override fun checkItem(position: Int, tag: String) { calls += "$position:$tag" }
        })
        spinner.setData(mutableListOf("5", "8", "12"))
        // Measuring and laying out at 400 by 800 makes the RecyclerView bind its rows; all three
        // fit, so childCount is 3.
        spinner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        spinner.layout(0, 0, 400, 800)
        val list = spinner.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        assertEquals(3, list.childCount)
        assertEquals("8", list.getChildAt(1).findViewById<TextView>(R.id.tv_name).text.toString())
        // Tapping the second row reports position 1 with its text 8 as the tag, recorded as 1:8,
        // and a row tap does not call checkVisible.
        list.getChildAt(1).performClick()
        assertEquals(listOf("1:8"), calls)
    }
}
