/*
 * Holds the dashboard's state and wraps repository calls in LiveData for the dashboard screen:
 * vitals, trackers, appointments, medications, invoices, messages and questionnaires. Fetch flags,
 * result lists and the selected message are plain mutable fields that callers set and read. On
 * creation the view model posts PROGRESS to fragmentCallbackLive. getPatientDetails joins section
 * config and patient demographics into one result on patientDetailLive, and reports Loading,
 * Success or Error through sectionConfigState. Unread counts reach unreadCountLive through a
 * mediator source.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.util.Log

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Appointment
import com.ralvato.phr.mphr.model.ComposeMsgRestriction
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.PHRBills
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.SectionConfigList
import com.ralvato.phr.mphr.model.TrackerMetricMap
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.model.repository.BillingRepository
import com.ralvato.phr.mphr.model.repository.MessageRepository
import com.ralvato.phr.mphr.model.repository.MiscRepository
import com.ralvato.phr.mphr.model.repository.PatientRepository
import com.ralvato.phr.mphr.model.repository.PrescriptionRepository
import com.ralvato.phr.mphr.model.repository.QuestionnaireRepository
import com.ralvato.phr.mphr.model.repository.WellnessRepository

import org.joda.time.LocalDate

class DashboardViewModel(
    private val patientRepository: PatientRepository,
    private val prescriptionRepository: PrescriptionRepository,
    private val appointmentRepository: AppointmentRepository,
    private val miscRepository: MiscRepository,
    private val wellnessRepository: WellnessRepository,
    private val messageRepository: MessageRepository,
    private val questionnaireRepository: QuestionnaireRepository,
    private val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Typed as Any so one stream can carry DashboardCallback states as well as other payloads; the
     * init block seeds it with PROGRESS, so the first observer starts from the progress state.
     */
    val fragmentCallbackLive: MutableLiveData<Any> = MutableLiveData()

    var totalRespCount: Int = 0

    var isQuestionnaireFetch: Boolean = false

    var isDashboardProgressStillPresent = false
    /**
     * Compose snapshot state, starting at 0; composables that read it recompose whenever the value
     * is changed.
     */
    val imageReloadKey = mutableIntStateOf(0)

    private val _sectionConfigState = MutableLiveData<SectionConfigState>()
    val sectionConfigState: LiveData<SectionConfigState> get() = _sectionConfigState

    /**
     * postValue lets this run off the main thread, but when several states are posted before the
     * main thread runs, observers get only the last one, so a Loading posted just before Success
     * may never be seen.
     */
    fun updateSectionConfigState(newState: SectionConfigState) {
        _sectionConfigState.postValue(newState)
    }

    var isPatientVitalsImgChanged = false

    var isPatientFailed: Boolean = false

    var isfetchFeedsCalled: Boolean = false

    var isSelectedPatientFetch: Boolean = false

    var isUpcomingAppointmentFetch: Boolean = false

    var isActiveMedicationFetch: Boolean = false

    var isVitalsFetch: Boolean = false

    var isInvoiceFetch: Boolean = false

    var isMessageFetch: Boolean = false

    var isComposeMessageAllowed = false

    var isBookAppointmentAllowed = false

    var isComposeAvailable = false

    var isComposeDetailClicked = false

    var isComposeMsgRestrictionFetched = false

    var message: Messages? = null

    var selectedPatientDetail: Patient? = null

    var upcomingAppointmentList: ArrayList<Appointment> = arrayListOf()

    var activeMedicationList: ArrayList<PatMedPOJO> = arrayListOf()
    var vitalsList: ArrayList<PatientVitals> = arrayListOf()

    var invoiceList: ArrayList<PHRBills> = arrayListOf()

    var messageList: ArrayList<Messages> = arrayListOf()

    var questionnaireList: ArrayList<PhysicianTemplates> = arrayListOf()

    /**
     * Unlike the other result lists this one starts as null rather than empty, so readers must
     * handle the null case.
     */
    var trackerList: ArrayList<TrackerMetricMap>? = null

    val unreadCountLive = MediatorLiveData<UnreadCount>()

    /**
     * Starts at -1, which no list index takes, so it stands for no selection until a position is
     * stored.
     */
    var selectedMessagePosition = -1

    var composeMsgRestrictionList: ArrayList<ComposeMsgRestriction> = arrayListOf()

    init {
        // Runs at construction, before any fetch method is called.
        fragmentCallbackLive.postValue(DashboardViewPagerAdapter.DashboardCallback.PROGRESS)
    }

    /**
     * One mediator kept for the view model's lifetime; every getPatientDetails call adds two more
     * sources to this same instance.
     */
    var patientDetailLive: MediatorLiveData<Any> = MediatorLiveData()

    fun getVitals(): LiveData<Any> {
        return wellnessRepository.getVitalsForDashboard()
    }

    fun fetchTrackerList(): LiveData<Any> {
        return wellnessRepository.getVitalTrackerList()
    }

    fun getQuestionnaireHPList(){
        questionnaireRepository.getQuestionnaireHPList(true)
    }

    fun fetchUnreadCount() {
        // Only UnreadCount values are forwarded, so any other result from the repository, such as
        // an error object, never reaches observers.
        unreadCountLive.addSource(miscRepository.getUnreadCount()) {
            if (it is UnreadCount){
                unreadCountLive.postValue(it)
            }
        }
    }

    fun getVitalUnitSystem(){
        wellnessRepository.getVitalUnitType()
    }

    fun getComposeMsgRestriction(): LiveData<Any> {
        return messageRepository.checkComposeRestriction()
    }

    fun getUpcomingAppointment(): LiveData<Any>{
        return appointmentRepository.getUpcomingAppointment()
    }

    fun getActiveMedications(): LiveData<Any>{
        return prescriptionRepository.getMedications("Active")
    }

    // Posts the section config once both it and the patient demographics have arrived;
    // the first error from either source is posted instead, and only one value is ever posted.
    fun getPatientDetails(): MediatorLiveData<Any> {
        // These locals are captured by both source lambdas and belong to this call only; isPosted
        // ensures the two sources together post at most one value.
        var sectionConfigList: SectionConfigList? = null
        var isPosted = false
        // Cleared so the config handler waits for demographics from this call and does not pair
        // with a patient stored by an earlier call.
        selectedPatientDetail = null
        patientDetailLive.addSource(miscRepository.getPatientSection()) {
            // Posted on every section emission, including the one that then leads to Success.
            updateSectionConfigState(
                SectionConfigState.Loading
            )
            when (it) {
                is SectionConfigList -> {
                    // Example: if the config arrives first, it is only stored here; when the
                    // patient arrives later, the demographics handler finds it non-null and posts
                    // it.
                    sectionConfigList = it
                    if (selectedPatientDetail != null && !isPosted) {
                        Log.d("MDProgress", "value posted")
                        patientDetailLive.postValue(sectionConfigList)
                        updateSectionConfigState(
                            SectionConfigState.Success(
                                sectionConfigList ?: SectionConfigList()
                            )
                        )
                        isPosted = true
                    }
                }

                is APIResponseError -> {
                    // The Error state is set even after a result was already posted; only
                    // patientDetailLive is protected by isPosted.
                    updateSectionConfigState(SectionConfigState.Error)
                    if (!isPosted) {
                        patientDetailLive.postValue(it)
                        isPosted = true
                    }
                }
            }
        }
        patientDetailLive.addSource(patientRepository.getPatientDemographics()){
            when (it) {
                is Patient -> {
                    // Stored on the field so other readers of the view model can use the patient
                    // after this call.
                    selectedPatientDetail = it
                    if (sectionConfigList != null && !isPosted) {
                        Log.d("MDProgress", "value posted")
                        patientDetailLive.postValue(sectionConfigList)
                        updateSectionConfigState(
                            SectionConfigState.Success(
                                sectionConfigList ?: SectionConfigList()
                            )
                        )
                        isPosted = true
                    }
                }

                is APIResponseError -> {
                    // A demographics error posts the error object but leaves sectionConfigState
                    // unchanged.
                    if (!isPosted) {
                        patientDetailLive.postValue(it)
                        isPosted = true
                    }
                }
            }

        }

        return patientDetailLive
    }

    fun fetchInvoiceList(): LiveData<Any>{
        return billingRepository.fetchInvoiceList(1,true)
    }

    fun fetchMessageList(): LiveData<Any>{
        return messageRepository.fetchMessageList("inbox",1)
    }

    fun getCurrentQuestionnaireList():LiveData<Any>{
       // Joda's minusMonths clamps the day, so the 31st moved back into a shorter month becomes
       // that month's last day.
       return questionnaireRepository.getQuestionnaireList("Current", LocalDate.now().minusMonths(3),null)
    }

    fun deleteAppointment(appointment: Appointment, reasonToCancel: String?): LiveData<Any> {
        return appointmentRepository.deleteAppointment(appointment, reasonToCancel)
    }

}
