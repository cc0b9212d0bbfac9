package com.ralvato.phr.mphr.partdh

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Steps the part D and H tests share. */
internal object Steps {

    /** As AppFlow.signInToDashboard, picking the patient at [row] of the list (1: Leo, the second). */
    fun signInAs(row: Int, pin: String = "13579"): Activity {
        val tour = AppFlow.launch()
        tour.findViewById<View>(R.id.tourPageSignInBtn)!!.performClick()
        val passcode = AppFlow.next(AppFlow.next(tour))
        AppFlow.typePasscode(passcode, pin)
        AppFlow.typePasscode(passcode, pin)
        val patients = AppFlow.next(passcode)
        AppFlow.waitUntil(what = "the patient list") { patients.findViewById<RecyclerView>(R.id.patientListRecyclerView)?.adapter?.itemCount ?: 0 > row }
        rows(patients.findViewById(R.id.patientListRecyclerView)!!)[row].performClick()
        return AppFlow.next(patients)
    }

    /** Opens the My Health tab and the module [moduleId]; the grid is Compose, so this calls the handler its tap calls. */
    fun openModule(dashboard: Activity, moduleId: String): Activity {
        dashboard.findViewById<ViewPager2>(R.id.dashboardViewPager)!!.currentItem = 1
        AppFlow.idle()
        val health = (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HealthDataFragment>().single()
        health.onModuleSelect(moduleId)
        return next(dashboard)
    }

    /** The screen [from] started; as it was started from another, it is not its task's root. */
    fun next(from: Activity): Activity = AppFlow.next(from).also { shadowOf(it).setIsTaskRoot(false) }

    /** Every Compose semantics node on the screen, merged as a user sees them. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return rootsOf(activity).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun rootsOf(activity: Activity): List<ViewRootForTest> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> if (view.view.isShown) listOf(view) else emptyList()
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView)
    }

    fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** What the screen shows: its views' texts and its Compose texts. */
    fun shown(activity: Activity): List<String> =
        AppFlow.texts(activity) + nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Taps the Compose element whose texts contain [text], the first one after the element showing [after]. */
    fun tap(activity: Activity, text: String, after: String = "") {
        val all = nodes(activity)
        val node = all.drop(all.indexOfFirst { label(it).contains(after) })
            .firstOrNull { it.config.contains(SemanticsActions.OnClick) && label(it).contains(text) }
        if (node == null) fail("no tappable \"$text\" in ${shown(activity)}")
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
    }

    /** Presses the Compose element showing [text] for a long press, through the screen's touch events. */
    fun longPress(activity: Activity, text: String) {
        val node = nodes(activity).last { label(it).contains(text) }
        val root = generateSequence(node) { it.parent }.last()
        val view = rootsOf(activity).first { it.semanticsOwner.rootSemanticsNode.id == root.id }.view
        val at = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // The press is held for a second, as the app's clock and the real one tell it.
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppFlow.idle()
    }

    /** The dialog the screen shows last; its button [which] is tapped. */
    fun answer(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(which).performClick()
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

    /** Hands the finished screen [child]'s result to [parent], as the system does on its return. */
    fun returnTo(parent: Activity, child: Activity) {
        AppFlow.waitUntil(what = "${child.javaClass.simpleName} to finish") { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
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
