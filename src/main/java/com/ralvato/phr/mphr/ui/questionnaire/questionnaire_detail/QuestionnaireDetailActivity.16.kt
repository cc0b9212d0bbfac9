/*
 * Drives a questionnaire detail screen: back navigation, copying the patient's address into an
 * insurance section, and mandatory-field checks on answers found by view tag. The insurance
 * address fields are filled from a patient record that the view model caches. That record is
 * fetched first if the cached one has no practice patient id. Answer readers return null only
 * after raising a mandatory alert, and they return the value otherwise. The alert shows a toast,
 * then scrolls or focuses the answer's card. If the answer's section is collapsed, it is expanded
 * first and the alert waits until the 400 ms animation ends.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientInsuranceBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.ContactDetails
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PostalAddress
import com.ralvato.phr.mphr.ui.components.ExpandableSectionLayout
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.UIUtil
import com.google.android.material.slider.Slider

class QuestionnaireDetailActivity : MDBaseActivity() {
    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding
    private lateinit var backPressAlertDialogBuilder: AlertDialog.Builder
    /**
     * Tag of the insurance layout inside the main layout; while it is -1,
     * onInsuredAddressCheckChange does nothing at all.
     */
    private var insuranceTag = -1

    /**
     * A checked box locks all eight insurance address and phone fields, and an unchecked box
     * unlocks them. Their text changes only when updatePat is true: checked fills them from the
     * patient, unchecked clears them to empty strings.
     */
    private fun onInsuredAddressCheckChange(isChecked: Boolean, updatePat: Boolean) {
        if (insuranceTag != -1) {
            val bind =
                LayoutPatientInsuranceBinding.bind(
                    activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(
                        insuranceTag
                    )
                )
            bind.addInsuranceLine1ET.isEnabled = !isChecked
            bind.addInsuranceLine2ET.isEnabled = !isChecked
            bind.addInsuranceCityET.isEnabled = !isChecked
            bind.addInsuranceStateET.isEnabled = !isChecked
            bind.addInsuranceCountryET.isEnabled = !isChecked
            bind.addInsurancePinCodeET.isEnabled = !isChecked
            bind.addInsuranceHomePhoneET.isEnabled = !isChecked
            bind.addInsuranceMobilePhoneET.isEnabled = !isChecked
            if (updatePat) {
                if (isChecked) {
                    // The fill runs only after getPatientDetails has a patient cached, and then
                    // 200 ms later through handler.
                    getPatientDetails({
                        handler.postDelayed({
                            val patient =
                                questionnaireDetailViewModel.getPatientDetailForInsurance()
                            // A missing patient or address falls back to a fresh PostalAddress, so
                            // the fields get that object's defaults instead of failing.
                            val patientAddress = patient?.postalAddress ?: PostalAddress()
                            bind.addInsuranceLine1ET.setText(patientAddress.line1)
                            bind.addInsuranceLine2ET.setText(patientAddress.line2)
                            bind.addInsuranceCityET.setText(patientAddress.city)
                            // The address stores a country key, and the displayed name is the
                            // first common-data entry with the same key. With no match or no
                            // common data, null is passed and the field shows empty.
                            bind.addInsuranceCountryET.setText(
                                questionnaireDetailViewModel.getInsuranceCommonData()?.country?.firstOrNull { it.key == patientAddress.country }?.name
                            )
                            bind.addInsuranceStateET.setText(patientAddress.state)
                            bind.addInsurancePinCodeET.setText(patientAddress.postalCode)
                            val patientContactDetail =
                                questionnaireDetailViewModel.getPatientDetailForInsurance()
                            // Phones come from contactDetails, and a default ContactDetails stands
                            // in when it is absent.
                            val patientContact =
                                patientContactDetail?.contactDetails ?: ContactDetails()
                            bind.addInsuranceHomePhoneET.setText(patientContact.homePhone)
                            bind.addInsuranceMobilePhoneET.setText(patientContact.mobile)
                        }, 200)
                    })
                } else {
                    bind.addInsuranceLine1ET.setText("")
                    bind.addInsuranceLine2ET.setText("")
                    bind.addInsuranceCityET.setText("")
                    bind.addInsuranceCountryET.setText("")
                    bind.addInsuranceStateET.setText("")
                    bind.addInsurancePinCodeET.setText("")
                    bind.addInsuranceHomePhoneET.setText("")
                    bind.addInsuranceMobilePhoneET.setText("")
                }
            }
        }
    }

    private fun getPatientDetails(callback: () -> Unit) {
        // A null patient also counts as blank here, because the safe-call chain yields null. Only
        // a cached patient with a real practice id skips the fetch.
        if (questionnaireDetailViewModel.getPatientDetailForInsurance()?.practicePatientId.isNullOrBlank()) {
            progressDialog.show()
            questionnaireDetailViewModel.getPatientDetail()
                .observe(this) {
                    // Null emissions are ignored and keep the progress dialog up. Any other
                    // non-null result dismisses it, but only a Patient or an APIResponseError is
                    // acted on.
                    if (it != null) {
                        progressDialog.dismiss()
                        if (it is Patient) {
                            questionnaireDetailViewModel.setPatientDetailForInsurance(it)
                            callback()
                        } else if (it is APIResponseError) {
                            AlertDialog.Builder(this).apply {
                                setMessage(R.string.error_add_insurance_get_pat_detail_failed)
                                // The dialog cannot be cancelled, so Retry, which re-runs this
                                // whole check, is the only way out.
                                setPositiveButton(
                                    R.string.retry_str
                                ) { _, _ ->
                                    getPatientDetails(callback)
                                }
                            }.create().apply {
                                setCanceledOnTouchOutside(false)
                                setCancelable(false)
                            }.show()
                        }
                    }
                }
        } else {
            callback()
        }
    }

    override fun onBackPressed() {
        // When answers can still be edited, leaving needs confirmation through the prepared
        // builder; otherwise the screen closes directly.
        if (questionnaireDetailViewModel.isDataEditAllowed()) backPressAlertDialogBuilder.show()
        else goBack()
    }

    private fun goBack() {
        // A health-passport "Permissions" template leaves with a fade. Every other template leaves
        // with a slide.
        if(questionnaireDetailViewModel.isHealthPassport() && questionnaireDetailViewModel.getPhysicianTemplates().name == "Permissions"){
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            super.onBackPressed()
        }else {
            if (questionnaireDetailViewModel.isSaved() && questionnaireDetailViewModel.getPhysicianTemplates().patientQuesMap?.isFilled() == false) {
                // The result must be set before super.onBackPressed finishes the activity, or the
                // caller would not receive it.
                setResult(RESULT_OK)
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun showMandatoryAlert(
        mainView: View,
        editText: EditText?,
        isAddressLine: Boolean,
        view: Any?,
        msg: String,
        isClick: Boolean = false
    ) {
        // For address-line answers, view must be an ExpandableSectionLayout, or the cast throws.
        if (isAddressLine) {
            val headerView = view as ExpandableSectionLayout
            if (!headerView.isExpanded) {
                expand(mainView, editText, view, msg, isClick)
            } else {
                showAlert(mainView, editText, msg, isClick)
            }
        } else {
            showAlert(mainView, editText, msg, isClick)
        }
    }

    private fun showAlert(mainView: View, editText: EditText?, msg: String, isClick: Boolean) {
        // After the toast, a click-triggered check only scrolls to the card. Otherwise focus goes
        // to the text field if there is one, or else to the card.
        UIUtil.showToast(this, msg, 0)
        if (isClick)
            scrollToView(activityQuestionnaireDetailBinding.questionnaireDetailScroll, mainView)
        else if (editText != null)
            showFocus(
                mainView,
                editText,
                activityQuestionnaireDetailBinding.questionnaireDetailScroll
            )
        else
            showFocus(mainView, activityQuestionnaireDetailBinding.questionnaireDetailScroll)
    }

    private fun expand(
        mainView: View,
        editText: EditText?,
        view: ExpandableSectionLayout,
        msg: String,
        isClick: Boolean
    ) {
        // With no content view, nothing expands and no alert is shown.
        view.contentView?.let {
            it.visibility = View.VISIBLE
            val mDisplayMetrics = resources.displayMetrics
            val mScreenHeight = mDisplayMetrics.heightPixels
            val loc = intArrayOf(0, 0)
            it.getLocationInWindow(loc)
            // Distance from the content's top to the screen bottom. For example, a 2000 px screen
            // with content at y=1500 animates toward 500.
            val coordinateY = mScreenHeight - loc[1]
            val va = ValueAnimator.ofInt(it.measuredHeight, coordinateY)
            // Each frame sets the height to WRAP_CONTENT and rotates the header icon to 180
            // degrees. The animated number itself is not read, so the animator mainly paces the
            // wait before the alert.
            va.addUpdateListener { _ ->
                val layoutParams = it.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
                view.headerView?.quesSectionCollapseImg?.animate()?.rotation(180f)?.start()
            }
            // Show the alert once the section has finished expanding
            va.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Android also calls onAnimationEnd after a cancel, so the alert still appears if
                // the animation is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    showAlert(mainView, editText, msg, isClick)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            va.duration = 400
            va.start()
        }
    }

    /**
     * A slider counts as answered only when its tag is in the view model's changed list. An
     * untouched slider yields "" even though it displays a value. A moved slider reports its value
     * truncated to an integer, so 3.7 becomes "3".
     */
    private fun getValueFromSlider(
        isSliderMandatory: Boolean?,
        isEditClicked: Boolean,
        tag: Int,
        isAddressLine: Boolean,
        view: Any?
    ): String? {
        val slider = activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(
            tag
        ) as Slider
        // The slider's card is three levels up, while a text field's card is two levels up. The
        // layouts must keep that nesting, or these casts throw.
        val mainView =
            ((slider.parent as ViewGroup).parent.parent as androidx.cardview.widget.CardView)
        val value = if (questionnaireDetailViewModel.getSliderIsChangedList().contains(tag))
            slider.value.toInt().toString()
        else
            ""
        // A null mandatory flag counts as optional. Blank mandatory answers are flagged only when
        // isEditClicked is true.
        return if (value.isBlank() && isSliderMandatory == true && isEditClicked) {
            showMandatoryAlert(
                mainView,
                null,
                isAddressLine,
                view,
                getString(R.string.questionnaire_detail_mandatory_check_msg)
            )
            null
        } else {
            value
        }
    }

    private fun getValueFromTextView(
        isTextMandatory: Boolean?,
        isEditClicked: Boolean,
        tag: Int,
        isAddressLine: Boolean,
        view: Any?
    ): String? {
        val textView =
            activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(tag) as MDTextInputEdittext
        val mainView =
            ((textView.parent as ViewGroup).parent as androidx.cardview.widget.CardView)
        val value = textView.text.toString()
        // Whitespace-only text counts as blank and fails a mandatory check. Any other text is
        // returned untrimmed.
        return if (value.isBlank() && (isTextMandatory == true) && isEditClicked) {
            showMandatoryAlert(
                mainView,
                textView as EditText,
                isAddressLine,
                view,
                getString(R.string.questionnaire_detail_mandatory_check_msg)
            )
            null
        } else {
            value
        }
    }

    /**
     * Exact, case-sensitive match on the template type.
     */
    private fun isConsentForm() =
        questionnaireDetailViewModel.getPhysicianTemplates().type == "Consent Form"
}
