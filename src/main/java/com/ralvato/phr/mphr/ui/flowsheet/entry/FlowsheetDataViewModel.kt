package com.ralvato.phr.mphr.ui.flowsheet.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.Flowsheets
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository

class FlowsheetDataViewModel(val questionnaireRepository : QuestionnaireRepository)  : ViewModel(){
    var flowsheetDataListLive = MediatorLiveData<Any>()
    var isFlowsheetDataFetched = false
    var isFlowsheetDataFetchComplete = true
    var flowsheet = Flowsheets()
    fun fetchFlowsheetData() : LiveData <Any> {
        // Each call adds another source to the same mediator, removed once it has answered. Null
        // values are dropped, so observers only receive non-null results.
        val source = questionnaireRepository.getFlowsheetEntryList(flowsheet)
        flowsheetDataListLive.addSource(source){
            it?.apply {
                flowsheetDataListLive.removeSource(source)
                flowsheetDataListLive.postValue(it)
            }
        }
        return flowsheetDataListLive
    }
}
