/*
 * Shows a scrolling list of questionnaire templates and opens the detail screen for the one the
 * user taps. onCreate wires the injected adapter and view-model factory into the RecyclerView,
 * then calls fetchQuestionnaire. fetchQuestionnaire observes the view model's result and switches
 * between progress, no-data, list and error views depending on whether a list or an
 * APIResponseError arrives. For a non-empty list, it waits for one layout pass and shows a
 * background layout when the list is shorter than two thirds of the screen height left under the
 * action bar.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionnaireListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import javax.inject.Inject

class QuestionnaireListActivity : MDBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var questionnaireListAdapter: QuestionnaireListAdapter

    lateinit var questionnaireViewModel: QuestionnaireListViewModel

    lateinit var binding: ActivityQuestionnaireListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQuestionnaireListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory comes from QuestionnaireListActivityModule, so it must be injected before
        // this line or the lateinit access throws.
        questionnaireViewModel = ViewModelProvider(this, viewModelFactory).get(QuestionnaireListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.questionnaireToolbar)
        UIUtil.applyViewInsertForBottomView(binding.questionnaireListRootLayout)

        binding.questionnaireListRV.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.questionnaireListRV.adapter = questionnaireListAdapter

        // The adapter only stores this listener and calls it from row clicks, so rows bound before
        // this call still reach it when clicked.
        questionnaireListAdapter.setQuestionnaireSelectListener(object :
            QuestionnaireActivity.QuestionnaireSelectListener {
            override fun onQuestionnaireSelect(physicianTemplates: PhysicianTemplates) {
                val intent =
                    Intent(this@QuestionnaireListActivity, QuestionnaireDetailActivity::class.java)
                // These extra keys must match what QuestionnaireDetailActivity reads;
                // patientQuesMapId goes in as null when the template has no patientQuesMap.
                intent.putExtra("isHealthPassportIntent", true)
                intent.putExtra(
                    "questionnairePatQuesMapId",
                    physicianTemplates.patientQuesMap?.patientQuesMapId
                )
                intent.putExtra("questionnaireName", physicianTemplates.name)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
        })

        if (questionnaireViewModel.questionnaireList.isEmpty()) {
            fetchQuestionnaire()
        }

        binding.questionnaireBackBtn.setOnClickListener {
            onBackPressed()
        }

        // Retry hides the error page first, then fetchQuestionnaire brings the progress view back
        // while the new request runs.
        binding.questionnaireListErrorPage.errorPageTryAgainBtn.setOnClickListener {
            binding.questionnaireListErrorPage.root.visibility = View.GONE
            fetchQuestionnaire()
        }
    }

    private fun fetchQuestionnaire(){
        // Progress is shown and both result views are hidden until the observer receives a
        // non-null value; a null emission leaves the progress view showing.
        binding.questionnaireListProgress.root.visibility = View.VISIBLE
        binding.questionnaireListNoDataTV.root.visibility = View.GONE
        binding.questionnaireListRV.visibility = View.GONE
        questionnaireViewModel.fetchQuestionnaireList().observe(this) {
            if (it != null) {
                binding.questionnaireListProgress.root.visibility = View.GONE
                // The adapter returns the size after filtering, so a response whose only template
                // is "Permissions" still ends in the no-data text.
                if (it is ArrayList<*>) {
                    // The "Permissions" template is not shown in this list
                    if (questionnaireListAdapter.setQuestionnaireList(it.filter {templates ->
                            (templates as PhysicianTemplates).name != "Permissions"
                        } as ArrayList<PhysicianTemplates>) == 0) {
                        binding.questionnaireListNoDataTV.root.visibility = View.VISIBLE
                        binding.questionnaireListRV.visibility = View.GONE
                    } else {
                        binding.questionnaireListNoDataTV.root.visibility = View.GONE
                        binding.questionnaireListRV.visibility = View.VISIBLE

                        val screenHeight = UIUtil.getScreenHeight(this)
                        val tv = TypedValue()
                        // If the theme does not resolve actionBarSize, 0 is used and the full
                        // screen height is kept.
                        var viewHeight = if (theme.resolveAttribute(
                                android.R.attr.actionBarSize,
                                tv,
                                true
                            ))
                            TypedValue.complexToDimensionPixelSize(
                                tv.data,
                                resources.displayMetrics
                            ) else 0
                        // Integer arithmetic, e.g. screenHeight 2000 and action bar 150 give (2000
                        // - 150) * 2 / 3 = 1233 px.
                        viewHeight = (screenHeight - viewHeight)*2/3

                        // Show the background when the list is shorter than two thirds of the usable height
                        binding.questionnaireListRV.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            // The RecyclerView height is only valid after layout, which is why it
                            // is read here and not right after setting the list.
                            override fun onGlobalLayout() {
                                try {
                                    // The listener removes itself on its first call, so the check
                                    // runs once per fetch and not on every later layout.
                                    binding.questionnaireListRV.viewTreeObserver?.removeOnGlobalLayoutListener(
                                        this
                                    )

                                    val rvHeight = binding.questionnaireListRV.height
                                    Log.d(
                                        "MDHPBgHeights",
                                        "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                                    )
                                    // With the 1233 px limit from above, a list measured at 800 px
                                    // shows the background and one at 1500 px hides it.
                                    if (rvHeight < viewHeight) {
                                        binding.questionnaireListHPBgLayout.visibility = View.VISIBLE
                                    } else {
                                        binding.questionnaireListHPBgLayout.visibility = View.GONE
                                    }

                                } catch (e: Exception) {
                                }
                            }
                        })
                    }
                } else if (it is APIResponseError) {
                    // An error hides the progress, list and no-data views so that only the error
                    // page with its retry button is visible.
                    binding.questionnaireListNoDataTV.root.visibility = View.GONE
                    binding.questionnaireListRV.visibility = View.GONE
                    binding.questionnaireListErrorPage.root.visibility = View.VISIBLE
                    binding.questionnaireListProgress.root.visibility = View.GONE
                }
            }
        }
    }


    /**
     * The fade transition is applied after super.onBackPressed, so it replaces the default
     * animation for leaving this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }
}
