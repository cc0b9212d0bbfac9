/*
 * Holds the selected lab parameter's history, name, reference value and unit in mutable fields
 * that callers set, and passes history lookups by parameter name straight to the LabRepository.
 */
package com.ralvato.phr.mphr.ui.lab.plotDetailGraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.LabParamHistoryPOJO
import com.ralvato.phr.mphr.model.repository.LabRepository

class LabDetailsGraphViewModel(private val labRepository: LabRepository) : ViewModel() {

    var labParamHistoryPOJO: LabParamHistoryPOJO? = null
    var labParamName: String? = null
    var labParamReferenceValue: String? = null
    var labParamUnit: String? = null

    fun getLabParamHistory(paramName:String) = labRepository.getLabParamHistory(paramName)
}
