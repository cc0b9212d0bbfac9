package com.ralvato.phr.mphr.visits

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.server

/** Steps the appointment, visit and questionnaire tests share. */
object VisitFlow {

    /** The stored records of a list whose key holds the value. */
    fun records(list: String, key: String, value: String): List<org.json.JSONObject> {
        val store = AppFlow.server().store()
        val found = store.javaClass.getMethod("where", String::class.java, String::class.java, String::class.java).invoke(store, list, key, value) as List<*>
        return found.map { org.json.JSONObject(it.toString()) }
    }

    /** The stored record of a list whose key holds the value, as JSON text, or null. */
    fun record(list: String, key: String, value: String): String? = records(list, key, value).firstOrNull()?.toString()

    /** The list's row that shows each of [texts]: the user scrolls the list until it shows. */
    fun row(list: RecyclerView, vararg texts: String): View {
        var found: View? = null
        AppFlow.waitUntil(what = "a row showing ${texts.toList()}") {
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                AppFlow.idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { row -> texts.all { text -> AppFlow.texts(row).any { text in it } } }
            }
            found != null
        }
        return found!!
    }

    /** A view and all the views inside it. */
    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the one clickable element of a Compose view (an icon button), as an accessibility click does. */
    fun tapCompose(view: View) {
        val root = (view as ViewGroup).getChildAt(0) as ViewRootForTest
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { clickable(it) }
        clickable(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
    }
}
