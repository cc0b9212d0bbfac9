package com.ralvato.phr.mphr.partfi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.dashboard.HealthDataFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Steps the part F and I tests share. */
object FiSteps {
    val store get() = AppFlow.server().store()

    /** Signs in, goes to My Health and opens a module; the grid is Compose, so this calls the handler a tile's tap calls. */
    fun openModule(module: String): Activity {
        val dashboard = AppFlow.signInToDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.dashboardBottomSheet)!!.selectedItemId = 1
        AppFlow.idle()
        (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HealthDataFragment>().single()
            .onModuleSelect(module)
        return next(dashboard)
    }

    /** The screen [from] started, stacked above it as on a device (so back returns to [from] rather than leaving the app). */
    fun next(from: Activity): Activity = AppFlow.next(from).also { shadowOf(it).setIsTaskRoot(false) }

    /** The server's stored list, read through its JSON text (the server's classes live outside the sandbox). */
    fun stored(list: String): List<JsonObject> =
        JsonParser.parseString(store.javaClass.getMethod("list", String::class.java).invoke(store, list).toString()).asJsonArray.map { it.asJsonObject }

    /** Sets a value on the practice record, as its administrator would on the server. */
    fun setPractice(key: String, value: String) {
        val practice = store.javaClass.getMethod("practice", String::class.java).invoke(store, "1001")
        practice.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(practice, key, value)
    }

    fun stored(list: String, key: String, value: String) = stored(list).firstOrNull { it.get(key)?.asString == value }

    /** The row of the list [listId] with a text containing [text], after laying the list out (and scrolling it) as the screen does. */
    fun row(screen: Activity, listId: Int, text: String): View {
        var found: View? = null
        AppFlow.waitUntil(10_000, { "a row showing '$text' in ${screen.javaClass.simpleName} (${screen.findViewById<RecyclerView>(listId)?.adapter?.itemCount} rows): ${AppFlow.texts(screen)}" }) {
            val list = screen.findViewById<RecyclerView>(listId) ?: return@waitUntil false
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { AppFlow.texts(it).any { shown -> text in shown } }
            }
            found != null
        }
        return found!!
    }

    /** The next intent [from] started with [action] (one the host handles, e.g. a viewer), without opening it; others are passed over. */
    fun started(from: Activity, action: String): Intent {
        var intent: Intent? = null
        AppFlow.waitUntil(what = "an intent $action started by ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(AppFlow.app).nextStartedActivity
            intent != null && intent!!.action == action
        }
        return intent!!
    }

    /** WorkManager keeps one instance per process; the host's next application gets its own, as a new process would. */
    fun freshWorkManager() {
        val impl = Class.forName("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) impl.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }

    /** The system file picker the screen started answers with a file [name] holding [content], as the device hands it back. */
    fun pickFile(screen: Activity, name: String, content: String) {
        val picker = started(screen, Intent.ACTION_OPEN_DOCUMENT)
        val file = java.io.File(screen.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(content) }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        AppFlow.idle()
    }

    /** Types [typed] into a suggesting field and taps the suggestion showing [row], as the user picks from the drop-down. */
    fun suggest(field: AutoCompleteTextView, typed: String, row: String) {
        field.requestFocus()
        field.setSelection(field.text.length)
        field.text.append(typed)
        var position = -1
        AppFlow.waitUntil(10_000, { "the suggestion '$row' for '${field.text}' among ${field.adapter?.let { a -> (0 until a.count).map { allTexts(a.getView(it, null, FrameLayout(field.context))) } }}" }) {
            val adapter = field.adapter ?: return@waitUntil false
            position = (0 until adapter.count).firstOrNull { allTexts(adapter.getView(it, null, FrameLayout(field.context))).any { text -> row in text } } ?: -1
            position >= 0
        }
        if (!field.isPopupShowing) field.showDropDown()
        AppFlow.idle()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        popup.performItemClick(position)
        AppFlow.idle()
    }

    /** Picks [item] from a click-to-select field's list. */
    fun choose(field: MDClickToSelectEdittext, item: String) {
        AppFlow.waitUntil(what = "the choices of the field") { !field.items.isNullOrEmpty() }
        field.performClick()
        AppFlow.idle()
        field.listPopupWindow.performItemClick((0 until field.listPopupWindow.listView!!.adapter.count).first { field.listPopupWindow.listView!!.adapter.getItem(it) == item })
        AppFlow.idle()
    }

    /** Taps [itemId] of the popup menu showing now. */
    fun menu(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()!!
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
        AppFlow.idle()
    }

    /** Every text of a view, shown or not. */
    fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id)!!.performClick()
        AppFlow.idle()
    }

    /** Taps the positive (or [which]) button of the dialog showing now. */
    fun confirm(which: Int = DialogInterface.BUTTON_POSITIVE) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        AppFlow.idle()
    }

    fun waitToast(text: String) = AppFlow.waitUntil(what = "the toast '$text' (last: ${ShadowToast.getTextOfLatestToast()})") {
        ShadowToast.showedToast(text)
    }

    /** The latest request with [method] and [path], once the server has it. */
    fun waitRequest(method: String, path: String) = AppFlow.waitUntil(what = "$method $path; got ${AppFlow.server().requests()}") {
        AppFlow.server().requests(method, path).isNotEmpty()
    }.let { AppFlow.server().requests(method, path).last() }
}
