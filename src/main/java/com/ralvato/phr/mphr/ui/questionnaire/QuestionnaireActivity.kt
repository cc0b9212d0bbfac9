/*
 * Hosts the questionnaire screen: a pager with tabs titled current and past, backed by an injected
 * adapter and by a view model built from the injected factory. onCreate stores the appointment id
 * and a multi-practice flag on the view model before the first fetchQuestionnaireList call. When a
 * detail screen opened with request code 0 returns RESULT_OK, onActivityResult passes that result
 * up to this activity's caller, updates the filter and reloads the list.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionnaireBinding
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

class QuestionnaireActivity : MDBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityQuestionnaireBinding
    lateinit var questionnaireViewModel: QuestionnaireViewModel

    @Inject
    lateinit var questionnaireViewPagerAdapter: QuestionnaireViewPagerAdapter
    private var questionnaireSubTitles: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Creating the instance here with the injected factory lets fragments later get the same
        // activity-scoped view model through ViewModelProvider(requireActivity()) without passing
        // a factory.
        questionnaireViewModel = ViewModelProvider(this, viewModelFactory).get(QuestionnaireViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.questionnaireToolbar)
        UIUtil.applyViewInsertForBottomView(binding.questionnaireMainLayout)

        // The id is null when the extra is absent. The multi-practice flag below is true only when
        // more than one enabled practice comes back for the questionnaire feature: two practices
        // give true, one gives false.
        questionnaireViewModel.appointmentId = intent.getStringExtra("appointmentId")
        // check if has multi practices
        questionnaireViewModel.isMultiPractice =
            ModelUtil.getEnabledPractices(
                authManager,
                "questionnaire"
            ).size > 1

        // Keeps up to three pages on each side of the current one alive, so both tabs keep their
        // views while the user switches between them.
        binding.questionnaireViewPager.setOffscreenPageLimit(3)
        binding.questionnaireViewPager.setAdapter(questionnaireViewPagerAdapter)

        // Only two titles exist, so the adapter's page count must not exceed two, or the
        // mediator's lookup at position 2 would go out of range.
        questionnaireSubTitles =
            arrayListOf(getString(R.string.questionnaire_current_label),
                getString(R.string.questionnaire_past_label))
        TabLayoutMediator(binding.questionnaireTabLayout, binding.questionnaireViewPager) { tab, position ->
            tab.text = questionnaireSubTitles[position]
        }.attach()

        // hiding tabs if coming from appointment
        questionnaireViewModel.appointmentId?.let {
            // A null or blank id leaves the tabs visible.
            if (it.isNotBlank()) {
                binding.questionnaireTabLayout.visibility = View.GONE
            }
        }

        questionnaireViewModel.fetchQuestionnaireList()

        // back button
        binding.questionnaireBackBtn.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * A fade animation replaces the default transition when this screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the one QuestionnaireCurrentFragment uses to open the detail
        // screen. Cancelled results leave the list as it is.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            this.setResult(resultCode)
            questionnaireViewModel.updateFilter()
            questionnaireViewModel.fetchQuestionnaireList()
        }
    }

    /**
     * Callback the list adapter uses to report a tapped questionnaire template. The current-list
     * fragment implements it to open the detail screen.
     */
    interface QuestionnaireSelectListener {
        fun onQuestionnaireSelect(physicianTemplates: PhysicianTemplates)
    }
}
