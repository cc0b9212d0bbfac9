/*
 * Backs the questionnaire detail screen. It reads allergy rows out of their layout and can check
 * them on submit, animates a text field open or shut, and opens bounded date pickers and a race
 * picker. It also debounces payer searches and keeps the insurance form in step with the chosen
 * payer and relationship. The insurance helpers find their form by insuranceTag inside the main
 * layout.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityQuestionniareDetailBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyEntryBinding
import com.ralvato.phr.mphr.databinding.LayoutPatientInsuranceBinding
import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.demographics.save_pat_demo.RaceSelectDialog
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import org.joda.time.DateTime
import org.joda.time.LocalDate

class QuestionnaireDetailActivity: MDBaseActivity() {

    private lateinit var activityQuestionnaireDetailBinding: ActivityQuestionniareDetailBinding
    /**
     * View tag of the insurance form inside questionnaireDetailMainLayout; while it is -1,
     * onPayerChange and onRelationshipChange do nothing.
     */
    private var insuranceTag = -1

    /**
     * Every child of allergyTypeMainLayout must be an allergy-entry row, since each one is bound
     * as such. Returns one entry per filled row, each stamped with type. On submit, the first bad
     * row shows an alert and the method returns null. So null means a check failed, while an empty
     * list means no row was filled.
     */
    private fun getAllergyData(allergyTypeMainLayout: LinearLayout,
                               type: String,
                               isSubmitted: Boolean,
                               isParentSection: Boolean = false,
                               parentView: Any? = null): ArrayList<IntakeQuestAllergyEntry>? {
        val outputList = ArrayList<IntakeQuestAllergyEntry>()
        val childCount = allergyTypeMainLayout.childCount
        for (i in 0 until childCount) {
            val allergyView = allergyTypeMainLayout.getChildAt(i)
            val allergyEntryBinding = ItemQuestionnaireAllergyEntryBinding.bind(allergyView)

            val allergen = allergyEntryBinding.questionnaireDetailItemAllergyNameET.text.toString()
            val severity = allergyEntryBinding.questionnaireDetailItemAllergySeverityET.text.toString()
            val reactions = allergyEntryBinding.questionnaireDetailItemAllergyReactionsET.text.toString()

            // A row is skipped only when all three fields are blank. A row with just reactions
            // filled is kept, and on submit it fails the allergen check.
            if (!allergen.isNotBlank() && !severity.isNotBlank() && !reactions.isNotBlank()) {
                continue
            }

            // The order of these checks decides which single error is shown: missing name, then a
            // name with no letters per ModelUtil.hasAlpha, then missing severity. Reactions are
            // never required.
            if (isSubmitted) {
                if (allergen.isBlank()) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergyNameLayout, allergyEntryBinding.questionnaireDetailItemAllergyNameET, isParentSection, parentView, getString(R.string.error_empty_allergen_name))
                    return null
                } else if (!ModelUtil.hasAlpha(allergen)) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergyNameLayout, allergyEntryBinding.questionnaireDetailItemAllergyNameET, isParentSection, parentView, getString(R.string.error_invalid_allergen_name))
                    return null
                } else if (severity.isBlank()) {
                    showMandatoryAlert(allergyEntryBinding.questionnaireDetailItemAllergySeverityLayout, allergyEntryBinding.questionnaireDetailItemAllergySeverityET, isParentSection, parentView, getString(R.string.error_empty_severity))
                    return null
                }
            }

            val allergyData = IntakeQuestAllergyEntry()
            allergyData.allergen = allergen
            allergyData.severity = severity
            allergyData.reactions = reactions
            allergyData.type = type

            outputList.add(allergyData)
        }

        return outputList
    }

    /**
     * Animates the field's layout height over 300 ms, from its current height to 100 pixels or to
     * 0.
     */
    private fun animateOthersOption(editText: MDTextInputEdittext, shouldShow: Boolean) {
        val start = editText.height
        val end = if (shouldShow) 100 else 0
        val animator: ValueAnimator = ValueAnimator
                .ofInt(start, end)
                .setDuration(300)

        animator.addUpdateListener {
            // Failures while updating the layout during the animation are ignored.
            try {
                editText.layoutParams.height = it.animatedValue as Int
                editText.requestLayout()
            } catch (_: IllegalStateException) {
            } catch (_: NullPointerException) {
            }
        }
        animator.start()
    }

    private fun showDatePicker(edittext: TextView, isDOB: Boolean = false, isInsurance: Boolean = false) {
        val edittextDate = edittext.text.toString().trim()
        // The field text must be in the display date format to parse; a blank field starts the
        // picker at today.
        var selectedDate = if (edittextDate.isNotBlank()) LocalDate.parse(edittextDate, ModelUtil.charmDisplayDateFormat()) else LocalDate.now()
        // The earliest date is 1 January, 150 years back. For an insurance date it is instead the
        // insured DOB from the insurance form, when that field is filled.
        val minimumDate = if (isDOB) LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay() else
            if (isInsurance) {
                val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))
                if (insuranceBinding.addInsuranceDOBET.text.isNullOrBlank()) {
                    LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
                } else {
                    LocalDate.parse(insuranceBinding.addInsuranceDOBET.text.toString(), ModelUtil.charmDisplayDateFormat()).toDateTimeAtStartOfDay()
                }
            } else {
                LocalDate(LocalDate.now().year - 150, 1, 1).toDateTimeAtStartOfDay()
            }
        // A DOB may not be later than now; other dates may go up to 1 January, 150 years ahead. In
        // 2024 that gives 2174-01-01.
        val maximumDate = if (isDOB) DateTime.now() else LocalDate(LocalDate.now().year + 150, 1, 1).toDateTimeAtStartOfDay()

        // For non-DOB fields, a preselected date outside the bounds is reset to today; a DOB keeps
        // its parsed date.
        if (!isDOB && (selectedDate.isBefore(minimumDate.toLocalDate()) || selectedDate.isAfter(maximumDate.toLocalDate()))) {
            selectedDate = LocalDate.now()
        }

        // DatePickerDialog counts months from zero and Joda from one, hence the shifts. March is
        // Joda 3, which becomes picker 2, and the callback's 2 is written back as 3.
        val datePickerDialog = DatePickerDialog(this,
            { _, year, month, dayOfMonth ->
                edittext.text = LocalDate(year, month + 1, dayOfMonth).toString(ModelUtil.charmDisplayDateFormat())
            }, selectedDate.year,
            selectedDate.monthOfYear - 1,
            selectedDate.dayOfMonth)
        datePickerDialog.datePicker.minDate = minimumDate.millis
        datePickerDialog.datePicker.maxDate = maximumDate.millis
        datePickerDialog.show()
    }

    private fun showRaceDialog(raceET: EditText) {
        // Dialog width is the screen width less the dialog margin on both sides.
        val width = UIUtil.getScreenWidth(this) - (resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2)
        val raceSelectDialog = RaceSelectDialog(this, width, raceET)
        // The list is cleared and refilled from the view model's patient race data each time, or
        // left empty when that data is null.
        raceSelectDialog.raceList.clear()
        raceSelectDialog.raceList.addAll(getQuestionnaireDetailViewModel().patientCommonData?.race ?: ArrayList())
        raceSelectDialog.show()
    }

    /**
     * Debounce: a pending run of the same runnable is removed before reposting. Only the last call
     * in a burst runs, after 600 ms, or 100 ms when immediate.
     */
    fun performPayerSearch(inputFinishChecker: Runnable, isImmediate: Boolean = false) {
        handler.removeCallbacks(inputFinishChecker)
        handler.postDelayed(inputFinishChecker, if (isImmediate) 100 else 600)
    }

    private fun onPayerChange(position: Int) {
        if (insuranceTag != -1) {
            val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))

            // Positions outside payerList are ignored, which leaves the payer ID unchanged.
            getQuestionnaireDetailViewModel().payerList.getOrNull(position)?.let {
                insuranceBinding.addInsurancePayerIdET.setText(it.payerId)
            }
        }
    }

    /**
     * For a self relationship, the insured name, DOB and gender fields are locked. With updatePat
     * set, self fetches patient details, then checks and locks the address checkbox and applies
     * the address change. Non-self unlocks and unchecks the box and clears those fields. Without
     * updatePat, only the checkbox state is set and the address change is applied.
     */
    private fun onRelationshipChange(isSelf: Boolean, updatePat: Boolean = true) {
        if (insuranceTag != -1) {
            val insuranceBinding = LayoutPatientInsuranceBinding.bind(activityQuestionnaireDetailBinding.questionnaireDetailMainLayout.findViewWithTag(insuranceTag))
            val isEnabled = !isSelf

            insuranceBinding.addInsuranceFirstNameET.isEnabled = isEnabled
            insuranceBinding.addInsuranceLastNameET.isEnabled = isEnabled
            insuranceBinding.addInsuranceDOBET.isEnabled = isEnabled
            insuranceBinding.addInsuranceGenderET.isEnabled = isEnabled

            if (updatePat) {
                if (isSelf) {
                    // The checkbox is set only inside this callback, after the patient details
                    // come back.
                    getPatientDetails {
                        insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                        insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                        onInsuredAddressCheckChange(isSelf, true)
                    }
                } else {
                    insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                    insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                    // Fields are cleared only on a switch to non-self with updatePat set, so
                    // restoring a saved non-self form keeps its values.
                    insuranceBinding.addInsuranceFirstNameET.setText("")
                    insuranceBinding.addInsuranceLastNameET.setText("")
                    insuranceBinding.addInsuranceDOBET.setText("")
                    insuranceBinding.addInsuranceGenderET.setText("")
                }
            } else {
                insuranceBinding.addInsuranceAddressCheckbox.isChecked = isSelf
                insuranceBinding.addInsuranceAddressCheckbox.isEnabled = isEnabled

                onInsuredAddressCheckChange(isSelf, updatePat)
            }
        }
    }

}
