package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**This class is used to handle onMDSuccess and onMDFailure for
 * DeleteProcedure API response.*/
class DeleteProcedureCallback(
    private val deleteProcedureLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        deleteProcedureLive.postValue(true)
    }

    /**
     * Errors go to the same LiveData as success, so a single observer sees either true or an
     * APIResponseError.
     */
    override fun onMDFailure(error: APIResponseError) {
        deleteProcedureLive.postValue(error)
    }
}
