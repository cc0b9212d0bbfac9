/*
 * Parses the procedure-list response with MDParsingHelper.formProcedureList, passing
 * isHealthPassport through, and posts Pair(list, false) to a LiveData<Any>; a failure posts the
 * APIResponseError instead.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

/**Call back for fetch procedure list api.*/
class FetchProcedureListCallback(
    private val isHealthPassport: Boolean,
    private val fetchProcedureLive: MutableLiveData<Any>, manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        val list = MDParsingHelper.formProcedureList(
            respObj, isHealthPassport
        )
        // Both branches post the same Pair, so an empty list is delivered just like a full one.
        if (list.size > 0) {

            fetchProcedureLive.postValue(Pair(list, false))
        } else {

            fetchProcedureLive.postValue(Pair(list, false))
        }
    }

    /**
     * No list is posted on failure.
     */
    override fun onMDFailure(error: APIResponseError) {
        fetchProcedureLive.postValue(error)
    }
}
