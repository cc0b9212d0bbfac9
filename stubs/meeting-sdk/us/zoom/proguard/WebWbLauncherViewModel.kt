// Stand-in for a piece of the meeting SDK that is not served: hands a launch request on to the launcher that waits for it.
package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebWbLauncherViewModel : ViewModel() {

    private val continueEvent = MutableLiveData<Boolean?>()

    fun continueEvent(): LiveData<Boolean?> = continueEvent

    fun requestLaunch() {
        continueEvent.value = true
    }

    fun clear() {
        continueEvent.value = null
    }
}
