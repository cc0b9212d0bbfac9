/*
 * Holds the state of the support form and sends it through MiscRepository. uploadSupportDocuments
 * sends supportData.fileList. submitSupportData sends supportData together with a file-id string
 * supplied by the caller.
 */
package com.ralvato.phr.mphr.ui.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvato.phr.mphr.model.SupportData
import com.ralvato.phr.mphr.model.repository.MiscRepository

class SupportViewModel(
    private val miscRepository: MiscRepository
) : ViewModel() {

    var currentTabSelected = 4
    var supportData: SupportData = SupportData()
    var isValueChanged = false
    var appreciationList: ArrayList<String> = ArrayList()

    /**
     * The whole supportData object is sent as it stands now, so the form fields must be written
     * into it before this call.
     */
    fun submitSupportData(fileIds: String): LiveData<Any> {
        return miscRepository.sendSupport(supportData, fileIds)
    }

    fun uploadSupportDocuments(): LiveData<Any> {
        // A new MutableLiveData and viewModelScope are handed to the repository, and
        // viewModelScope is cancelled when this view model is cleared. The caller observes the
        // LiveData that the repository returns.
        val response = MutableLiveData<Any>()
        return miscRepository.formRequestBodyForSupportDocuments(
            viewModelScope,
            response,
            supportData.fileList
        )
    }

}
