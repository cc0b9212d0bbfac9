package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.google.gson.JsonObject

/**This class is used to handle onMDSuccess and onMDFailure for
 * EditProcedure API response.*/
class EditProcedureCallback(
    private val editProcedureLive: MutableLiveData<Any>, manager: AuthManager
) :
    MDCallback(manager) {
    /**
     * postValue may run on a background thread. Delivery happens on the main thread and keeps only
     * the latest pending value.
     */
    override fun onMDSuccess(respObj: JsonObject) {
        editProcedureLive.postValue(true)
    }

    override fun onMDFailure(error: APIResponseError) {
        editProcedureLive.postValue(error)
    }
}
