/*
 * Signals the end of an add-procedure request on one LiveData<Any>, with true meaning saved and an
 * APIResponseError meaning the request failed.
 */
package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/** Callback for [WellnessRepository.addProcedure] API.*/
class AddProcedureCallback(
    private val addProcedureLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        // postValue lets this run off the main thread.
        addProcedureLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        addProcedureLive.postValue(error)
    }
}
