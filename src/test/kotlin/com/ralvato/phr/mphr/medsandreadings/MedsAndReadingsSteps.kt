package com.ralvato.phr.mphr.medsandreadings

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Steps the medication, reminder, lab, wellness and flowsheet tests share. */
internal object MedsAndReadingsSteps {

    /** What the screen shows: its views' texts and its Compose texts. */
    fun shown(activity: Activity): List<String> =
        AppFlow.texts(activity) + AppFlow.nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Presses the Compose element showing [text] for a long press, through the screen's touch events. */
    fun longPress(activity: Activity, text: String) {
        val node = AppFlow.nodes(activity).last { AppFlow.label(it).contains(text) }
        val root = generateSequence(node) { it.parent }.last()
        val view = AppFlow.composeRoots(activity).first { it.semanticsOwner.rootSemanticsNode.id == root.id }.view
        val at = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // The press is held for a second, as the app's clock and the real one tell it.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppFlow.idle()
    }

    /** Taps the view showing [text] (its nearest tappable ancestor, as a finger lands on the row). */
    fun click(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        val shown = found.firstOrNull { it.isShown } ?: fail("no \"$text\" in ${shown(activity)}")
        generateSequence(shown as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppFlow.idle()
    }

    /** Opens a pick list and taps its item [text], as a user picks a value. */
    fun pick(field: MDClickToSelectEdittext, text: String) {
        field.performClick()
        val list = field.listPopupWindow.listView!!
        val at = field.items.indexOfFirst { it.contains(text) }
        if (at < 0) fail("no \"$text\" in ${field.items}")
        list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
        AppFlow.idle()
    }

    fun waitShown(activity: Activity, text: String, timeoutMs: Long = 10_000) =
        AppFlow.waitUntil(timeoutMs, { "\"$text\" on ${activity.javaClass.simpleName}, which shows ${shown(activity)}" }) {
            shown(activity).any { it.contains(text) }
        }

    /** Lays a list out as the screen would and returns its rows' views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }
}
