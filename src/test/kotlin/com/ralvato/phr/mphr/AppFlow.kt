package com.ralvato.phr.mphr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** A new user signs in, sets the passcode [pin] and picks the first patient: the dashboard shows. */
    fun signInToDashboard(pin: String = "13579"): Activity {
        val tour = launch()
        tour.findViewById<View>(R.id.tourPageSignInBtn)!!.performClick()
        val login = next(tour)
        val passcode = next(login)
        typePasscode(passcode, pin)
        typePasscode(passcode, pin)
        val patients = next(passcode)
        waitUntil(what = "the patient list") { patients.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.patientListRecyclerView)?.adapter?.itemCount ?: 0 > 0 }
        val list = patients.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.patientListRecyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return next(patients)
    }
}

/** The replacement server the runner started. */
fun AppFlow.server() = AppTestRunner.server
