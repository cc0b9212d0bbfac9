/*
 * Exercises rules shared across modules through the app's real paths: server answers parsed into
 * Patient and section models, module gating by section flags, privilege checks, auth status driven
 * by network callbacks, logout on a rejected token, and the reminder DAO's merge, date queries and
 * deletion. Server data is changed in place by reflective calls on its stored JSON and put back in
 * finally blocks, even when an assertion fails. Repositories come from a freshly created
 * AppointmentReminderJobService, and LiveData answers are awaited through valueOf.
 */
package com.ralvato.phr.mphr.core

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.ReminderHistoryPOJO
import com.ralvato.phr.mphr.model.ReminderPOJO
import com.ralvato.phr.mphr.model.database.entity.Reminder
import com.ralvato.phr.mphr.model.database.entity.ReminderFrequencyMap
import com.ralvato.phr.mphr.model.database.entity.ReminderHistory
import com.ralvato.phr.mphr.model.database.entity.ReminderMap
import com.ralvato.phr.mphr.model.database.mPHRDB
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.server
import com.ralvato.phr.mphr.service.appointmentReminder.AppointmentReminderJobService
import com.ralvato.phr.mphr.ui.login.LoginActivity
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.AuthStatus
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.RbacUtil
import com.ralvato.phr.mphr.util.RbacUtil.Companion.RBACPrivileges
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.server.ReplacementServer

/** The shared rules every module rests on, through the app's own paths. */
@RunWith(AppTestRunner::class)
class CoreRulesTest {

    @Test
    fun serverAnswersBecomeModelsTheSectionsGateModulesAndAnErrorBecomesAPIResponseError() {
        // This picks the RECORD entry of practice 1001's SECTION whose own SECTION value is "lab".
        // The JSON is reached reflectively because its classes live outside the sandbox.
        val lab = (store().call("practice", "1001").call("getAsJsonObject", "SECTION").call("getAsJsonArray", "RECORD") as Iterable<*>)
            .first { it.call("get", "SECTION").call("getAsString") == "lab" }
        // Lab is disabled on the server before sign-in, so the section configuration the dashboard
        // fetches already carries it disabled.
        lab.call("addProperty", "IS_ENABLED", false)
        try {
            val auth = authManager(AppFlow.signInToDashboard())
            // The login screen's patient list, parsed by MDParsingHelper.formPatientList.
            assertEquals(listOf("5001", "5002"), auth.patientList.map { it.practicePatientId })
            val maya = auth.patientList[0]
            assertEquals("Maya Fernsby", maya.fullName)
            assertEquals(LocalDate(1986, 4, 12), maya.dateOfBirth)
            assertEquals(listOf("1001" to "Riverside Family Clinic"), maya.practiceList.map { it.practiceId to it.practiceName })

            // The dashboard's section configuration (PatientSectionCallback), kept per patient.
            AppFlow.waitUntil(what = "the section configuration") { auth.selectedPatientSection != null }
            // The current selection and the per-patient lookup for 5001 must give the same
            // verdicts, which shows the configuration is also kept under the patient id.
            for (sections in listOf(auth.selectedPatientSection, auth.getSelectedPatientSection("5001"))) {
                assertTrue(ModelUtil.isModuleEnabled(sections, "rx"))
                assertFalse(ModelUtil.isModuleEnabled(sections, "lab"))
                assertTrue(ModelUtil.isModuleEnabled(sections, "announcement"))
            }
            // With no section data, isModuleEnabled returns true, so a module counts as enabled
            // until a configuration says otherwise.
            assertTrue(ModelUtil.isModuleEnabled(null, "lab"))

            // Patient 9999 is unknown to the server. Its 404 and message arrive as an
            // APIResponseError value on the LiveData, not as an exception.
            val error = valueOf(miscRepository().getPatientSection(Patient(practicePatientId = "9999")))
            assertEquals(APIResponseError(404, null, "No such patient"), error)
        } finally {
            // Lab is re-enabled on the stored server data whether or not the assertions passed.
            lab.call("addProperty", "IS_ENABLED", true)
        }
    }

    @Test
    fun privilegesComeFromTheServerAndGrantOnlyWhatTheyName() {
        val privileges = store().call("list", "privileges")
        // serverGrants removes the list's first entry and appends the given name, so the length is
        // unchanged. With a single entry, this swaps the grant outright.
        fun serverGrants(name: String) = privileges.call("remove", 0).also { privileges.call("add", name) }
        serverGrants("view_allergies")
        try {
            // The passcode screen fetches them.
            val dashboard = AppFlow.signInToDashboard()
            val auth = authManager(dashboard)
            assertTrue(RbacUtil.checkPrivilege(RBACPrivileges.VIEW_ALLERGIES, dashboard))
            assertFalse(RbacUtil.checkPrivilege(RBACPrivileges.ADD_ALLERGIES, dashboard))
            assertFalse(auth.checkPrivilege(RBACPrivileges.ADD_ALLERGIES))

            // After the server switches to full_access, fetchPrivileges is called again. Its
            // pair's first value is true, and RbacUtil and AuthManager then both allow
            // ADD_ALLERGIES, so the app holds the newly fetched set rather than the one from
            // sign-in.
            serverGrants("full_access")
            assertTrue(valueOf(miscRepository().fetchPrivileges()).first)
            assertTrue(RbacUtil.checkPrivilege(RBACPrivileges.ADD_ALLERGIES, dashboard))
            assertTrue(auth.checkPrivilege(RBACPrivileges.ADD_ALLERGIES))
        } finally {
            // The full_access grant is put back whatever the outcome.
            serverGrants("full_access")
        }
    }

