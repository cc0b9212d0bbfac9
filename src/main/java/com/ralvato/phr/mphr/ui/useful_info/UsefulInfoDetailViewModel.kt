/*
 * Holds a UsefulInfo whose infoId and practiceId are read at each getUsefulInfoDetail call, with
 * nulls passed on as empty strings, and returns the LiveData that MiscRepository gives for those
 * ids.
 */
package com.ralvato.phr.mphr.ui.useful_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.UsefulInfo
import com.ralvato.phr.mphr.model.repository.MiscRepository

class UsefulInfoDetailViewModel(private val miscRepository: MiscRepository) : ViewModel() {
    val usefulInfo = UsefulInfo()

    fun getUsefulInfoDetail(): LiveData<Any> {
        return miscRepository.getUsefulInfoDetail(usefulInfo.infoId ?: "", usefulInfo.practiceId ?: "")
    }
}
