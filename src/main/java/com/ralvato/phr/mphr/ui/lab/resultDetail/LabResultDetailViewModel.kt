/*
 * Holds the ids and flags for one lab result's detail screen and gets the result group from
 * LabRepository using the stored groupId and practiceId.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.model.repository.LabRepository

class LabResultDetailViewModel(private val labRepository: LabRepository) : ViewModel() {
    var groupId: String = ""
    var practiceId: String = ""
    var interpretation: String = ""
    var isMedicalRecordDetailFetch = false
    var labResultDetailLive=MutableLiveData<MedicalRecordGroup>()
    /**
     * This custom getter calls the repository again on every read, so groupId and practiceId must
     * be set before it is read.
     */
    val labResultDetail
        get() = labRepository.getLabResultDetail(groupId, practiceId)

}
