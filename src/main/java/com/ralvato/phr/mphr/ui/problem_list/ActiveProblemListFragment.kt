/*
 * Shows the active problem list in a swipe-to-refresh RecyclerView, fed by a ProblemListViewModel
 * that it shares with its host activity. onViewCreated wires up the adapter and its click and
 * delete callbacks, then observes problemListLive. Each value is either a list of conditions or an
 * APIResponseError, and each branch switches between the progress, empty, list and error views. A
 * fetch starts only while the view model's isProblemListFetched flag is false, and refreshData
 * clears both fetch flags before fetching again.
 */
package com.ralvato.phr.mphr.ui.problem_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentActiveProblemListBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.problem_list.add_problem_list.AddProblemListActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.RefreshDataListener
import com.ralvato.phr.mphr.util.UIUtil

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ActiveProblemListFragment : DaggerFragment(), RefreshDataListener {
    /**
     * Dagger fills this from ActiveProblemListFragmentModule, whose unscoped provider builds a
     * fresh ProblemListAdapter for each injection.
     */
    @Inject
    lateinit var problemListAdapter: ProblemListAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is used outside
     * the view's lifetime, for example if deleteProblem is called after the view is gone.
     */
    private var _binding: FragmentActiveProblemListBinding? = null
    private val binding get() = _binding!!

    lateinit var problemListViewModel: ProblemListViewModel
    lateinit var imm: InputMethodManager

    lateinit var progressDialog: ProgressDialog

    val handler = Handler(Looper.getMainLooper())


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActiveProblemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, not the fragment, so its data and fetch flags
        // survive when this view is recreated.
        problemListViewModel =
                ViewModelProvider(requireActivity())[ProblemListViewModel::class.java]
        binding.problemListRV.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.problemListRV.adapter = problemListAdapter
        binding.problemListSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)

        binding.problemListNoDataTV.nodataTextViewHint.visibility = View.VISIBLE
        binding.problemListNoDataTV.nodataTextViewHint.setText(R.string.problem_list_add_hint)
        UIUtil.makePlusColorPrimary(
            binding.problemListNoDataTV.nodataTextViewHint
        )
        imm =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The host must be an MDBaseActivity, or this cast throws ClassCastException.
        progressDialog = (activity as MDBaseActivity).progressDialog

        problemListAdapter.setProblemSelectListener(object :
            ProblemListAdapter.ProblemListSelectListener {
            override fun onProblemClick(patMedCondition: PatientMedicalCondition) {
                // Opens the editor in edit mode and passes the condition as its toString value
                // along with the health passport flag. The activity starts it with request code 0,
                // so the result goes to the activity's onActivityResult and not to this fragment.
                val intent = Intent(context, AddProblemListActivity::class.java)
                intent.putExtra("problemListToEdit", true)
                intent.putExtra(
                    "problemListEditData",
                    patMedCondition.toString
                )
                intent.putExtra("isHealthPassportIntent", problemListViewModel.isHealthPassport)
                activity?.startActivityForResult(intent, 0)
                activity?.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }

            override fun onProblemDelete(patMedCondition: PatientMedicalCondition, position: Int) {
                val activity = activity
                // Deletion is handed to ProblemListActivity, and under any other host the callback
                // does nothing.
                if (activity is ProblemListActivity) {
                    activity.deleteProblem(patMedCondition, position)
                }
            }
        })

        // The observer is tied to viewLifecycleOwner, so it stops when the binding is cleared and
        // gets the latest value again when a new view is created.
        problemListViewModel.problemListLive.observe(viewLifecycleOwner) { problems ->
            if (problems != null) {
                if (problems is ArrayList<*>) {
                    val problemList = problems as ArrayList<PatientMedicalCondition>
                    binding.problemListProgress.root.visibility = View.GONE
                    if (binding.problemListSwipeRefreshLayout.isRefreshing) {
                        binding.problemListSwipeRefreshLayout.isRefreshing = false
                    }
                    (binding.problemListRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                    // setProblems returns the new item count, which decides between the
                    // empty-state view and the list.
                    val numberOfProblems = problemListAdapter.setProblems(problemList)
                    if (numberOfProblems == 0) {
                        binding.problemListNoDataTV.root.setVisibility(View.VISIBLE)
                        binding.problemListRV.setVisibility(View.GONE)
                    } else {
                        binding.problemListNoDataTV.root.setVisibility(View.GONE)
                        binding.problemListRV.setVisibility(View.VISIBLE)
                        // In health passport mode, this checks whether the list fills two thirds
                        // of the screen height left below the action bar.
                        if (problemListViewModel.isHealthPassport) {
                            val screenHeight = UIUtil.getScreenHeight(activity)
                            val typedValue = TypedValue()
                            var actionBarHeight: Int
                            actionBarHeight =
                                    if (requireActivity().theme.resolveAttribute(
                                                    android.R.attr.actionBarSize,
                                                    typedValue,
                                                    true
                                            )
                                    ) {
                                        TypedValue.complexToDimensionPixelSize(
                                                typedValue.data,
                                                resources.displayMetrics
                                        )
                                    } else {
                                        0
                                    }
                            // Uses integer math. For example, a 1920 px screen with a 168 px
                            // action bar gives (1752 * 2) / 3 = 1168 px.
                            val viewHeight = ((screenHeight - actionBarHeight) * 2) / 3
                            // The height is read on the next layout pass because the RecyclerView
                            // has not been measured with the new items yet. The listener removes
                            // itself first, so it runs once for each emission.
                            binding.problemListRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    try {
                                        binding.problemListRV.viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )
                                        val rvHeight = binding.problemListRV.height
                                        Log.d(
                                            "MDHPBgHeights",
                                            "viewHeight -> $viewHeight ; rvHeight -> $rvHeight"
                                        )
                                        // For example, an rvHeight of 900 is below 1168, so the
                                        // background layout is shown under the short list.
                                        if (rvHeight < viewHeight) {
                                            binding.problemListHPBgLayout.visibility = View.VISIBLE
                                        } else {
                                            binding.problemListHPBgLayout.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            })
                        }
                    }
                } else if (problems is APIResponseError) {
                    // Stops the swipe spinner. The error page replaces the content only when no
                    // list has been fetched, so a failed refresh leaves the earlier list on
                    // screen.
                    binding.problemListSwipeRefreshLayout.isRefreshing = false
                    if (!problemListViewModel.isProblemListFetched) {
                        binding.problemListProgress.root.visibility = View.GONE
                        binding.problemListNoDataTV.root.visibility = View.GONE
                        binding.problemListRV.visibility = View.GONE
                        binding.problemListErrorPage.root.visibility = View.VISIBLE
                    }
                }
                // Set after both a list and an error, so it means the fetch has finished whatever
                // its result was. refreshData clears it again.
                problemListViewModel.isProblemListFetchComplete = true
            }
        }

        // Skips the request when the shared view model already holds a fetched list, for example
        // when the view is recreated.
        if (!problemListViewModel.isProblemListFetched) {
            problemListViewModel.getActiveProblemList()
        }

        binding.problemListSwipeRefreshLayout.setOnRefreshListener { //show swipe loader
            binding.problemListSwipeRefreshLayout.isRefreshing = true
            problemListViewModel.getActiveProblemList()
        }

        // Try again hides the error page and then goes through refreshData, which shows the
        // progress view and fetches again.
        binding.problemListErrorPage.errorPageTryAgainBtn.setOnClickListener { v -> //hide error page
            binding.problemListErrorPage.root.visibility = View.GONE //show loader
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Removes the row at position from the adapter and uses the remaining count to switch to the
     * empty-state view when the last item is gone. This needs a live view because it uses binding.
     */
    fun deleteProblem(position: Int) {
        val numberOfProblems = problemListAdapter.removeProblem(position)
        if (numberOfProblems == 0) {
            binding.problemListNoDataTV.root.visibility = View.VISIBLE
            binding.problemListRV.visibility = View.GONE
        } else {
            binding.problemListNoDataTV.root.visibility = View.GONE
            binding.problemListRV.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing isProblemListFetched lets the error page appear again if this fetch fails, and it
     * also makes the next onViewCreated fetch again.
     */
    override fun refreshData() {
        problemListViewModel.isProblemListFetched = false
        problemListViewModel.isProblemListFetchComplete = false
        //show loader
        binding.problemListProgress.root.visibility = View.VISIBLE
        problemListViewModel.getActiveProblemList()
    }
}
