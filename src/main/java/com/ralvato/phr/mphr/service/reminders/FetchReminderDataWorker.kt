package com.ralvato.phr.mphr.service.reminders

import android.content.Context

import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.model.ReminderData
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.ReminderRepository
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDParsingHelper

import java.util.concurrent.TimeUnit

/**
 * A plain Worker runs doWork on a background thread, so the synchronous repository calls block
 * only that thread.
 */
class FetchReminderDataWorker(
    ctx: Context,
    params: WorkerParameters,
    val authManager: AuthManager,
    val reminderRepository: ReminderRepository,
    val prescriptionRepository: PrescriptionRepository,
    val miscRepository: MiscRepository
) : Worker(ctx, params) {
    /**
     * These lists gather every patient's pages for one combined write. WorkManager builds a new
     * worker for each run, so each run starts empty.
     */
    private var medicationListTemp = ArrayList<PatMedPOJO>()
    private var supplementListTemp = ArrayList<PatientSupplements>()
    override fun doWork(): Result {
        // When not logged in nothing is fetched but success is still returned, so the periodic
        // schedule stays active.
        if (PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean(
                "isUserSuccessfullyLoggedId", false
            )
        ) {
            val patientList = authManager.getPatientList()
            patientList.forEach {
                // A null practice id becomes "", so the !! below never throws.
                val patPracticeId = if (it.practicePatientId != null) {
                    it.practicePatientId
                } else {
                    ""
                }
                it.sectionConfigList = authManager.getSelectedPatientSection(patPracticeId!!)
                // Falls back to a network fetch only when no section config is stored for this
                // patient.
                if (it.sectionConfigList == null) {
                    it.sectionConfigList = getPatientSection(it)
                }
            }
            // Section config is resolved for every patient before this list is passed to the
            // fetches below.
            getMedicationsForAllPatient(patientList)
            getSupplementsForAllPatient(patientList)
            getReminderForAllPatient(patientList)
        }
        return Result.success()
    }

    private fun getReminder(patient: Patient) {
        val response = reminderRepository.getReminderSynchronize(
            null, null, null, patient.practicePatientId ?: ""
        )
        // Only a list response sets the fetched flag and updates the local database; any other
        // response leaves both untouched.
        if (response is ArrayList<*>) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .putBoolean("isReminderDataFetched", true).apply()
            reminderRepository.addOrUpdateReminderInLocalDb(response as ArrayList<ReminderData>)
        }
    }

    private fun getReminderForAllPatient(patientList: ArrayList<Patient>) {
        for (patient in patientList.iterator()) {
            getReminder(patient)
        }
    }

    private fun getMedicationsForAllPatient(patientList: ArrayList<Patient>) {
        for (patient in patientList.iterator()) {
            fetchMedicationList(patient, 1)
        }
        // One database write after all patients; the list holds every page of every patient.
        reminderRepository.addOrUpdateMedicationsInLocalDb(
            MDParsingHelper.formMedicationListForDB(
                medicationListTemp,
                applicationContext
            )
        )

    }

    private fun getSupplementsForAllPatient(patientList: ArrayList<Patient>) {
        for (patient in patientList.iterator()) {
            fetchSupplements(patient, 1)
        }
        reminderRepository.addOrUpdateSupplementsInLocalDb(
            MDParsingHelper.formSupplementListForDB(
                supplementListTemp
            )
        )
    }

    /**
     * Pages start at 1 and recurse one call per extra page: three pages means calls with 1, 2 and
     * 3.
     */
    private fun fetchMedicationList(patient: Patient, medicationPageNo: Int) {
        val list =
            prescriptionRepository.getMedicationsSynchronize("All", medicationPageNo, false, patient,true)
        // A non-Pair response ends paging for this patient and keeps the pages already gathered.
        if (list is Pair<*, *>) {
            this.medicationListTemp.addAll(list.first as ArrayList<PatMedPOJO>)
            val isHasMorePages = list.second as Boolean
            if (isHasMorePages) {
                fetchMedicationList(patient, (medicationPageNo + 1))
            }
        }
    }

    private fun fetchSupplements(patient: Patient, supplementPageNo: Int) {
        val supplementPair = prescriptionRepository.getSupplementsSynchronize(
            "All",
            supplementPageNo,
            patient,
            true
        )
        if (supplementPair is Pair<*, *>) {
            this.supplementListTemp.addAll(supplementPair.first as ArrayList<PatientSupplements>)
            val hasMorePages = supplementPair.second as Boolean
            if (hasMorePages) {
                fetchSupplements(
                    patient,
                    (supplementPageNo + 1)
                )
            }
        }
    }

    private fun getPatientSection(patient:Patient): SectionConfigList? {
        val response = miscRepository.getPatientSectionSynchronize(patient)
        if (response is SectionConfigList) {
            return response
        }
        return null
    }

    companion object {
        /**
         * Schedules a periodic reminder data fetch that runs when the network is connected.
         */
        fun fetchReminderDataRequest(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Plain enqueue, so each call adds another 12-hour periodic request; all of them share
            // this tag.
            val periodicWorkRequest = PeriodicWorkRequestBuilder<FetchReminderDataWorker>(
                12, TimeUnit.HOURS
            )
                .setConstraints(constraints)
                .addTag("FetchReminderDataWorker")
                .build()

            WorkManager.getInstance(context).enqueue(periodicWorkRequest)
        }
    }
}
