package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.view.View
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityBookAppointmentBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.AppointmentConfig
import com.ralvato.phr.mphr.model.CardOnFilePOJO
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PracticeList
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import com.razorpay.PaymentResultListener

class BookAppointmentActivity : MDBaseActivity(), PaymentResultListener {

    companion object {
    }


    private lateinit var binding: ActivityBookAppointmentBinding

    private fun getMembersList(isFirst : Boolean){
        // The first load swaps the main layout for the full-screen progress view; later loads use
        // the dialog, shown only if not already up.
        if(isFirst){
            binding.bookAppointmentProgress.root.visibility = View.VISIBLE
            binding.bookAppointmentMainLayout.visibility = View.GONE
        }else if(!progressDialog.isShowing){
            progressDialog.show()
        }
        // Empties the list and resets the start index to 0, so the fetch begins fresh instead of
        // appending to earlier results.
        getBookAppointmentViewModel().setMemberList(arrayListOf())
        getBookAppointmentViewModel().setMemberListStartIndex(0)
        getBookAppointmentViewModel().getMemberList()
    }
    internal fun getCardOnFileForPractice(practiceList : PracticeList,merchantAccountId : String?){
        progressDialog.setMessage(R.string.loading_data)
        progressDialog.show()
        // Null emissions are ignored; the dialog stays up until a real response arrives.
        getBookAppointmentViewModel().getCardOnFileForPractice(practiceList,merchantAccountId).observe(this,{    response->
            response?.let{
                progressDialog.dismiss()
                if(response is CardOnFilePOJO){
                    getBookAppointmentViewModel().getCardOnFileList().addAll(response.getPatientSavedCardArrayList())
                    getBookAppointmentViewModel().getCardOnFileList().addAll(response.getPracticeSavedCardArrayList())
                    // Drop entries that carry no card
                    getBookAppointmentViewModel().getCardOnFileList().removeAll { card -> card == null }

                    if(getBookAppointmentViewModel().getCardOnFileList().isEmpty()){
                        binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                        resetCardData()
                    }else{
                        // A null config is not "STORE_ONLY", so it still gets the card chooser.
                        if(getBookAppointmentViewModel().getAppointmentConfig()?.getCardProcessingType() != "STORE_ONLY")
                            setChooseCardItems()
                        else
                        {
                            binding.bookAppointmentCardLayout.visibility = View.GONE
                            binding.bookAppointmentChooseCardLayout.visibility = View.GONE
                            binding.bookAppointmentCardSelectionToggle.visibility = View.GONE
                        }

                    }
                }else if(response is APIResponseError){
                    // Retry repeats the same request with the same arguments; cancel leaves the
                    // screen as is.
                    UIUtil.showRetryAndCancelDialog(this,response.getErrorMsg() ?: getString(R.string.requestFailedTryAgain),R.string.retry_str,false,
                        { retry ->
                            if(retry)
                                getCardOnFileForPractice(practiceList,merchantAccountId)
                        })
                }
            }
        })
    }

    private fun resetCompleteData(resId: Int, showFacility: Boolean = false) {
        binding.bookAppointmentProgress.root.visibility = View.GONE
        if(showFacility)
            binding.bookAppointmentFacilityNameLayout.visibility = View.VISIBLE
        else
            binding.bookAppointmentFacilityNameLayout.visibility = View.GONE
        binding.bookAppointmentMemberNameLayout.visibility = View.GONE
        resetAppointmentData(resId)
    }
    private fun resetAppointmentData(resId : Int){
        binding.bookAppointmentTypeLayout.visibility = View.GONE
        binding.bookAppointmentDateTimeLayout.visibility = View.GONE
        binding.bookAppointmentSlotLayout.visibility = View.GONE
        binding.bookAppointmentReasonLayout.visibility = View.GONE
        binding.bookAppointmentVisitTypeLayout.visibility = View.GONE

        // An empty Member is set rather than null, so readers of the selection need no null check.
        getBookAppointmentViewModel().setSelectedMember(Member())
        getBookAppointmentViewModel().setSelectedVisitType(null)
        getBookAppointmentViewModel().setSelectedTimeSlotAndDate(Triple(null,null,null))
        getBookAppointmentViewModel().setLastSelectedSlotStr(null)

        binding.bookAppointmentErrorMsgLayout.visibility = View.VISIBLE
        binding.bookAppointmentErrorMsgTV.setText(resId)
        binding.bookAppointmentTimeZoneTV.visibility = View.GONE

    }


    private fun getAppointmentConfig(){
        // No dialog while the full-screen progress view is up, so only one loader shows at a time.
        if(!progressDialog.isShowing && binding.bookAppointmentProgress.root.visibility != View.VISIBLE)
            progressDialog.show()
        getBookAppointmentViewModel().getAppointmentConfig().observe(this, {    response->
            response?.let{
                // Hides whichever loader was shown before the fetch began.
                if(progressDialog.isShowing)
                    progressDialog.dismiss()
                if(binding.bookAppointmentProgress.root.visibility == View.VISIBLE)
                    binding.bookAppointmentProgress.root.visibility = View.GONE
                if(response is AppointmentConfig){
                    hideErrorPage()
                    getBookAppointmentViewModel().setAppointmentConfig(response)
                }else if(response is APIResponseError){
                    // Cleared on failure so later reads see no config rather than an earlier one.
                    getBookAppointmentViewModel().setAppointmentConfig(null)
                    // Marks the appointment config request as the failed API call
                    getBookAppointmentViewModel().setErrorInAPI(3)
                    binding.bookAppointmentErrorPage.root.visibility = View.VISIBLE
                }
                // Runs after both success and error, so the follow-up step must handle a null
                // config.
                afterAppointmentConfigFetch()
            }
        })
    }


}
