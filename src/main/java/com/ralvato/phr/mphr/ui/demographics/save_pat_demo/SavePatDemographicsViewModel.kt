/*
 * Holds the state of the demographics editing screen and chains repository calls into one
 * LiveData. fetchPatientCommonData first waits for the patient's demographics. It then requests
 * the shared common data and, when the postal country is "in" or "us", that country's states. It
 * emits one result through fetchMiscLiveData, either once all the needed pieces have arrived or as
 * soon as the first nested error appears. The loaded patient, common data and state lists stay on
 * the view model for the screen to read, while fetchStates and savePatient pass straight through
 * to the repository.
 */
package com.ralvato.phr.mphr.ui.demographics.save_pat_demo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientCommonData
import com.ralvato.phr.mphr.model.repository.PatientRepository

class SavePatDemographicsViewModel(private val patientRepository: PatientRepository) : ViewModel(){

    var isDataSaved = false
    // when ImageCropperFragment is pushed to fragment stack it need at this point
    var isImageCropperFragmentPushed = false
    var filePath: String? = null

    /**
     * A single mediator is returned by every call of fetchPatientCommonData, so sources added by
     * repeated calls all feed the same observers.
     */
    val fetchMiscLiveData = MediatorLiveData<Any>()
    var patientCommonData: PatientCommonData? = null
    var patient = Patient()

    fun fetchPatientCommonData(): LiveData<Any>{
        // These flags are local to one call and shared only by the nested observers created during
        // it.
        var isCallBackSent = false // for only pushing the first response ( success or error ) of patient common data repository success or error. neglecting the rest.
        var isStatesFetching = false
        var isStatesLoaded = false
        fetchMiscLiveData.addSource(patientRepository.getPatientDemographics()){
            when(it){
                is Patient -> {
                    this.patient = it
                    // Only these two country codes trigger a states request; any other or missing
                    // country skips it.
                    if(this.patient.postalAddress?.country == "in" || this.patient.postalAddress?.country == "us") isStatesFetching = true
                    fetchMiscLiveData.addSource(patientRepository.getPatientCommonData()) { dtoRes ->
                        when(dtoRes){
                            is PatientCommonData -> {
                                this.patientCommonData = dtoRes
                                if(!isCallBackSent) {
                                    // Data can arrive in two orders: if states came first,
                                    // isStatesLoaded is already true and common data is posted
                                    // here; if common data came first, it is held and the states
                                    // branch posts it.
                                    if (isStatesFetching) {
                                        // When states are being loaded, common data waits until a
                                        // states response arrives. Otherwise the states branch posts it
                                        // later, once patientCommonData is set.
                                        if (isStatesLoaded) {
                                            isCallBackSent = true
                                            fetchMiscLiveData.postValue(dtoRes)
                                        }
                                    } else {
                                        isCallBackSent = true
                                        fetchMiscLiveData.postValue(dtoRes)
                                    }
                                }
                            }
                            is APIResponseError -> {
                                if(!isCallBackSent) {
                                    isCallBackSent = true
                                    fetchMiscLiveData.postValue(dtoRes)
                                }
                            }
                        }
                    }
                    if(isStatesFetching){
                        // Cannot be empty here, because isStatesFetching is only set for "in" or
                        // "us".
                        val country = this.patient.postalAddress?.country?:""
                        fetchMiscLiveData.addSource(patientRepository.getStates(country)){ dtoRes ->
                            when(dtoRes){
                                is ArrayList<*> -> {
                                    val statesList = dtoRes as ArrayList<String>
                                    if(country == "in"){
                                        // Replaced on each emission of this source.
                                        inStates.clear()
                                        inStates.addAll(statesList)
                                    }else if(country == "us"){
                                        usStates.clear()
                                        usStates.addAll(statesList)
                                    }
                                    isStatesLoaded = true
                                    // If common data has not arrived yet, patientCommonData is
                                    // null and nothing is posted here; the common data branch
                                    // posts it later because isStatesLoaded is now true.
                                    if(!isCallBackSent)
                                        patientCommonData?.let { pCommonData ->
                                            isCallBackSent = true
                                            fetchMiscLiveData.postValue(pCommonData)
                                        }
                                }
                                is APIResponseError -> {
                                    if(!isCallBackSent) {
                                        isCallBackSent = true
                                        fetchMiscLiveData.postValue(dtoRes)
                                    }
                                }
                            }
                        }
                    }
                }
                is APIResponseError -> fetchMiscLiveData.postValue(it)
            }
        }
        return fetchMiscLiveData
    }
    /**
     * Filled by the states source in fetchPatientCommonData for the matching country; fetchStates
     * does not change them.
     */
    val usStates = ArrayList<String>()
    val inStates = ArrayList<String>()

    /**
     * Returns the repository's states LiveData directly without storing the result in usStates or
     * inStates.
     */
    fun fetchStates(country: String): LiveData<Any>{
        return patientRepository.getStates(country)
    }

    /**
     * Passes the given patient to the repository rather than the patient property, so the caller
     * decides which object is saved.
     */
    fun savePatient(patient: Patient): LiveData<Any> {
        return patientRepository.savePatientDemographics(patient)
    }
}
