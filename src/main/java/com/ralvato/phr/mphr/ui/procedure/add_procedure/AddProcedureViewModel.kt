/*
 * View model for adding or editing a procedure. Each request method forwards a ProceduresMap, or
 * the practice id, to WellnessRepository and returns the repository's LiveData for the screen to
 * observe.
 */
package com.ralvato.phr.mphr.ui.procedure.add_procedure

import androidx.lifecycle.LiveData

import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class AddProcedureViewModel(private val wellnessRepository: WellnessRepository) : MDAddBaseViewModel() {
    var isHealthPassport: Boolean = false
    /**
     * Holds an empty ProceduresMap until an edit flow assigns the procedure being changed.
     */
    var procedureToBeEditted: ProceduresMap = ProceduresMap()
    fun getProcedureCommonData(): LiveData<Any> = wellnessRepository.getProcedureCommonData(getPracticeId())
    fun addProcedure(proceduresMap: ProceduresMap): LiveData<Any> = wellnessRepository.addProcedure(proceduresMap)
    fun editProcedure(proceduresMap: ProceduresMap): LiveData<Any> = wellnessRepository.editProcedure(proceduresMap)
}
