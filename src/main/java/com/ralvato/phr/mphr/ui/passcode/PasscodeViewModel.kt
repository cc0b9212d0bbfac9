/*
 * Holds the passcode screen's state as plain mutable fields that the screen reads and writes
 * directly, and passes privilege lookups through to MiscRepository.
 */
package com.ralvato.phr.mphr.ui.passcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.util.SecurityUtil
import com.google.gson.JsonArray
import kotlin.Pair

class PasscodeViewModel(private val miscRepository: MiscRepository) : ViewModel() {

    var blockBackFunction = false
    var pcLastUserBackPressedTime: Long = 0
    var confirmUserSuccessfullyLoggedIn = false
    var secondTime: Boolean = false;
    var passcodeType = 0;
    var userType: String? = null
    var firstTimeVal: String = "";
    var isFirstTime: Boolean = true
    var allowKeyBordPopUp = true
    var allowToStartActivity = true
    var from = ""
    /**
     * Nullable, and starts as PinLock until the screen assigns another lock type.
     */
    var lockType : SecurityUtil.LockType? = SecurityUtil.LockType.PinLock

    /**
     * Each call asks the repository again and returns its LiveData as is; nothing is stored here.
     */
    fun fetchPrivileges(): LiveData<Pair<Boolean, JsonArray>> = miscRepository.fetchPrivileges()
}
