/*
 * Shows the health passport screen, with a two-column grid and a vertical list of modules whose
 * adapters both report taps to onModuleSelect. That method maps the module id to a target activity
 * and starts it, marking the intent as launched from here. The "permission" module first needs the
 * "Permissions" questionnaire: it is taken from the auth manager's list when that list is present,
 * and otherwise fetched through the view model while a progress dialog is shown. When a screen
 * started with request code 2 returns RESULT_OK, a flag is set on the view model, and
 * onBackPressed turns that flag into RESULT_OK for this activity's caller.
 */
package com.ralvato.phr.mphr.ui.health_passport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityHealthPassportBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.allergy.AllergyActivity
import com.ralvato.phr.mphr.ui.dashboard.ModuleSelectListener
import com.ralvato.phr.mphr.ui.document.DocumentActivity
import com.ralvato.phr.mphr.ui.physician.PhysicianActivity
import com.ralvato.phr.mphr.ui.prescription.PrescriptionActivity
import com.ralvato.phr.mphr.ui.problem_list.ProblemListActivity
import com.ralvato.phr.mphr.ui.procedure.ProcedureActivity
import com.ralvato.phr.mphr.ui.questionnaire.health_passport.QuestionnaireListActivity
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Picasso

import javax.inject.Inject

class HealthPassportActivity : MDBaseActivity(), ModuleSelectListener {

    lateinit var binding: ActivityHealthPassportBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var healthPassportViewModel : HealthPassportViewModel
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var healthPassportListAdapter: HealthPassportListAdapter
    @Inject
    lateinit var healthPassportGridModuleAdapter: HealthPassportGridModuleAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model comes from the injected factory and must be set here because
        // onActivityResult and onBackPressed both read its flag.
        healthPassportViewModel = ViewModelProvider(this, viewModelFactory).get(HealthPassportViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.healthPassportToolbar)
        UIUtil.applyViewInsertForBottomView(binding.healthPassportDrawerLayout)

        // The toolbar title is rebuilt each time the selected patient emits, and null emissions
        // leave it unchanged.
        getAuthManager().selectedPatientLive.observe(this) {
            it?.apply {
                binding.healthPassportToolbarText.text = getString(R.string.dashboard_toolbar_heading, it.fullName)
            }
        }

        binding.healthPassportGridRV.apply {
            this.layoutManager = GridLayoutManager(this@HealthPassportActivity, 2, GridLayoutManager.VERTICAL, false)
            this.adapter = healthPassportGridModuleAdapter
            // The decoration's span count of 2 must match the grid's span count, or column offsets
            // come out wrong; topSpace 0 makes the vertical spacing equal the card margin.
            addItemDecoration(GridSpacingItemDecoration(2, this@HealthPassportActivity.resources.getDimensionPixelSize(R.dimen.dashboard_card_margin), 0, true))
        }

        binding.healthPassportListRV.apply {
            layoutManager= LinearLayoutManager(this@HealthPassportActivity, LinearLayoutManager.VERTICAL, false)
            adapter = healthPassportListAdapter
        }

        // The menu button goes through onBackPressed so the medication result is still set before
        // the activity closes.
        binding.healthPassportMenuBtn.setOnClickListener {
            onBackPressed()
        }

        //Set listeners
        healthPassportGridModuleAdapter.setModuleSelectListener(this)
        // Both adapters send their selections back to onModuleSelect.
        healthPassportListAdapter.setModuleSelectListener(this)
    }

    override fun onModuleSelect(moduleId: String) {
        val context : Context =  this
        // Ids are matched exactly as written, and any id not listed opens ProblemListActivity.
        val targetActivityClass : Class<*> = when(moduleId) {
            "procedure" -> ProcedureActivity::class.java
            "questionnaire" -> QuestionnaireListActivity::class.java
            "allergy" -> AllergyActivity::class.java
            "physician" -> PhysicianActivity::class.java
            "permission" -> QuestionnaireDetailActivity :: class.java
            "document" -> DocumentActivity :: class.java
            "presription" -> PrescriptionActivity :: class.java

            else -> ProblemListActivity::class.java
       }

        val intent = Intent(context, targetActivityClass).apply {
            putExtra("isHealthPassportIntent", true)
        }
        // The permission screen is launched only once a "Permissions" entry supplies the map id
        // and name extras; if no entry is found, a toast is shown and nothing is started.
        if(moduleId == "permission"){
            if(getAuthManager().questionnaireHPList != null){
                getAuthManager().questionnaireHPList?.apply {
                    val quesData = find { it.name == "Permissions" }
                    quesData?.apply {
                        intent.putExtra("questionnairePatQuesMapId", this.patientQuesMap?.patientQuesMapId)
                        intent.putExtra("questionnaireName", this.name)
                        startActivityForResult(intent, 0)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }?: run{
                        UIUtil.showToast(context, R.string.error_occurred_try_again, Toast.LENGTH_SHORT)
                    }
                }

            }else {
                // The dialog is dismissed on the first emission of any kind; a null value then
                // does nothing, and a value that is neither a list nor an APIResponseError shows
                // nothing further.
                progressDialog.show()
                healthPassportViewModel.getQuestionnaireList().observe(this, Observer {
                    progressDialog.dismiss()
                    it?.apply {
                        if (it is ArrayList<*>) {
                            // The list's elements are assumed to be PhysicianTemplates without any
                            // check.
                            @Suppress("UNCHECKED_CAST")
                            val quesData = (it as ArrayList<PhysicianTemplates>).find { it.name == "Permissions" }
                            quesData?.apply {
                                intent.putExtra("questionnairePatQuesMapId", this.patientQuesMap?.patientQuesMapId)
                                intent.putExtra("questionnaireName", this.name)
                                startActivityForResult(intent, 0)
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            }?: run{
                                UIUtil.showToast(this@HealthPassportActivity, R.string.error_occurred_try_again, Toast.LENGTH_SHORT)
                            }
                        }
                        else if (it is APIResponseError) {
                            UIUtil.showToast(this@HealthPassportActivity, R.string.error_occurred_try_again, Toast.LENGTH_SHORT)
                        }
                    }
                })
            }
        }else{
            // Request code 2 marks the prescription screen so that onActivityResult can recognise
            // a medication update coming back from it.
            if(moduleId == "presription"){
                startActivityForResult(intent, 2)
            }else {
                startActivityForResult(intent, 0)
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or any result other than RESULT_OK, leave the flag as it is.
        if(requestCode == 2 && resultCode == RESULT_OK) {
            healthPassportViewModel.isMedicationUpdated = true
        }
    }
    override fun onBackPressed() {
        // setResult is called before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        if(healthPassportViewModel.isMedicationUpdated){
            setResult(RESULT_OK)
        }
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
