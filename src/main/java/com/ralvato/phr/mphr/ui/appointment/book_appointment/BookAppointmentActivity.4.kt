package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.Facility
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PaymentGatewayToken
import com.ralvato.phr.mphr.ui.appointment.book_appointment.easytelecare.EasyTeleBookAppointmentActivity
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener

class BookAppointmentActivity : MDBaseActivity(),PaymentResultListener{

    private lateinit var binding: ActivityBookAppointmentBinding
    lateinit var bookAppointmentViewModel: BookAppointmentViewModel


    private fun bookAppointmentAction(){
        val appointmentRequest = validateAppointment()
        // A null result from validateAppointment stops the booking with no further action.
        appointmentRequest?.let {
            bookAppointmentViewModel.appointmentRequest = it
            // Payment runs only when the config enables card processing and the request carries
            // payment info. A null config fails the check, so the appointment is added directly.
            if(bookAppointmentViewModel.appointmentConfig?.isCardProcessingEnabled == true &&
                it.paymentInfo != null){
                bookAppointmentViewModel.paymentTransaction = it.paymentInfo?.transactionInfo
                    createPaymentTransaction()
            }else{
                addAppointment()
            }
        }
    }

    private fun updatePracticeList() {
        bookAppointmentViewModel.practiceList =
            ArrayList(ModelUtil.getPHREntryEnabledPractices(authManager, "appointment"))
        // With exactly one practice there is no picker. It is selected automatically and opens
        // either the EasyTeleCare web view or its facility list. An empty list falls to the else
        // branch instead.
        if (bookAppointmentViewModel.practiceList.size == 1) {
            binding.bookAppointmentPracticeNameLayout.visibility = View.GONE
            bookAppointmentViewModel.selectedPractice = bookAppointmentViewModel.practiceList.first()
            if (!bookAppointmentViewModel.selectedPractice.easyCareURL.isNullOrBlank()) {
                intentToEasyTeleCareWebView()
            } else {
                getFacilityList(true)
            }
        } else {
            binding.bookAppointmentProgress.root.visibility = View.GONE
            binding.bookAppointmentPracticeNameLayout.visibility = View.VISIBLE
            binding.bookAppointmentPracticeNameET.setItems(bookAppointmentViewModel.practiceList.mapNotNull { it.practiceName }, this)
            resetCompleteData(R.string.book_appointment_practice_select_info)
            // pos indexes practiceList, which was used to build the names shown.
            binding.bookAppointmentPracticeNameET.setOnItemClickListener { pos, name ->
                bookAppointmentViewModel.selectedPractice = bookAppointmentViewModel.practiceList[pos]
                if (!bookAppointmentViewModel.selectedPractice.easyCareURL.isNullOrBlank()) {
                    intentToEasyTeleCareWebView()
                } else {
                    // Clears the previous practice's facility so a stale selection is not carried
                    // into the new practice's list.
                    bookAppointmentViewModel.selectedFacility = Facility()
                    bookAppointmentViewModel.facilityList.clear()
                    binding.bookAppointmentFacilityNameET.setText("")
                    getFacilityList()
                }
            }
        }
    }

