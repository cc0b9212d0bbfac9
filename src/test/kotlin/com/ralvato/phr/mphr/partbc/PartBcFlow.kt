package com.ralvato.phr.mphr.partbc

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Steps of the part B and C job tests. */
object PartBcFlow {

    /** Signs in, opens My Health and picks a module; the Compose grid's tap calls onModuleSelect(id). */
    fun openModule(id: String, dashboard: Activity = AppFlow.signInToDashboard()): Activity {
        dashboard.findViewById<ViewPager2>(R.id.dashboardViewPager)!!.currentItem = 1
        AppFlow.idle()
        (dashboard as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<HealthDataFragment>().single().onModuleSelect(id)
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

    /** The JSON bodies the server received for [method] [path], waiting for the first. */
    fun sent(method: String, path: String): List<JsonObject> {
        AppFlow.waitUntil(what = "$method $path; the server got ${AppFlow.server().requests()}") {
            AppFlow.server().requests(method, path).isNotEmpty()
        }
        return AppFlow.server().requests(method, path).map { JsonParser.parseString(it.body).asJsonObject }
    }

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
