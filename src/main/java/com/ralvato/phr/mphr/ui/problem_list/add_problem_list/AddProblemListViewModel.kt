/*
 * Holds the add/edit problem screen's state and passes the loading of condition options and the
 * saving of a condition to MiscRepository.
 */
package com.ralvato.phr.mphr.ui.problem_list.add_problem_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.MedicalCondition
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.model.repository.MiscRepository

class AddProblemListViewModel(private val miscRepository: MiscRepository) : ViewModel() {

    var isHealthPassport = false
    var toEdit: Boolean = false
    /**
     * Starts as a new PatientMedicalCondition, so it is non-null even when toEdit is false.
     */
    var problemListToBeEditted: PatientMedicalCondition = PatientMedicalCondition()

    var medicalConditionList = arrayListOf<MedicalCondition>()

    /**
     * getMedConditionCommonData passes the value held at call time to the repository, so set it
     * first.
     */
    var practiceId: String = ""

    fun getMedConditionCommonData(): LiveData<Any> {
        return miscRepository.getMedConditionCommonData(practiceId)
    }

    fun saveMedCondition(patientMedicalCondition: PatientMedicalCondition): LiveData<Any> {
        return miscRepository.saveMedicalCondition(patientMedicalCondition)
    }
}
