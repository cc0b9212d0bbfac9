package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.MDFile
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallbackForMisc

/**
 * Posts the downloaded file, with its body still unread, on success, or the APIResponseError on
 * failure.
 */
class DocumentPdfCallback(
    private val documentPdfLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallbackForMisc(manager) {
    override fun onMDSuccess(respObj: MDFile) {
        documentPdfLive.postValue(respObj)
    }

    override fun onMDFailure(error: APIResponseError) {
        documentPdfLive.postValue(error)
    }
}