    private fun intentToEasyTeleCareWebView() {
        val intent = Intent(this, EasyTeleBookAppointmentActivity::class.java)
        // Set before leaving so this screen can tell it was left for the web view.
        bookAppointmentViewModel.fromEasyTeleCareWebView = true
        intent.putExtra("EasyTeleCare", bookAppointmentViewModel.selectedPractice.easyCareURL)
        intent.putExtra(
            "WebviewHeader", getString(R.string.book_appointment_str)
        )
        intent.putExtra(
            "appointmentIsFromDashboard",
            bookAppointmentViewModel.isFromDashboard
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

    }

    private fun setChooseCardItems() {
        // Labels follow cardOnFileList order, so the clicked index maps straight back to the
        // token.
        binding.bookAppointmentChooseCardET.setItems(bookAppointmentViewModel.cardOnFileList.map { getCardConCatCardDetail(it) }, this)
        binding.bookAppointmentChooseCardET.setOnItemClickListener { index, _ ->
            bookAppointmentViewModel.selectedCardDetail = bookAppointmentViewModel.cardOnFileList[index]
        }
        binding.bookAppointmentCardLayout.visibility = View.GONE
        binding.bookAppointmentChooseCardLayout.visibility = View.VISIBLE
        binding.bookAppointmentCardSelectionToggle.visibility = View.VISIBLE
        // Checked before the listener is added, so this initial check does not call resetCardData.
        binding.bookAppointmentCardSelectionToggle.check(R.id.bookAppointmentCardOnFile)
        binding.bookAppointmentCardSelectionToggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.bookAppointmentCardOnFile -> {
                        binding.bookAppointmentChooseCardLayout.visibility = View.VISIBLE
                        binding.bookAppointmentCardLayout.visibility = View.GONE
                    }
                    R.id.bookAppointmentNewCard -> {
                        resetCardData()
                        binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                        binding.bookAppointmentCardLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun getCardConCatCardDetail(paymentGatewayToken: PaymentGatewayToken):String{
        // Format arguments are card digits, expiry and brand, in that order.
        return getString(R.string.choose_card_detail,paymentGatewayToken.cardDigit,paymentGatewayToken.expiry,paymentGatewayToken.cardBrand)
    }

    private fun setUpObservers() {
        bookAppointmentViewModel.memberListLiveResponse.observe(this) {
            if (it != null) {
                // The response is either a list or an APIResponseError; any other value is
                // ignored. Labels come from memberList, not from this value.
                if (it is java.util.ArrayList<*>) {
                    if (it.isNotEmpty()) {
                        hideErrorPage()
                        binding.bookAppointmentMemberNameET.setItems(bookAppointmentViewModel.memberList.map { member -> UIUtil.formMemberName(member) }, this)

                        // A refreshed member list always clears the previous member choice.
                        binding.bookAppointmentMemberNameET.setText("")
                        bookAppointmentViewModel.selectedMember = Member()

                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        if (binding.bookAppointmentProgress.root.isVisible) {
                            binding.bookAppointmentProgress.root.visibility = View.GONE
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                            binding.bookAppointmentMemberNameLayout.visibility = View.VISIBLE
                        resetAppointmentData(R.string.book_appointment_provider_select_info)
                    } else {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                        // An empty member list still shows the main layout, but with an error
                        // message instead of the form.
                        resetCompleteData(R.string.error_book_appointment_member_empty, true)
                    }
                } else if (it is APIResponseError) {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    bookAppointmentViewModel.setErrorInAPI(2)
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun getFacilityList(selectFacility: Boolean = false) {
        if(selectFacility) {
            binding.bookAppointmentMainLayout.visibility = View.GONE
            binding.bookAppointmentProgress.root.visibility = View.VISIBLE
        }else{
            progressDialog.show()
        }
        // A new observer is registered on every call, and its selectFacility value is fixed for
        // that registration. True means the practice was chosen automatically: the inline progress
        // is used, the first facility is picked and members are loaded. False means the user
        // picked a practice: the progress dialog is used and the user must pick a facility.
        bookAppointmentViewModel.facilityList_2.observe(this) {
            if (it != null) {
                if (it is ArrayList<*>) {
                    if (it.isNotEmpty()) {
                        hideErrorPage()
                        binding.bookAppointmentBtn.visibility = View.VISIBLE
                        // Unchecked cast. The elements are assumed to be Facility.
                        bookAppointmentViewModel.facilityList = it as ArrayList<Facility>
                        binding.bookAppointmentFacilityNameET.setItems(bookAppointmentViewModel.facilityList.mapNotNull { item -> item.facilityName }, this)
                        if(selectFacility){
                            bookAppointmentViewModel.selectedFacility = bookAppointmentViewModel.facilityList.first()
                            binding.bookAppointmentFacilityNameET.setText(bookAppointmentViewModel.selectedFacility.facilityName)
                            getMembersList(true)
                        }else{
                            progressDialog.dismiss()
                            binding.bookAppointmentProgress.root.visibility = View.GONE
                            binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                            binding.bookAppointmentFacilityNameLayout.visibility = View.VISIBLE
                            resetAppointmentData(R.string.book_appointment_facility_select_info)
                            binding.bookAppointmentMemberNameLayout.visibility = View.GONE
                        }

                    } else {
                        // With no facilities there is nothing to book, so the button is hidden.
                        binding.bookAppointmentBtn.visibility = View.GONE
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        binding.bookAppointmentMainLayout.visibility = View.VISIBLE
                        resetCompleteData(R.string.error_book_appointment_no_facility)
                    }
                } else if (it is APIResponseError) {
                    // Only the path that opened the dialog dismisses it. The error code differs by
                    // path: 5 when the practice was picked from the list, 1 when it was chosen
                    // automatically.
                    if(!selectFacility) {
                        progressDialog.dismiss()
                        bookAppointmentViewModel.setErrorInAPI(5)
                    }else{
                        bookAppointmentViewModel.setErrorInAPI(1)
                    }
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
            }
        }
    }



}
