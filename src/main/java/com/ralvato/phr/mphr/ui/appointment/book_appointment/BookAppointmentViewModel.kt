/*
 * Holds the state of one appointment booking flow: the chosen member, facility, practice, visit
 * type, date and slot, plus card and payment details. It passes these to AppointmentRepository and
 * PaymentRepository. Most methods build a repository call from the current selections and return
 * its LiveData or suspend result without keeping it. fetchMemberList instead collects pages into
 * memberList and posts the result through memberListLiveResponse. Callers must set the selections,
 * and appointmentRequest.paymentInfo for the payment calls, before calling the methods that read
 * them.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvato.phr.mphr.model.AppointmentConfig
import com.ralvato.phr.mphr.model.AppointmentRequest
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.model.SlotMetaData
import com.ralvato.phr.mphr.model.TransactionInfo
import com.ralvato.phr.mphr.model.VisitTypes
import com.ralvato.phr.mphr.model.repository.AppointmentRepository
import com.ralvato.phr.mphr.model.repository.PaymentRepository
import com.kizitonwose.calendarview.model.CalendarMonth
import org.joda.time.DateTime

class BookAppointmentViewModel(
    private val appointmentRepository: AppointmentRepository,
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    val TAG = "BookAppointmentViewModel"
    var appointmentConfig: AppointmentConfig? = null
    var memberList = ArrayList<Member>()
    var facilityList = ArrayList<Facility>()
    var practiceList = ArrayList<PracticeList>()
    var selectedFacility = Facility()
    var selectedMember = Member()
    var selectedPractice = PracticeList()
    var selectedDate = DateTime.now()
    var slotsHashMap = hashMapOf<String, SlotMetaData>()
    var memberListLiveResponse = MediatorLiveData<Any>()
    var appointmentRequest = AppointmentRequest()
    var errorInAPI = -1

    var selectedTimeSlotAndDate: Triple<Int?, Int?, String?> = Triple(null, null, null)
    var selectedVisitType: VisitTypes? = null
    var isFromDashboard = false

    var selectedCalendarMonth: CalendarMonth? = null
    var isGettingSlots = false

    var cardOnFileList: ArrayList<PaymentGatewayToken> = ArrayList()
    var selectedCardDetail: PaymentGatewayToken? = null
    var paymentTransaction: TransactionInfo? = null

    var razorPayPublicToken: String? = null
    var lastSelectedSlotStr: String? = null

    /**
     * Offset of the next member page. It goes back to 0 once paging ends or a non-list response
     * arrives, so the next fetch starts again from the first page.
     */
    var memberListStartIndex = 0

    var isFromEasyTeleCareWebView = false


    fun fetchAppointmentConfig(): LiveData<Any> {
        return appointmentRepository.getAppointmentConfig(selectedMember.memberId ?: "",selectedFacility)
    }

    /**
     * The duration sent is the selected visit type's duration (0 if that is null), or the config
     * interval when no visit type is chosen, or 0 if neither exists. For example, with no visit
     * type and an interval of 15, 15 is sent.
     */
    fun getSlots(selectedDateForSlot: DateTime): LiveData<Any> {
        return appointmentRepository.getAppointmentSlots(selectedMember.memberId ?: "",selectedFacility, selectedDateForSlot,
                                                         selectedVisitType?.visittypeId ?: "",
                                                         if (selectedVisitType != null) selectedVisitType?.duration ?: 0 else appointmentConfig?.interval ?: 0)
    }

    // Pages through the members list until an empty page comes back, then posts the collected list
    fun fetchMemberList(){
        // Each call adds a new repository source to the same mediator. A non-empty page is
        // appended to memberList and triggers the next request. Only an empty page posts the
        // collected list. A null response is ignored and ends the chain without posting anything.
        memberListLiveResponse.addSource(appointmentRepository.getMembersList(selectedFacility,memberListStartIndex)){ response ->
            if(response != null){
                if(response is ArrayList<*>){
                    Log.d(TAG,"response.count "+response.size)
                    Log.d(TAG,"memberListStartIndex "+memberListStartIndex)
                    val list = response as ArrayList<Member>
                    if(list.isEmpty()){
                        memberListStartIndex = 0
                        memberListLiveResponse.postValue(memberList)
                    }else{
                        memberList.addAll(list)
                        // Moves the offset from 0 to 1 before adding 100, so the offsets run 0,
                        // 101, 201, 301 and so on.
                        if(memberListStartIndex == 0) memberListStartIndex += 1
                        memberListStartIndex =  memberListStartIndex + 100
                        fetchMemberList()
                    }
                }else {
                    // A non-null response that is not a list is posted unchanged, so observers get
                    // it in place of the member list.
                    memberListStartIndex = 0
                    memberListLiveResponse.postValue(response)
                }
            }
        }
    }

    fun fetchFacilityList() : LiveData<Any>{
        return appointmentRepository.getFacilityList(selectedPractice)
    }

    fun bookAppointment(appointmentRequest: AppointmentRequest) : LiveData<Any>{
        // Overwrites the request's duration using the same rule as getSlots, so the booked length
        // matches the length used when the slots were fetched.
        appointmentRequest.duration = if (selectedVisitType != null) selectedVisitType?.duration ?: 0 else appointmentConfig?.interval ?: 0
        return appointmentRepository.bookAppointment(appointmentRequest)
    }

    suspend fun createPaymentForBluefin() : Any?{
        // Reads paymentInfo from the view model's own appointmentRequest, not from a parameter.
        // The !! throws NullPointerException if paymentInfo was never set. The same holds for the
        // two methods below.
        return paymentRepository.makeBluefinPayment(appointmentRequest.paymentInfo!!)
    }

    suspend fun saveBluefinCardDetails() : Any?{
        return paymentRepository.saveBluefinCardDetails(appointmentRequest.paymentInfo!!, null)
    }

    suspend fun checkTransactionStatus() : Any?{
        return paymentRepository.checkTransactionStatus(appointmentRequest.paymentInfo!!)
    }

    fun createTransactionForRazorpay(transactionInfo: TransactionInfo): LiveData<Any>{
        return paymentRepository.createPaymentTransaction(transactionInfo)
    }

    fun updateTransactionForRazorpay(transactionID: String): LiveData<Any>{
        // Sends the selected facility's practiceId with the transaction ID, or an empty string
        // when practiceId is null.
        return paymentRepository.updatePaymentTransaction(transactionID,selectedFacility.practiceId?:"")
    }

    fun getCardOnFileForPractice(practiceList: PracticeList, merchantAccountId: String?):LiveData<Any>{
        return paymentRepository.getCardOnFileForPractice(practiceList,merchantAccountId)
    }
}
