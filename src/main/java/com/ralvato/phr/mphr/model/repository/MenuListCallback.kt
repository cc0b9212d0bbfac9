package com.ralvato.phr.mphr.model.repository

import androidx.lifecycle.MutableLiveData

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.MDCallback
import com.ralvato.phr.mphr.util.MDParsingHelper
import com.google.gson.JsonObject

/**
 * Posts the menu visibility parsed by MDParsingHelper.formMenuListObjFromWeb on success, or the
 * APIResponseError on failure. Keeping the menu is left to the screen that asked for it.
 */
class MenuListCallback(
    private val menuListLive: MutableLiveData<Any>,
    manager: AuthManager
) : MDCallback(manager) {
    override fun onMDSuccess(respObj: JsonObject) {
        menuListLive.postValue(MDParsingHelper.formMenuListObjFromWeb(respObj))
    }

    override fun onMDFailure(error: APIResponseError) {
        menuListLive.postValue(error)
    }
}
