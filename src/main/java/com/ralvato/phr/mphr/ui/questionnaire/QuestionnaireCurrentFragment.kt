/*
 * Shows the current questionnaire list in one pager tab, using the view model owned by the parent
 * activity. Two LiveData streams drive it: a filter-change signal that returns the screen to its
 * loading state, and the current-list result, which is either a Boolean for success or an
 * APIResponseError. On success the adapter receives the first batch. Further batches are appended
 * as scrolling nears the end, as long as questionnaireCurrentListHasMore is true. Tapping a row
 * opens the detail activity with request code 0, and the activity handles its result.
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
import com.ralvato.phr.mphr.databinding.FragmentQuestionnaireCurrentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail.QuestionnaireDetailActivity
import com.ralvato.phr.mphr.util.ChangeFilterListener

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class QuestionnaireCurrentFragment : DaggerFragment(), ChangeFilterListener {

    private var _binding: FragmentQuestionnaireCurrentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Code that may run outside that window
     * uses _binding instead, as onFilterChange does.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var questionnaireCurrentListAdapter: QuestionnaireCurrentListAdapter
    lateinit var questionnaireViewModel: QuestionnaireViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionnaireCurrentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first stops the RecyclerView from holding a reference to it, since
        // the injected adapter lives as long as the fragment, not just the view.
        _binding?.questionnaireCurrentListRV?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No factory is passed here, so this relies on QuestionnaireActivity having already
        // created the instance with its own factory, which it does in onCreate.
        questionnaireViewModel = ViewModelProvider(requireActivity()).get(QuestionnaireViewModel::class.java)

        binding.run {
            questionnaireCurrentListRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            questionnaireCurrentListRV.adapter = questionnaireCurrentListAdapter


            // Starts in the loading state until the first list result arrives.
            onFilterChange()

            // change filter
            questionnaireViewModel.questionnaireFilterChangeLive.observe(viewLifecycleOwner) {
                it?.let {
                    onFilterChange()
                }
            }

            // current questionnaire list
            questionnaireViewModel.questionnaireCurrentListLive.observe(viewLifecycleOwner) {
                it?.let {
                    questionnaireCurrentListProgress.root.visibility = View.GONE

                    // A Boolean marks a finished load. The items are read from the view model, not
                    // from the emitted value.
                    if (it is Boolean) {
                        val list = questionnaireViewModel.getQuestionnaireItem(0, false)
                        // A nonzero result shows the list and a zero result shows the no-data
                        // view. More items remain only when the view model holds over 100, so 150
                        // stored gives true and 100 gives false.
                        if (questionnaireCurrentListAdapter.setQuestionnaireList(list) != 0) {
                            // set hasMore
                            questionnaireViewModel.questionnaireCurrentListHasMore = (questionnaireViewModel.questionnaireCurrentList.size > 100)
                            questionnaireCurrentListRV.visibility = View.VISIBLE
                            questionnaireCurrentListNoDataTV.root.visibility = View.GONE
                        } else {
                            questionnaireCurrentListRV.visibility = View.GONE
                            questionnaireCurrentListNoDataTV.root.visibility = View.VISIBLE
                        }
                    } else if (it is APIResponseError) {
                        // The progress view was already hidden above, so only the error page
                        // shows. Its try-again button restores the loading state.
                        questionnaireCurrentListErrorPageLayout.root.visibility = View.VISIBLE
                    }
                }
            }

            // toString is read as a property and its string goes into the extra. Starting the
            // detail screen from the activity rather than the fragment sends the result to
            // QuestionnaireActivity.onActivityResult with request code 0.
            questionnaireCurrentListAdapter.setQuestionnaireSelectListener(object : QuestionnaireActivity.QuestionnaireSelectListener {
                override fun onQuestionnaireSelect(physicianTemplates: PhysicianTemplates) {
                    val intent = Intent(activity, QuestionnaireDetailActivity::class.java)
                    intent.putExtra("questionnairePhysicianTemplatesIntent", physicianTemplates.toString)
                    activity?.startActivityForResult(intent, 0)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            })

            // recyclerview scroll listener to detect when we reach the end
            questionnaireCurrentListRV.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Loads more once the row after the last visible one is within five of the
                        // end. With 100 items, last visible position 94 gives 95 >= 95, which
                        // triggers a load. An empty adapter or a false hasMore flag blocks
                        // loading.
                        if ((linearLayoutManager.findLastVisibleItemPosition() + 1) >= questionnaireCurrentListAdapter.itemCount - 5 && (questionnaireCurrentListAdapter.itemCount != 0) && (questionnaireViewModel.questionnaireCurrentListHasMore)) {
                            // Add more records
                            Log.d("scroll", "now")
                            // Appends the next batch. hasMore then stays true only while the
                            // adapter's item count differs from the view model's list size, so 150
                            // of 150 stops further loads.
                            val questionnaireCurrentList = questionnaireViewModel.getQuestionnaireItem(0)
                            questionnaireCurrentListAdapter.addQuestionnaireList(questionnaireCurrentList)
                            // set hasMore
                            questionnaireViewModel.questionnaireCurrentListHasMore = (questionnaireCurrentListAdapter.itemCount != questionnaireViewModel.questionnaireCurrentList.size)
                        }
                    }
                }
            )

            // try again
            questionnaireCurrentListErrorPageLayout.errorPageTryAgainBtn.setOnClickListener {
                // Resets to loading before refetching so the error page disappears at once.
                onFilterChange()
                questionnaireViewModel.fetchQuestionnaireCurrent()
            }

        }
    }

    /**
     * Shows only the progress view. It runs on start and on every filter-change signal, and
     * because it uses _binding, a call after the view is destroyed does nothing.
     */
    override fun onFilterChange() {
        _binding?.apply {
            questionnaireCurrentListProgress.root.visibility = View.VISIBLE
            questionnaireCurrentListRV.visibility = View.GONE
            questionnaireCurrentListErrorPageLayout.root.visibility = View.GONE
            questionnaireCurrentListNoDataTV.root.visibility = View.GONE
        }
    }
}
