/*
 * Holds the state behind two questionnaire lists, current and past, and loads them from
 * QuestionnaireRepository. Each fetch asks the repository for a LiveData and first detaches the
 * previous one from the matching MediatorLiveData. A list result is copied into
 * questionnaireCurrentList or questionnairePastList and then true is posted; any other non-null
 * result is posted unchanged. getQuestionnaireItem then cuts those cached lists into pages using
 * the counters kept here. Set isMultiPractice and the dates before fetching, because a fetch with
 * isMultiPractice false clears both dates.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.util.ModelUtil
import org.joda.time.LocalDate

class QuestionnaireViewModel(private val questionnaireRepository: QuestionnaireRepository) :
    ViewModel() {

    /**
     * Typed Any because it carries either true, once the cached list is refreshed, or the
     * repository's non-list value unchanged.
     */
    val questionnaireCurrentListLive = MediatorLiveData<Any>()
    val questionnairePastListLive = MediatorLiveData<Any>()

    var isMultiPractice: Boolean = false

    val questionnaireCurrentList = ArrayList<PhysicianTemplates>()
    val questionnairePastList = ArrayList<PhysicianTemplates>()

    var appointmentId: String? = null

    /**
     * Counters start at 1. getQuestionnaireItem increments before slicing, so its first
     * incrementing call from 1 returns the second page, items 20 to 39 at 20 per page.
     */
    var questionnaireCurrentListPage = 1
    var questionnaireCurrentListHasMore = false

    var questionnairePastListPage = 1
    var questionnairePastListHasMore = false

    /**
     * The default filter window is the last three months up to today.
     */
    var questtionnaireFromDateTime: LocalDate? = LocalDate.now().minusMonths(3)
    var questtionnaireToDateTime: LocalDate? = LocalDate.now()

    var currentSelected = 1

    /**
     * Removes the repository source attached now; calling it before attaching a new one stops an
     * earlier request from rewriting the list after a refetch.
     */
    private var removeCurrentSource: (() -> Unit)? = null
    private var removePastSource: (() -> Unit)? = null

    fun fetchQuestionnaireList() {
        fetchQuestionnaireCurrent()
        fetchQuestionnairePast()
    }

    /**
     * postValue lets this be called off the main thread; observers receive true later on the main
     * thread.
     */
    fun updateFilter() {
        questionnaireFilterChangeLive.postValue(true)
    }

    val questionnaireFilterChangeLive = MutableLiveData<Any>()


    fun fetchQuestionnaireCurrent() {
        // The nulls stay in the fields, so a later fetch after isMultiPractice becomes true is
        // also unfiltered unless the dates are set again.
        if (!isMultiPractice) {
            questtionnaireFromDateTime = null
            questtionnaireToDateTime = null
        }
        removeCurrentSource?.invoke()
        // Only the current-list request passes appointmentId.
        val currentSource = questionnaireRepository.getQuestionnaireList(
            "Current",
            questtionnaireFromDateTime,
            questtionnaireToDateTime,
            appointmentId
        )
        removeCurrentSource = { questionnaireCurrentListLive.removeSource(currentSource) }
        questionnaireCurrentListLive.addSource(currentSource) { data ->
            if (data != null) {
                // An ArrayList result is taken as the loaded list; the cast is unchecked, so
                // element types are not verified here.
                if (data is ArrayList<*>) {
                    questionnaireCurrentList.clear()
                    // Clearing and refilling in place keeps the same list object that
                    // getQuestionnaireItem slices.
                    questionnaireCurrentList.addAll(data as ArrayList<PhysicianTemplates>)
                    questionnaireCurrentListLive.postValue(true)
                } else {
                    questionnaireCurrentListLive.postValue(data)
                }
            }
        }
    }

    // Returns the current page (20 items per page) of the current (0) or past list.
    fun getQuestionnaireItem(
        fragmentPosition: Int,
        toIncrement: Boolean = true
    ): List<PhysicianTemplates> {
        // Position 0 selects the current list; any other value selects the past list.
        return if (fragmentPosition == 0) {
            if (questionnaireCurrentList.isNotEmpty()) {
                if (toIncrement) questionnaireCurrentListPage++
                val startIndex: Int = (questionnaireCurrentListPage - 1) * ModelUtil.questionnaireListPerPageCount
                var endIndex: Int = questionnaireCurrentListPage * ModelUtil.questionnaireListPerPageCount
                endIndex =
                    if (endIndex <= questionnaireCurrentList.size) {
                        endIndex
                    } else {
                        if (questionnaireCurrentList.size >= 0) {
                            questionnaireCurrentList.size
                        } else {
                            0
                        }
                    }
                // subList returns a view over the cached list, not a copy, so a later fetch that
                // clears the list invalidates it.
                questionnaireCurrentList.subList(startIndex, endIndex)
            } else {
                return listOf()
            }
        } else {
            if (questionnairePastList.isNotEmpty()) {
                if (toIncrement) questionnairePastListPage++
                val startIndex: Int = (questionnairePastListPage - 1) * ModelUtil.questionnaireListPerPageCount
                var endIndex: Int = questionnairePastListPage * ModelUtil.questionnaireListPerPageCount
                endIndex =
                    if (endIndex <= questionnairePastList.size) {
                        endIndex
                    } else {
                        if (questionnairePastList.size >= 0) {
                            questionnairePastList.size
                        } else {
                            0
                        }
                    }
                questionnairePastList.subList(startIndex, endIndex)
            } else {
                return listOf()
            }
        }
    }

    /**
     * Same flow as fetchQuestionnaireCurrent, but without appointmentId.
     */
    fun fetchQuestionnairePast() {
        if (!isMultiPractice) {
            questtionnaireFromDateTime = null
            questtionnaireToDateTime = null
        }
        removePastSource?.invoke()
        val pastSource = questionnaireRepository.getQuestionnaireList(
            "Past",
            questtionnaireFromDateTime,
            questtionnaireToDateTime
        )
        removePastSource = { questionnairePastListLive.removeSource(pastSource) }
        questionnairePastListLive.addSource(pastSource) { data ->
            if (data != null) {
                if (data is ArrayList<*>) {
                    questionnairePastList.clear()
                    questionnairePastList.addAll(data as ArrayList<PhysicianTemplates>)
                    questionnairePastListLive.postValue(true)
                } else {
                    questionnairePastListLive.postValue(data)
                }
            }
        }
    }


}
