/*
 * Shows the signed-in account's patients in a vertical list. Selecting one makes that patient
 * current in authManager and restarts the app's task on the dashboard. The adapter comes from
 * injection, and the activity's only job is to wire its click listener and hand it authManager's
 * patient list.
 */
package com.ralvato.phr.mphr.ui.patientList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityPatientListBinding
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.dashboard.DashboardActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class PatientListActivity : MDBaseActivity() {

    @Inject
    lateinit var patientListAdapter: PatientListAdapter

    lateinit var binding : ActivityPatientListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UIUtil.applyViewInsertForToolbar(binding.patientListToolbar)
        UIUtil.applyViewInsertForBottomView(binding.patientListMainLayout)
        binding.patientListRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.patientListRecyclerView.adapter = patientListAdapter
        patientListAdapter.setPatientSelectListener(object : PatientListAdapter.PatientSelectListener {
            override fun onPatientSelect(patient: Patient, view: View) {
                // Clears the questionnaire list before switching patients, so the dashboard does
                // not show data left over from the previous patient.
                authManager.questionnaireHPList = null
                authManager.updateSelectedPatient(patient)
                val intent = Intent(this@PatientListActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the task, so the dashboard becomes its root and
                // Back does not return to this list.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this@PatientListActivity.startActivity(intent)
                // Called right after startActivity so the slide animation applies to this
                // transition.
                this@PatientListActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        })
        // The adapter copies this list, so later changes to authManager.patientList are not shown
        // until setItems is called again.
        patientListAdapter.setItems(authManager.patientList)

    }

}
