package com.ralvato.phr.mphr.partbc

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.ReplacementServer

/** Steps of the part B and C job tests. */
object PartBcFlow {

    /** Signs in, opens My Health and picks a module; the Compose grid's tap calls onModuleSelect(id). */
    fun openModule(id: String, dashboard: Activity = signIn()): Activity {
        dashboard.findViewById<ViewPager2>(R.id.dashboardViewPager)!!.currentItem = 1
        AppFlow.idle()
        (dashboard as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<HealthDataFragment>().single().onModuleSelect(id)
        return AppFlow.next(dashboard)
    }

    /** The health-passport hub; its caller, the custom build's dashboard entry, is not in the checkout. */
    fun openHub(dashboard: Activity = signIn()): Activity {
        dashboard.startActivity(Intent(dashboard, HealthPassportActivity::class.java))
        return AppFlow.next(dashboard)
    }

    /** The list's row that shows [text], once the list shows it. */
    fun row(screen: Activity, listId: Int, text: String): View {
        var found: View? = null
        AppFlow.waitUntil(10_000, { "a row with '$text' in ${AppFlow.texts(screen)}" }) {
            val list = screen.findViewById<RecyclerView>(listId)!!
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> AppFlow.texts(row).any { it.contains(text) } }
            found != null
        }
        return found!!
    }

    /** Taps the Compose item that shows [text], by the click action its tap runs. */
    fun tapCompose(screen: Activity, text: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { find(it) }
        var node: SemanticsNode? = null
        AppFlow.waitUntil(what = "'$text' on ${screen.javaClass.simpleName}") {
            node = root(screen.window.decorView)?.let { find(it.semanticsOwner.rootSemanticsNode) }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
    }

    fun shows(screen: Activity, text: String) = AppFlow.texts(screen).any { it.contains(text) }

    /** Taps the latest alert's "Yes". */
    fun confirm() {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppFlow.idle()
    }

    fun type(screen: Activity, id: Int, text: String) {
        screen.findViewById<TextView>(id)!!.text = text
    }

    /** Opens the dropdown [id] and taps [item] in it. */
    fun pick(screen: Activity, id: Int, item: String) {
        val field = screen.findViewById<MDClickToSelectEdittext>(id)!!
        field.performClick()
        field.listPopupWindow.performItemClick(field.items.indexOf(item))
        AppFlow.idle()
    }

    fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id)!!.performClick()
        AppFlow.idle()
    }

    /** The screen [screen] opened, above it in the task (a back press closes it). */
    fun form(screen: Activity): Activity = AppFlow.next(screen).also { shadowOf(it).setIsTaskRoot(false) }

    /** Once [form] closes, its result goes back to [screen], as the device does. */
    fun closeTo(form: Activity, screen: Activity) {
        AppFlow.waitUntil(what = "${form.javaClass.simpleName} to close; it shows ${AppFlow.texts(form)}") { form.isFinishing }
        shadowOf(screen).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        AppFlow.idle()
    }

    /** Where this test's part of the server's log (shared by the run) starts. */
    private var mark = 0

    /** A new user signs in and reaches the dashboard; the server's log is read from here on. */
    fun signIn(): Activity {
        mark = AppFlow.server().requests().size
        return AppFlow.signInToDashboard()
    }

    /** What the server received since the sign-in. */
    fun log(): List<ReplacementServer.Recorded> = AppFlow.server().requests().drop(mark)

    /** True when nothing was posted to [paths] since the sign-in. */
    fun nonePosted(vararg paths: String) = log().none { it.method == "POST" && it.path in paths }

    /** The server's [method] [path] requests since the sign-in, waiting for [count] of them. */
    fun received(method: String, path: String, count: Int = 1): List<ReplacementServer.Recorded> {
        val since = { log().filter { it.method == method && it.path == path } }
        AppFlow.waitUntil(what = "$count x $method $path; the server got ${log()}") { since().size >= count }
        return since()
    }

    /** The JSON bodies of [received]. */
    fun sent(method: String, path: String, count: Int = 1): List<JsonObject> =
        received(method, path, count).map { JsonParser.parseString(it.body).asJsonObject }

    /**
     * Adds a record of patient 5001 to the server's list [name], as one the user made earlier. The server's
     * classes sit outside the app's sandbox, so its JSON is handed over as text.
     */
    fun seed(name: String, json: String) {
        val store = AppFlow.server().store()
        val parsed = store.javaClass.classLoader.loadClass("com.google.gson.JsonParser")
            .getMethod("parseString", String::class.java).invoke(null, json)
        val record = parsed.javaClass.getMethod("getAsJsonObject").invoke(parsed)
        store.javaClass.getMethod("add", String::class.java, record.javaClass).invoke(store, name, record)
    }

    /** The server's list [name] as JSON text. */
    fun stored(name: String): String {
        val store = AppFlow.server().store()
        return store.javaClass.getMethod("list", String::class.java).invoke(store, name).toString()
    }
}