    @Test
    fun authStatusFollowsTheNetworksAndATokenTheServerRejectsLogsOut() {
        val auth = authManager(AppFlow.signInToDashboard())
        val cm = AppFlow.app.getSystemService(ConnectivityManager::class.java)!!
        // If there is no active network, one with id 1 is made, so the same object can be lost and
        // later regained.
        val first = cm.activeNetwork ?: ShadowNetwork.newInstance(1)
        val second = ShadowNetwork.newInstance(2)
        // tell delivers an event to every registered NetworkCallback, then idles the app so any
        // posted status change lands before the next assertion. It iterates a copy, so a callback
        // that registers or unregisters meanwhile does not disturb the loop.
        fun tell(event: (ConnectivityManager.NetworkCallback) -> Unit) {
            shadowOf(cm).networkCallbacks.toList().forEach(event)
            AppFlow.idle()
        }
        // The second network is gained before the first is lost, so one network stays up and the
        // status must remain online. Losing the second afterwards leaves none and turns it
        // offline.
        tell { it.onAvailable(second) }
        tell { it.onLost(first) }
        assertEquals(AuthStatus.USER_ONLINE, auth.authStatusLive.value)
        tell { it.onLost(second) }
        assertEquals(AuthStatus.USER_OFFLINE, auth.authStatusLive.value)
        tell { it.onAvailable(first) }
        assertTrue(auth.isUserOnline())

        // Every activity start recorded so far is drained, so the next one read is the start
        // caused by the rejected token.
        while (shadowOf(AppFlow.app).nextStartedActivity != null) Unit
        // The server compares tokens with this system property, so changing it makes the app's
        // token fail. The old value is restored afterwards, or the property is cleared if it was
        // unset.
        val token = System.getProperty(ReplacementServer.TOKEN_PROPERTY)
        System.setProperty(ReplacementServer.TOKEN_PROPERTY, "rotated")
        try {
            // The reminder data worker's call; the server answers 401 {"code":14}.
            assertTrue(miscRepository().getPatientSectionSynchronize() is APIResponseError)
        } finally {
            if (token == null) System.clearProperty(ReplacementServer.TOKEN_PROPERTY)
            else System.setProperty(ReplacementServer.TOKEN_PROPERTY, token)
        }
        // The rejected token must lead to LoginActivity with apiTokenFailed set, the logged-in
        // flag and stored patient list cleared, and the token dropped from AuthManager.
        val login = shadowOf(AppFlow.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("apiTokenFailed", false))
        val prefs = PreferenceManager.getDefaultSharedPreferences(AppFlow.app)
        assertFalse(prefs.getBoolean("isUserSuccessfullyLoggedId", false))
        assertNull(prefs.getString("patientList", null))
        assertNull(auth.authToken)
    }

