// Stand-in for a piece of the meeting SDK that is not served: the audio settings' state. No meeting audio engine runs here, so there is no personalized audio isolation; the selected profile is kept as the user picks it.
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.OneTimeEvent

class SettingAudioViewModel : ViewModel(), DefaultLifecycleObserver {

    private val audioProfileTypeData = MutableLiveData<OneTimeEvent<Pair<Int, Boolean>>>()
    private val audioIsoVisibleData = MutableLiveData(OneTimeEvent(false))
    private val profileEnableData = MutableLiveData(OneTimeEvent(true))
    private var previousProfileType: Int? = null

    fun getAudioProfileTypeData(): LiveData<OneTimeEvent<Pair<Int, Boolean>>> = audioProfileTypeData

    fun getAudioIsoVisibleData(): LiveData<OneTimeEvent<Boolean>> = audioIsoVisibleData

    fun getProfileEnableData(): LiveData<OneTimeEvent<Boolean>> = profileEnableData

    fun selectAudioProfile(type: Int, needFocus: Boolean = false) {
        previousProfileType = audioProfileTypeData.value?.peekContent()?.first
        audioProfileTypeData.value = OneTimeEvent(Pair(type, needFocus))
    }

    fun restoreAudioProfile() {
        val previous = previousProfileType ?: return
        audioProfileTypeData.value = OneTimeEvent(Pair(previous, false))
    }

    fun isSupportPaiDevice(): Boolean = false

    fun isPaiCapReached(): Boolean = false

    fun deletePai(): Boolean = false

    fun isAudioIsoFocusable(): Boolean = false

    fun isAudioIsoUpdateDisabled(): Boolean = false
}
