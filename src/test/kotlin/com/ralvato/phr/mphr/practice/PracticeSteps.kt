package com.ralvato.phr.mphr.practice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** Steps the message, document, support, billing, card and practice-page tests share. */
object PracticeSteps {
    /** The server's stored list, read through its JSON text (the server's classes live outside the sandbox). */
    fun stored(list: String): List<JsonObject> = JsonParser.parseString(AppFlow.stored(list)).asJsonArray.map { it.asJsonObject }

    fun stored(list: String, key: String, value: String) = stored(list).firstOrNull { it.get(key)?.asString == value }

    /** The next intent [from] started with [action] (one the host handles, e.g. a viewer), without opening it; others are passed over. */
    fun started(from: Activity, action: String): Intent {
        var intent: Intent? = null
        AppFlow.waitUntil(what = "an intent $action started by ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(AppFlow.app).nextStartedActivity
            intent != null && intent!!.action == action
        }
        return intent!!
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

    fun waitToast(text: String) = AppFlow.waitUntil(what = "the toast '$text' (last: ${ShadowToast.getTextOfLatestToast()})") {
        ShadowToast.showedToast(text)
    }

    /** The latest request with [method] and [path], once the server has it. */
    fun waitRequest(method: String, path: String) = AppFlow.received(method, path).last()
}
