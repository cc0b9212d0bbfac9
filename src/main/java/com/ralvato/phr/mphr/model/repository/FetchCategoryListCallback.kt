/*
 * Merges parsed metadata from a batch of replies into one shared DocumentMetaData. Each callback
 * in the batch shares the counter and sent flag, and the merged object or the first error is
 * posted once.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.DocumentMetaData
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref

class FetchCategoryListCallback(
    private val respCount: Ref.IntRef,
    private val documentMetaData: DocumentMetaData,
    private val practiceSize: Int,
    private val isCallbackSent: Ref.BooleanRef,
    private val categoryListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val metaData = MDParsingHelper.formCategoryList(respObj)
        respCount.element += 1
        // The category list is filled from a reply only while it is still empty, so the first
        // reply that brings categories supplies them. Later replies add only types.
        if (documentMetaData.categoryList.isEmpty()) {
            documentMetaData.categoryList.addAll(metaData.categoryList)
        }
        // Types from every successful reply are appended. Duplicates across replies are kept as
        // they are.
        documentMetaData.typeList.addAll(metaData.typeList)
        if (respCount.element == practiceSize && !isCallbackSent.element) {
            isCallbackSent.element = true
            // A type list with a single entry is cleared
            if (documentMetaData.typeList.size == 1) {
                documentMetaData.typeList.clear()
            }
            categoryListLive.postValue(documentMetaData)
        }
    }

    /**
     * A failure does not advance respCount. The set flag alone keeps later replies from posting.
     */
    override fun onMDFailure(error: APIResponseError) {
        if (!isCallbackSent.element) {
            isCallbackSent.element = true
            categoryListLive.postValue(error)
        }
    }
}
