package com.ralvato.phr.mphr.parteg

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.ui.appointment.book_appointment.BookAppointmentActivity
import com.ralvato.phr.mphr.ui.components.MDClickToSelectEdittext
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ExploreTest {
    @get:Rule val compose = createEmptyComposeRule()

    fun pick(field: MDClickToSelectEdittext, item: String) {
        AppFlow.waitUntil(what = "$item among ${field.items}") { field.items.any { it.startsWith(item) } }
        field.performClick()
        AppFlow.idle()
        field.listPopupWindow.performItemClick(field.items.indexOfFirst { it.startsWith(item) })
        AppFlow.idle()
    }

    @Test
    fun explore() {
        val a = PartEFlow.openModule(AppFlow.signInToDashboard(), "appointment")
        a.findViewById<View>(R.id.appointmentBookFab)!!.performClick()
        val book = AppFlow.next(a) as BookAppointmentActivity
        pick(book.findViewById(R.id.bookAppointmentMemberNameET)!!, "Dr")
        pick(book.findViewById(R.id.bookAppointmentVisitTypeET)!!, "Consultation")
        val end = System.currentTimeMillis() + 2000
        AppFlow.waitUntil { System.currentTimeMillis() > end }
        println("TEXTS " + AppFlow.texts(book))
        println("REQS " + AppFlow.server().requests().takeLast(4).joinToString("\n"))
    }
}
