/*
 * Shows a tabbed problem list. onCreate reads the isHealthPassportIntent flag into the view model
 * and picks either one tab title (active) or two (active and history), then binds the injected
 * pager adapter to the tab layout. The add button opens AddProblemListActivity with the same flag
 * under request code 0. A RESULT_OK return refreshes only the page being shown. deleteProblem
 * takes an item and its row position, asks for confirmation, deletes through the view model, and
 * on success has the adapter drop the row from the current page. The flag also picks the toolbar
 * title, the prompt and every toast text.
 */
package com.ralvato.phr.mphr.ui.problem_list

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityProblemListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class ProblemListActivity : MDBaseActivity() {

    lateinit var binding: ActivityProblemListBinding

    /**
     * Tab titles indexed by pager position; the mediator callback indexes into this list, so it
     * needs at least as many entries as the adapter has pages.
     */
    private var problemSubTitles = ArrayList<String>()

    lateinit var problemListViewModel: ProblemListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var problemListViewPagerAdapter: ProblemListViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityProblemListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        problemListViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProblemListViewModel::class.java)

        UIUtil.applyViewInsertForToolbar(binding.problemListToolbar)

        UIUtil.applyViewInsertForBottomView(binding.problemListMainLayout)

        // Kept on the view model so the add button and deleteProblem read the same flag; a missing
        // extra means false, the regular problem list.
        problemListViewModel.isHealthPassport =
            intent.getBooleanExtra("isHealthPassportIntent", false)

        // This must be filled before TabLayoutMediator attaches, because attach runs the title
        // callback at once; health passport mode gets one title instead of two.
        problemSubTitles = if (problemListViewModel.isHealthPassport) {
            arrayListOf(getString(R.string.problem_list_active_str))
        } else {
            arrayListOf(
                getString(R.string.problem_list_active_str),
                getString(R.string.problem_list_history_str)
            )
        }

        // Keeps that many neighbouring pages alive, so switching tabs does not rebuild them.
        binding.problemListViewPager.offscreenPageLimit = ModelUtil.viewPagerOffScreenPageLimit

        binding.problemListViewPager.adapter = problemListViewPagerAdapter

        // attach() creates one tab per adapter page, titled from problemSubTitles at the same
        // index, and keeps tab and pager selection in step.
        TabLayoutMediator(
            binding.problemListTabLayout,
            binding.problemListViewPager
        ) { tab, position ->

            tab.text = problemSubTitles[position]

        }.attach()

        // With a single page in health passport mode, the tab strip would show one lone tab, so it
        // is hidden.
        if (problemListViewModel.isHealthPassport) {
            binding.problemListTabLayout.visibility = View.GONE
            binding.problemListToolbarText.setText(R.string.problem_list_health_passport_str)
        } else {
            binding.problemListToolbarText.setText(R.string.problem_list_str)
            binding.problemListTabLayout.visibility = View.VISIBLE
        }

        binding.problemListBackBtn.setOnClickListener {
            onBackPressed()
        }

        binding.problemListAddBtn.setOnClickListener {

            val intent = Intent(this, AddProblemListActivity::class.java)

            intent.putExtra("isHealthPassportIntent", problemListViewModel.isHealthPassport)

            // Request code 0 is what onActivityResult matches; the slide animation is set right
            // after the start so it applies to this transition.
            startActivityForResult(intent, 0)
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed add reloads data, and only for the page at currentItem, e.g. page 1 if
        // the history tab is open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            problemListViewPagerAdapter.refreshData(binding.problemListViewPager.currentItem)
        }
    }

    override fun onBackPressed() {

        // The fade is set after super so it applies to the closing transition.
        super.onBackPressed()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Position is the row index inside the page list; removal is applied to whatever page is
     * current when the result arrives.
     */
    fun deleteProblem(
        patientMedicalCondition: PatientMedicalCondition,
        position: Int,
    ) {

        val builder = AlertDialog.Builder(this)

        if (problemListViewModel.isHealthPassport) {
            builder.setMessage(R.string.problem_list_health_passport_delete_confirmation_msg)
        } else {
            builder.setMessage(R.string.problem_list_delete_confirmation_msg)
        }

        builder.setPositiveButton(R.string.yes_str) { _: DialogInterface?, _: Int ->

            progressDialog.show()

            // The LiveData is observed with this activity as owner, so updates stop when it is
            // destroyed; only a non-null value dismisses the progress dialog.
            problemListViewModel.deleteProblem(patientMedicalCondition)
                .observe(this) {

                    it?.let {

                        progressDialog.dismiss()

                        // Any Boolean result counts as success; an APIResponseError shows a
                        // failure toast, and the row stays.
                        if (it is Boolean) {

                            // The adapter removes the row at this position from the page the pager
                            // shows now.
                            problemListViewPagerAdapter.deleteProblem(
                                position, binding.problemListViewPager.currentItem
                            )

                            if (problemListViewModel.isHealthPassport) {
                                UIUtil.showToast(
                                    this,
                                    R.string.problem_list_health_passport_delete_success_msg,
                                    Toast.LENGTH_LONG
                                )
                            } else {
                                UIUtil.showToast(
                                    this,
                                    R.string.problem_list_delete_success_msg,
                                    Toast.LENGTH_LONG
                                )
                            }

                        } else if (it is APIResponseError) {
                            if (problemListViewModel.isHealthPassport) {
                                UIUtil.showToast(
                                    this,
                                    R.string.error_problem_list_health_passport_delete__msg,
                                    Toast.LENGTH_LONG
                                )
                            } else {
                                UIUtil.showToast(
                                    this,
                                    R.string.error_problem_list_delete__msg,
                                    Toast.LENGTH_LONG
                                )
                            }
                        }
                    }
                }

        }

        // No just closes the dialog; nothing is deleted.
        builder.setNegativeButton(R.string.no_str) { _: DialogInterface, _: Int ->

        }

        builder.show()
    }
}