    @Test
    fun remindersAreStoredMergedAndReadBackByDay() {
        // As AppModule.provideDatabase opens it.
        val dao = mPHRDB.getInstance(AppFlow.app).miscDao()
        // Reminders are laid out from today's UTC midnight, so every offset below is a whole
        // number of days or hours from one fixed start.
        val day = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay()
        // addOrUpdateReminders returns a pair whose second value lists the reminders it stored.
        // Both are new here, so two come back.
        val added = dao.addOrUpdateReminders(arrayListOf(reminder("r1", day.plusHours(9), day.plusDays(7), "08:30"), reminder("r2", day.plusDays(3), day.plusDays(5), "20:00"))).second
        assertEquals(2, added.size)
        // The same reminder again from the server: its row is kept, its times replaced.
        dao.addOrUpdateReminders(arrayListOf(reminder("r1", day.plusHours(9), day.plusDays(7), "07:00")))
        val all = dao.getAllReminders("5001")!!
        assertEquals(listOf("r1", "r2"), all.map { it.reminder?.reminderId })
        // The re-sent r1 keeps its localReminderId, and its frequency times become just 07:00, not
        // 08:30 plus 07:00.
        assertEquals(added[0].reminder?.localReminderId, all[0].reminder?.localReminderId)
        assertEquals(listOf("07:00"), all[0].reminderFrequencyMap.map { it.time })

        fun ids(list: List<ReminderPOJO>?) = list!!.map { it.reminder?.reminderId }
        // Worked example: r1 runs from day+9h to day+7d, and r2 from day+3d to day+5d. Today only
        // r1 is active, and the week-long range overlaps both. The range day+1 to day+2 ends
        // before r2 starts, so it returns only r1.
        assertEquals(listOf("r1"), ids(dao.getReminderPOJOForCurrentDate(day, "5001")))
        assertEquals(listOf("r1", "r2"), ids(dao.getReminderPOJOForDateRange(day, day.plusDays(7), "5001")))
        assertEquals(listOf("r1"), ids(dao.getReminderPOJOForDateRange(day.plusDays(1), day.plusDays(2), "5001")))

        // This dose belongs to r1's map, with status 1 at day+10h. It falls inside day..day+1 but
        // not inside day+1..day+2, and the two queries below check both.
        val dose = ReminderHistoryPOJO().apply {
            reminderHistory = ReminderHistory(historyId = "h1", status = 1, statusUpdatedTime = day.plusHours(10))
            reminderMap = all[0].reminderMap
            reminderFrequencyMap = all[0].reminderFrequencyMap
        }
        dao.addOrUpdateReminderHistory(arrayListOf(dose))
        // History is queried per reminder map, using the local id the store assigned to r1's first
        // map.
        val mapId = all[0].reminderMap[0].localReminderMapId
        assertEquals(listOf("h1"), dao.getReminderHistoryPOJOForCurrentDate(day, day.plusDays(1), mapId).map { it.reminderHistory?.historyId })
        assertEquals(0, dao.getReminderHistoryPOJOForCurrentDate(day.plusDays(1), day.plusDays(2), mapId).size)

        // A reminder the server marks deleted goes.
        dao.addOrUpdateReminders(arrayListOf(reminder("r2", day.plusDays(3), day.plusDays(5), "20:00").apply { reminder?.isDeleted = true }))
        // After the deleted r2 is sent, only r1 remains for patient 5001.
        assertEquals(listOf("r1"), ids(dao.getAllReminders("5001")))
    }

    @Test
    fun aDoseTheServerMarksDeletedLeavesTheStore() {
        // Reminder r3 is stored first so its stored maps, with local ids, can be attached to the
        // history entries.
        val dao = mPHRDB.getInstance(AppFlow.app).miscDao()
        val day = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay()
        dao.addOrUpdateReminders(arrayListOf(reminder("r3", day, day.plusDays(2), "09:00")))
        val stored = dao.getAllReminders("5001")!!.first { it.reminder?.reminderId == "r3" }
        // As a sync parses it from the server: no local id yet.
        fun dose(deleted: Boolean) = ReminderHistoryPOJO().apply {
            reminderHistory = ReminderHistory(historyId = "h3", status = 1, statusUpdatedTime = day.plusHours(9), isDeleted = deleted)
            reminderMap = stored.reminderMap
            reminderFrequencyMap = stored.reminderFrequencyMap
        }
        // The same historyId is sent twice, the second time flagged deleted. The stored row must
        // go, so no history remains for the map on that day.
        dao.addOrUpdateReminderHistory(arrayListOf(dose(false)))
        dao.addOrUpdateReminderHistory(arrayListOf(dose(true)))
        assertEquals(0, dao.getReminderHistoryPOJOForCurrentDate(day, day.plusDays(1), stored.reminderMap[0].localReminderMapId).size)
    }

    /**
     * Builds a reminder as the server would send it, for patient 5001 at practice 1001. It has one
     * map whose moduleId is derived from the id and one daily time at day 0.
     */
    private fun reminder(id: String, start: DateTime, end: DateTime, time: String) = ReminderPOJO().apply {
        reminder = Reminder(reminderId = id, startDate = start, endDate = end, frequency = "1", frequencyUnit = "day")
        reminderMap = listOf(ReminderMap(moduleId = "m-$id", type = "Medication", patientId = "5001", practiceId = "1001"))
        reminderFrequencyMap = listOf(ReminderFrequencyMap(day = 0, time = time))
    }

    /**
     * Screens reached through AppFlow are cast to MDBaseActivity to read the AuthManager they
     * hold.
     */
    private fun authManager(screen: android.app.Activity): AuthManager = (screen as MDBaseActivity).authManager

    /** The app's own graph hands this repository to its appointment-reminder job service. */
    private fun miscRepository(): MiscRepository =
        Robolectric.buildService(AppointmentReminderJobService::class.java).create().get().miscRepository

    /**
     * The server's stored JSON, as an untyped object, which is reachable here only through call.
     */
    private fun store(): Any = AppFlow.server().store()

    /** Calls a method of the server's stored JSON, whose classes live outside the sandbox. */
    private fun Any?.call(name: String, vararg args: Any): Any? = this!!.javaClass.methods.first { m ->
        m.name == name && m.parameterCount == args.size && m.parameterTypes.indices.all { m.parameterTypes[it].isPrimitive || m.parameterTypes[it].isInstance(args[it]) }
    }.invoke(this, *args)

    /**
     * Waits until the LiveData holds a non-null value and then returns it, so a null answer is
     * never returned.
     */
    private fun <T> valueOf(live: LiveData<T>): T {
        AppFlow.waitUntil(what = "an answer") { live.value != null }
        return live.value!!
    }
}
