package com.ralvato.phr.mphr

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Drives the app as a user does: the launcher first, then each screen the app starts, in turn. */
object AppFlow {
    val app: MPHRApplication get() = ApplicationProvider.getApplicationContext()

    /** Creates the manifest's launcher activity, as the device does on a tap of the app's icon. */
    fun launch(): Activity {
        // A device starts each app process afresh; FileProvider keeps its paths in a static map that would
        // still name an earlier test's data folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        if (System.getenv("APP_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        return open(launcher.setClassName(app, name))
    }

    /** Creates and shows the activity an intent names. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).create()
        connectNetwork()
        val activity = controller.start().postCreate(null).resume().visible().get()
        idle()
        return activity
    }

    /** The screen that [from] (or the app) started last, opened as the device would open it. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity {
        var intent: Intent? = null
        waitUntil(timeoutMs, { "a screen started by ${from.javaClass.simpleName}, which shows ${texts(from)}; the server got ${AppTestRunner.server.requests()}" }) {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            intent != null
        }
        return open(intent!!)
    }

    /** Runs the main looper until [condition] holds; the app's server calls answer on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "the condition", condition: () -> Boolean) =
        waitUntil(timeoutMs, { what }, condition)

    fun waitUntil(timeoutMs: Long, what: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for ${what()}")
            Thread.sleep(20)
            // The app's own delays (postDelayed) pass as the real time does.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    private val notified = mutableSetOf<android.net.ConnectivityManager.NetworkCallback>()

    /** As the system does for a callback registered while a network is up, it tells the callback that the network is available. */
    fun connectNetwork() {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.filter { notified.add(it) }
            .forEach { it.onAvailable(cm.activeNetwork ?: org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every text a screen shows, in view order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Types a PIN into the passcode screen's hidden field, as the keypad does. */
    fun typePasscode(passcodeScreen: Activity, pin: String) {
        passcodeScreen.findViewById<EditText>(R.id.invisible)!!.setText(pin)
        idle()
    }

    /** A new user signs in, sets the passcode [pin] and picks the patient at [row] of the list: the dashboard shows. */
    fun signInToDashboard(pin: String = "13579", row: Int = 0): Activity {
        val tour = launch()
        tour.findViewById<View>(R.id.tourPageSignInBtn)!!.performClick()
        val login = next(tour)
        val passcode = next(login)
        typePasscode(passcode, pin)
        typePasscode(passcode, pin)
        val patients = next(passcode)
        waitUntil(what = "the patient list") { patients.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.patientListRecyclerView)?.adapter?.itemCount ?: 0 > row }
        val list = patients.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.patientListRecyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return next(patients)
    }

    /** The screen [from] started, above it in its task as on a device (a back press returns to [from]). */
    fun above(from: Activity): Activity = next(from).also { shadowOf(it).setIsTaskRoot(false) }

    /** [screen] recreated as a rotation does (its state saved, its view models kept): the new activity. */
    fun recreate(screen: Activity): Activity {
        screen.recreate()
        idle()
        connectNetwork()
        return (org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(screen)) as org.robolectric.android.controller.ActivityController<*>).get()
    }

    /** Opens My Health and its module [id]; the grid is Compose, so this calls the handler a tile's tap calls. */
    fun openModule(id: String, dashboard: Activity = signInToDashboard()): Activity {
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardBottomSheet)!!.selectedItemId = 1
        idle()
        (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HealthDataFragment>().single().onModuleSelect(id)
        return above(dashboard)
    }

    fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Taps the button [which] of the alert dialog shown last. */
    fun confirm(which: Int = DialogInterface.BUTTON_POSITIVE) {
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(which).performClick()
        idle()
    }

    /** Once [child] finishes, its result goes back to [parent], as the system does on its return. */
    fun closeTo(child: Activity, parent: Activity) {
        waitUntil(what = "${child.javaClass.simpleName} to close; it shows ${texts(child)}") { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    /** The row of the list [listId] with a text containing [text], after laying the list out (and scrolling it) as the screen does. */
    fun row(screen: Activity, listId: Int, text: String): View {
        var found: View? = null
        waitUntil(10_000, { "a row showing '$text' in ${screen.javaClass.simpleName} (${screen.findViewById<RecyclerView>(listId)?.adapter?.itemCount} rows): ${texts(screen)}" }) {
            val list = screen.findViewById<RecyclerView>(listId) ?: return@waitUntil false
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { texts(it).any { shown -> text in shown } }
            }
            found != null
        }
        return found!!
    }

    /** The shown Compose views in [view]. */
    fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> if (view.view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun composeRoots(screen: Activity) = composeRoots(screen.window.decorView)

    /** Every Compose semantics node of [roots], merged as a user sees them. */
    fun nodes(roots: List<ViewRootForTest>): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    fun nodes(screen: Activity) = nodes(composeRoots(screen))

    /** The texts a Compose node shows, joined. */
    fun nodeText(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Taps the Compose element whose texts contain [text], the first one after the element showing [after], once the screen shows it. */
    fun tapCompose(screen: Activity, text: String, after: String = "") {
        var node: SemanticsNode? = null
        waitUntil(10_000, { "a tappable \"$text\" in ${nodes(screen).map { label(it) }.filter { it.isNotBlank() }}" }) {
            val all = nodes(screen)
            val from = all.indexOfFirst { label(it).contains(after) }
            node = if (from < 0) null else all.drop(from).firstOrNull { it.config.contains(SemanticsActions.OnClick) && label(it).contains(text) }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** WorkManager keeps one instance per process: this test's app makes its own, as a new process would; an earlier test's one would run its workers in that app. */
    fun freshWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }

    /** The server's [method] [path] requests, once it has [count] of them. */
    fun received(method: String, path: String, count: Int = 1): List<standin.server.ReplacementServer.Recorded> {
        waitUntil(what = "$count x $method $path; the server got ${server().requests()}") { server().requests(method, path).size >= count }
        return server().requests(method, path)
    }

    // The server's store and its JSON classes sit outside the app's sandbox: they are reached by reflection, with JSON as text.
    private val store get() = server().store()

    private fun serverJson(json: String): Any = Class.forName("com.google.gson.JsonParser", true, store.javaClass.classLoader)
        .getMethod("parseString", String::class.java).invoke(null, json).let { it.javaClass.getMethod("getAsJsonObject").invoke(it) }

    /** Adds a record (JSON text) to the server's list [list], as one made earlier or by the practice. */
    fun seed(list: String, json: String) {
        val record = serverJson(json)
        store.javaClass.getMethod("add", String::class.java, record.javaClass).invoke(store, list, record)
    }

    /** The server's list [list] as JSON text. */
    fun stored(list: String): String = store.javaClass.getMethod("list", String::class.java).invoke(store, list).toString()

    /** Sets [fields] (JSON text) on the first record of [list] whose [key] holds [value], as the practice would. */
    fun change(list: String, key: String, value: String, fields: String) {
        val record = store.javaClass.getMethod("find", String::class.java, String::class.java, String::class.java).invoke(store, list, key, value)
        val changes = serverJson(fields)
        val add = record.javaClass.getMethod("add", String::class.java, Class.forName("com.google.gson.JsonElement", true, store.javaClass.classLoader))
        (changes.javaClass.getMethod("keySet").invoke(changes) as Set<*>).forEach { add.invoke(record, it, changes.javaClass.getMethod("get", String::class.java).invoke(changes, it)) }
    }
}

/** The replacement server the runner started. */
fun AppFlow.server() = AppTestRunner.server
