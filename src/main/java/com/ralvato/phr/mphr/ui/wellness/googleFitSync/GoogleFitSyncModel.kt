/*
 * View model that keeps a mutable list of PatientVitalTracker records on top of
 * MDAddBaseViewModel.
 */
package com.ralvato.phr.mphr.ui.wellness.googleFitSync

import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.util.MDAddBaseViewModel

class GoogleFitSyncModel : MDAddBaseViewModel(){

    val googleFitSyncVitalDataList = ArrayList<PatientVitalTracker>()

}
