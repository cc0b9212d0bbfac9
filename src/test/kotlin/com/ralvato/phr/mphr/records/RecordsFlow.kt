package com.ralvato.phr.mphr.records

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import com.ralvato.phr.mphr.ui.health_passport.HealthPassportActivity

/** Steps of the profile and clinical-list tests. */
object RecordsFlow {

    /** The health-passport hub; its caller, the custom build's dashboard entry, is not in the checkout. */
    fun openHub(dashboard: Activity = AppFlow.signInToDashboard()): Activity {
        dashboard.startActivity(Intent(dashboard, HealthPassportActivity::class.java))
        return AppFlow.next(dashboard)
    }

    fun shows(screen: Activity, text: String) = AppFlow.texts(screen).any { it.contains(text) }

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

    /** True when nothing was posted to [paths] (each test has a fresh server). */
    fun nonePosted(vararg paths: String) = AppFlow.server().requests().none { it.method == "POST" && it.path in paths }

    /** The JSON bodies of the server's [method] [path] requests, once it has [count] of them. */
    fun sent(method: String, path: String, count: Int = 1): List<JsonObject> =
        AppFlow.received(method, path, count).map { JsonParser.parseString(it.body).asJsonObject }
}
