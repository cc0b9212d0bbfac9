/*
 * Holds the add-wellness screen's form state and passes saves and unit-system reads and writes to
 * the repository, returning the repository's LiveData directly.
 */
package com.ralvato.phr.mphr.ui.wellness.addWellness

import androidx.lifecycle.LiveData

import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.model.repository.WellnessRepository
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

import org.joda.time.DateTime

class AddWellnessViewModel(private val wellnessRepository: WellnessRepository): MDAddBaseViewModel() {

    var trackerMetricMap: TrackerMetricMap? = null

    var toCheckAlert: Boolean = true

    /**
     * Both date bounds start at the moment the view model is constructed, so they stay equal until
     * the screen assigns them.
     */
    var minDate: DateTime = DateTime.now()

    var maxDate: DateTime = DateTime.now()

    fun addTracker(patientVitalTracker: PatientVitalTracker): LiveData<Any> = wellnessRepository.addVitals(patientVitalTracker)

    fun updateWellnessUnit(unitSystem: String): LiveData<Any> = wellnessRepository.updateVitalUnitType(unitSystem)
    fun getWellnessUnit(): LiveData<Any> = wellnessRepository.getVitalUnitType()
}
