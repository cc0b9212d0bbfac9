/*
 * Turns each SupportDocument into a multipart part, silently skipping those for which no part is
 * built. It then uploads all collected parts in a single call that reports to liveData.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.SupportDocument

import okhttp3.MultipartBody

fun formRequestBodyForSupportDocuments(
    repository: MiscRepository,
    fileList: ArrayList<SupportDocument>,
    listOfListFile: ArrayList<MultipartBody.Part>,
    liveData: MutableLiveData<Any>
) {
    for (file in fileList) {
        // Build the request body
        repository.createRequestBodyForSupportDocument(file)?.let { listOfListFile.add(it) }
    }
    repository.uploadFileForSupport(listOfListFile, liveData)
}
