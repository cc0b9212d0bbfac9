/*
 * Shows the past questionnaire list, reading its data from an activity-scoped
 * QuestionnaireViewModel that it shares with other fragments of the same activity. On view
 * creation it shows the progress state. Filter changes reset it to progress, and list updates
 * either load the first page or show the empty or error state. Scrolling near the end appends more
 * items from the view model until the adapter holds the whole past list. Tapping a row opens
 * QuestionnaireDetailActivity with the template and a past flag.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentQuestionnairePastBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.util.ChangeFilterListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class QuestionnairePastFragment: DaggerFragment(), ChangeFilterListener {
    @Inject
    lateinit var questionnairePastListAdapter: QuestionnairePastListAdapter
    private var _binding: FragmentQuestionnairePastBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView, which throws outside
     * that window.
     */
    private val binding get() = _binding!!
    lateinit var questionnaireViewModel: QuestionnaireViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionnairePastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter lives as long as the fragment, so it is detached from the
        // RecyclerView before the view's binding is dropped.
        _binding?.questionnairePastListRV?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so every fragment of that activity gets the same view model
        // instance and its lists.
        questionnaireViewModel = ViewModelProvider(requireActivity())[QuestionnaireViewModel::class.java]

        // Set RV
        binding.questionnairePastListRV.apply {
            layoutManager = LinearLayoutManager(activity,
                RecyclerView.VERTICAL,
                false)
        }
        binding.questionnairePastListRV.adapter = questionnairePastListAdapter

        // Change List
        onFilterChange()
        // The views start in the progress state before observing, and this observer resets them to
        // it again for each non-null filter change.
        questionnaireViewModel.questionnaireFilterChangeLive.observe(viewLifecycleOwner) {
            // On filter change, reset the views until the list arrives
            if (it != null) {
                onFilterChange()
            }
        }

        // Set list
        questionnaireViewModel.questionnairePastListLive.observe(viewLifecycleOwner) {
            // A Boolean means the list is ready and the first page is reloaded, while an
            // APIResponseError shows the error page. The progress view is hidden for any non-null
            // value.
            if (it != null) {
                binding.questionnairePastListProgress.root.visibility = View.GONE
                if (it is Boolean) {
                    // Reset past RV
                    val questionnaireList = questionnaireViewModel.getQuestionnaireItem(1, false)
                    // A non-zero page size shows the list, and zero shows the no-data view
                    // instead.
                    if (questionnairePastListAdapter.setQuestionnaireList(questionnaireList) != 0) {
                        // Paging stays enabled only when the view model's full past list holds
                        // more than 100 entries; otherwise the scroll listener never appends.
                        questionnaireViewModel.questionnairePastListHasMore = questionnaireViewModel.questionnairePastList.size > 100
                        binding.questionnairePastListRV.visibility = View.VISIBLE
                        binding.questionnairePastListNoDataTV.root.visibility = View.GONE
                    } else {
                        binding.questionnairePastListRV.visibility = View.GONE
                        binding.questionnairePastListNoDataTV.root.visibility = View.VISIBLE
                    }
                } else if (it is APIResponseError) {
                    // Show error page
                    binding.questionnairePastListErrorPageLayout.root.visibility = View.VISIBLE
                }
            }
        }

        // Item Select Event
        questionnairePastListAdapter.setQuestionnaireSelectListener(object : QuestionnaireActivity.QuestionnaireSelectListener {
            override fun onQuestionnaireSelect(physicianTemplates: PhysicianTemplates) {
                // Go to detail
                with(Intent(activity, QuestionnaireDetailActivity::class.java)) {
                    // The template is passed as its toString text under this key, alongside a flag
                    // marking it as a past questionnaire.
                    this.putExtra("questionnairePhysicianTemplatesIntent", physicianTemplates.toString)
                    this.putExtra("questionnaireIsPast", true)

                    // Started from the activity, so any result goes to the activity's
                    // onActivityResult rather than to this fragment.
                    activity?.startActivityForResult(this, 0)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        })

        // Add Scroll
        binding.questionnairePastListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // If reach bottom
                if ((lastVisibleItemPosition + 1) >= questionnairePastListAdapter.itemCount - 5 && questionnairePastListAdapter.itemCount != 0) {
                    if (questionnaireViewModel.questionnairePastListHasMore) {
                        Log.d("scroll", "now")
                        // Get new item from viewmodel
                        questionnairePastListAdapter.addQuestionnaireList(questionnaireViewModel.getQuestionnaireItem(1))
                        // Paging stops once the adapter holds as many rows as the view model's
                        // past list.
                        questionnaireViewModel.questionnairePastListHasMore =
                            questionnairePastListAdapter.itemCount != questionnaireViewModel.questionnairePastList.size
                    }
                }
            }
        })

        // Try again clicked
        binding.questionnairePastListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {
            // Goes back to the progress state before refetching, so the error page is hidden while
            // the request runs.
            onFilterChange()
            questionnaireViewModel.fetchQuestionnairePast()
        }
    }

    /**
     * Init invisible all views to do data job
     */
    override fun onFilterChange() {
        // Returns early when no view exists, so a call outside the view's lifetime does nothing
        // instead of throwing in the binding getter.
        val binding = _binding ?: return
        binding.questionnairePastListProgress.root.visibility = View.VISIBLE
        binding.questionnairePastListRV.visibility = View.GONE
        binding.questionnairePastListErrorPageLayout.root.visibility = View.GONE
        binding.questionnairePastListNoDataTV.root.visibility = View.GONE
    }
}
