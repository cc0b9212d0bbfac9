/*
 * Keeps swaasaId and the most recent otp, and passes them to MiscRepository to fetch Swaasa audio
 * data or upload recorded modules.
 */
package com.ralvato.phr.mphr.ui.swaasa

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.SwaasaModel
import com.ralvato.phr.mphr.model.repository.MiscRepository

class SwaasaViewModel(
    private val miscRepository: MiscRepository
) : ViewModel() {

    var askOTP: Boolean = false
    var otp: String = ""
    var swaasaId: String = ""
    var isFlowsheet: Boolean = false

    fun recordAudio(moduleList: List<SwaasaModel>): LiveData<Any> {
        // Sends whichever otp was last stored, either by getSwaasaData or by direct assignment.
        return miscRepository.uploadSwaasaAudio(moduleList, swaasaId, otp)
    }

    fun getSwaasaData(otp: String? = null): LiveData<Any> {
        // A null argument is stored as an empty string, but the repository receives the original
        // nullable value.
        this.otp = otp ?: ""
        return miscRepository.getSwaasaAudioData(swaasaId, otp)
    }

}
