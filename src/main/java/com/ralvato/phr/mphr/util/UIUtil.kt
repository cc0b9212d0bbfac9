/*
 * Collects stateless UI helpers for an Android health-record app. They cover toasts, transitions,
 * spannable text styling, names and initials, medication and supplement direction strings,
 * Joda-Time parsing with zone fallbacks, dialogs, in-app rating prompts, browser launching and
 * window-inset padding. Nearly everything sits in the companion object, so Kotlin callers write
 * UIUtil.method(...) and Java callers go through UIUtil.Companion. Most extension functions are
 * paired with a @JvmName wrapper that takes the receiver as its first argument. No state is shared
 * between calls, and every font-styling helper loads its typefaces through getFont, which falls
 * back to Typeface.DEFAULT.
 */
package com.ralvato.phr.mphr.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.transition.ChangeBounds
import android.transition.Transition
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.InsuranceTypeChange
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.PatMedPOJO
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.model.PatientSupplements
import com.ralvato.phr.mphr.ui.components.CustomTypefaceSpan
import com.ralvato.phr.mphr.ui.components.MDAutoCompleteTextViewAdapter
import com.ralvato.phr.mphr.ui.components.MDInAppRatingDialog
import com.ralvato.phr.mphr.ui.components.MDTextInputAutoCompleteTextView
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.ralvato.phr.mphr.ui.components.MDTextInputLayout
import com.ralvato.phr.mphr.ui.components.MdRequestPermissionDialog
import com.ralvato.phr.mphr.ui.support.SupportActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.zoho.apptics.rateus.AppticsInAppRatings

import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormatter

/**
 * The class body holds only getPatientAge as an instance member; every other helper lives in the
 * companion and needs no UIUtil instance.
 */
class UIUtil {
    companion object {
        /**
         * Log tag for the helpers' debug and error logging; setRxDisplayName logs under its own
         * literal tag instead.
         */
        private const val TAG = "UIUtil"
        /**
         * Shows a string toast at the bottom edge, raised 50 px. A null context makes the call a
         * no-op. Any exception from Toast, for example when called on a thread without a Looper,
         * is logged at debug level and not rethrown.
         */
        fun showToast(context: Context?, source: String, duration: Int) {
            if (context == null)
                return
            try {
                val toast = Toast.makeText(context, source, duration)
                toast.setGravity(Gravity.BOTTOM, 0, 50)
                toast.show()
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        }

        /**
         * Same as the String overload, but Toast.makeText resolves the resource id itself; an
         * unknown id surfaces as an exception that is logged and swallowed.
         */
        fun showToast(context: Context?, sourceId: Int, duration: Int) {
            if (context == null) return
            try {
                val toast = Toast.makeText(context, sourceId, duration)
                toast.setGravity(Gravity.BOTTOM, 0, 50)
                toast.show()
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        }

        /**
         * Builds a new ChangeBounds on each call, so callers never share one Transition instance;
         * it lasts 300 ms with the default interpolator.
         */
        fun enterTransition(): Transition {
            val bounds = ChangeBounds()
            bounds.duration = 300
            return bounds
        }

        /**
         * Same 300 ms ChangeBounds as enterTransition, but with a DecelerateInterpolator, so the
         * moving view slows as it reaches its final bounds.
         */
        fun returnTransition(): Transition {
            val bounds = ChangeBounds()
            bounds.interpolator = DecelerateInterpolator()
            bounds.duration = 300
            return bounds
        }

        /**
         * Matches the interpretation exactly and case-sensitively. "Abnormal" and "Normal" get
         * their own colors; anything else, including "abnormal" or an empty string, gets the
         * unknown color.
         */
        fun TextView.setInterpretationColor(interpretation: String) {
            if (interpretation == "Abnormal") {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.labResultInterpretationAbnormalTxtColor
                    )
                )
            } else if (interpretation == "Normal") {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.labResultInterpretationNormalTxtColor
                    )
                )
            } else {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.labResultInterpretationUnknownTxtColor
                    )
                )
            }
        }
        @JvmName("setInterpretationColorOf") fun setInterpretationColor(textView: TextView, interpretation: String) = textView.setInterpretationColor(interpretation)

        /**
         * Parses an ISO-8601 string with Joda's default parser, then shows the same instant in the
         * device's default zone. Any offset in the input is honoured during parsing, so only the
         * displayed fields change, not the moment. Unparsable or empty input logs the error and
         * returns null.
         */
        fun convertToDateTimeWithoutFormator(dateString: String): DateTime? {
            return try {
                val dateTime = DateTime.parse(dateString)
                dateTime.withZone(DateTimeZone.getDefault())
            } catch (ex: Exception) {
                Log.e(TAG, ex.message ?: "Error parsing date")
                null
            }
        }

        /**
         * Maps an insurance type to its member-id label resource; only MEDICAID and MEDICARE also
         * set planName. Matching is exact and case-sensitive. Any other value returns the
         * InsuranceTypeChange untouched after construction.
         */
        fun onInsuranceTypeChange(insuranceType: String): InsuranceTypeChange {
            val insuranceTypeChange = InsuranceTypeChange()
            when (insuranceType) {
                "MEDICAID" -> {
                    insuranceTypeChange.planName = insuranceType
                    insuranceTypeChange.memberIdLabel =
                        R.string.add_insurance_id_label_medicaid_hash
                }
                "MEDICARE" -> {
                    insuranceTypeChange.planName = insuranceType
                    insuranceTypeChange.memberIdLabel =
                        R.string.add_insurance_id_label_medicare_hash
                }
                "FECA BLK LUNG" -> {
                    insuranceTypeChange.memberIdLabel = R.string.add_insurance_id_label_ssn
                }
                "TRICARE CHAMPUS" -> {
                    insuranceTypeChange.memberIdLabel =
                        R.string.add_insurance_id_label_sponser
                }
                "CHAMPVA" -> {
                    insuranceTypeChange.memberIdLabel = R.string.add_insurance_id_label_member
                }
            }
            return insuranceTypeChange
        }

        /**
         *  Country name is compulsory argument in all cases.
         *  It decides the pin code filter; if no filter is needed then pass empty string
         */
        fun setStateAdapter(
            countryName: String,
            stateLayout: MDTextInputLayout,
            stateET: MDTextInputAutoCompleteTextView,
            pinCodeET: MDTextInputEdittext,
            stateAdapter: MDAutoCompleteTextViewAdapter,
            stateList: ArrayList<String>,
            postBoxLayout: TextInputLayout? = null,
            postBoxET: MDTextInputEdittext? = null
        ) {
            // A non-empty list fills the adapter and turns on the dropdown arrow and the
            // underline. An empty list clears the adapter and hides both, leaving whatever the
            // user typed in place.
            if (stateList.isNotEmpty()) {
                stateAdapter.setItemList(stateList)
                // Comparison ignores case. With ["Kerala", "Goa"], the text "goa" stays and
                // "Texas" is cleared; blank text is never touched.
                stateET.text.toString().let {
                    if (it.isNotBlank()) { // clear the state field if its text is not part of the state list
                        if (stateList.none { state -> state.equals(it, true) }) stateET.setText("")
                    }
                }
                stateLayout.setShowDropDown(true)
                stateLayout.setShowLine(true)
            } else {
                stateAdapter.setItemList(arrayListOf())
                stateLayout.setShowLine(false)
                stateLayout.setShowDropDown(false)
            }
            // Runs in both branches, so every state-list change also resets the pin-code length
            // limit and the post-box visibility for the country.
            applyCountryFilter(countryName, pinCodeET, postBoxLayout, postBoxET)
        }

        /**
         *  Country name is compulsory argument in all cases.
         *  which will set filter based on country
         */
        fun applyCountryFilter(
            countryName: String,
            pinCodeET: MDTextInputEdittext,
            postBoxLayout: TextInputLayout? = null,
            postBoxET: MDTextInputEdittext? = null
        ) {
            // The country name must match whole, ignoring case: "INDIA" takes this branch,
            // "Republic of India" does not. India and the United States clear the pin code before
            // setting its limit (6 and 5 characters). The fallback branch keeps the existing text
            // and only sets a 10-character limit.
            if (countryName.equals("india", true)) {
                pinCodeET.setText("")
                // Assigning a new array replaces every filter already on the field, not just an
                // earlier length limit.
                pinCodeET.filters = arrayOf(InputFilter.LengthFilter(6))
                // The post-box arguments are optional, and the ?. calls skip them when a caller
                // has no post-box field. Only the India and fallback branches clear its text; the
                // United States branch shows the box and keeps what it holds.
                postBoxLayout?.visibility = View.GONE
                postBoxET?.setText("")
            } else if (countryName.equals("united states", true)) {
                pinCodeET.setText("")
                pinCodeET.filters = arrayOf(InputFilter.LengthFilter(5))
                postBoxLayout?.visibility = View.VISIBLE
            } else {
                // The text is not cleared here, and a LengthFilter only checks later edits. Text
                // already longer than 10 characters therefore stays as it is.
                pinCodeET.filters = arrayOf(InputFilter.LengthFilter(10))
                postBoxLayout?.visibility = View.GONE
                postBoxET?.setText("")
            }
        }

        /**
         * Appends " *" to the TextView's text. The original characters keep the view's default
         * text color, and the two added characters (space and asterisk) get mandatoryColor. "Name"
         * becomes "Name *", with spans 0..4 and 4..6. Each call appends another marker, so a
         * second call yields "Name * *".
         */
        public fun makeTextViewMandatory(editText: TextView) {
            val hintString = editText.text.toString()
            val ssBuilder = SpannableString("$hintString *")
            val whiteSpan = ForegroundColorSpan(editText.textColors.defaultColor)
            ssBuilder.setSpan(whiteSpan, 0, hintString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val redSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    editText.context,
                    R.color.mandatoryColor
                )
            )
            ssBuilder.setSpan(
                redSpan,
                hintString.length,
                hintString.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            editText.text = ssBuilder
        }

        /**
         * Applies the same marker logic to a TextInputLayout's hint. The base color is the
         * layout's default hint color, or edittext_hint_color when the layout has none.
         */
        fun makeTextViewMandatory(editText: TextInputLayout) {
            val hintString = editText.hint.toString()
            val ssBuilder = SpannableString("$hintString *")
            val defaultHintTextColor = editText.defaultHintTextColor
            val defaultColor = defaultHintTextColor?.defaultColor
            val whiteSpan = ForegroundColorSpan(
                defaultColor ?: ContextCompat.getColor(
                    editText.context,
                    R.color.edittext_hint_color
                )
            )
            ssBuilder.setSpan(whiteSpan, 0, hintString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val redSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    editText.context,
                    R.color.mandatoryColor
                )
            )
            ssBuilder.setSpan(
                redSpan,
                hintString.length,
                hintString.length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            editText.hint = ssBuilder
        }

        /**
         * Styles three fixed ranges. Indices 0..3 and 5..end keep the view's default color.
         * Indices 3..5 get colorAccent plus the open_sans_bold face through CustomTypefaceSpan.
         * The text must be at least 5 characters long, otherwise setSpan throws
         * IndexOutOfBoundsException. For a 7-character text the spans are 0..3, 3..5 and 5..7.
         */
        fun makePlusColorPrimary(textView: TextView) {
            val text = textView.text.toString()

            val ssBuilder = SpannableString(text)

            val opensansMediumTxt = getFont(textView.context, R.font.open_sans_bold)

            val colorPrimary = ForegroundColorSpan(textView.textColors.defaultColor)
            ssBuilder.setSpan(colorPrimary, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.colorAccent
                    )
                ),
                3,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssBuilder.setSpan(
                CustomTypefaceSpan(
                    "sans-serif",
                    opensansMediumTxt ?: Typeface.DEFAULT
                ), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val black = ForegroundColorSpan(textView.textColors.defaultColor)
            ssBuilder.setSpan(black, 5, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ssBuilder
        }

        /**
         * Prepends the prefix as "Prefix. " unless the prefix is null, blank or the literal string
         * "null" in any case, or the full name already contains "Dr.". Both parts are trimmed
         * first. Prefix "Mr" with "John Smith" gives "Mr. John Smith"; prefix "Dr" with "Dr. Jane
         * Doe" returns the name unchanged. A null member yields "".
         */
        fun formMemberName(member: Member?) : String {
            var memberName = ""

            member?.let {
                val prefix = member.prefix?.trim()
                val fullName = member.fullName?.trim() ?: ""
                memberName = if (prefix?.isNotBlank() == true && !prefix.equals("null", true) &&
                    !fullName.contains("Dr.")) "$prefix. $fullName" else fullName
            }
            return memberName
        }

        /**
         * Applies the same rule as the Member overload, except that neither part is trimmed, so
         * surrounding spaces stay in the result.
         */
        fun formMemberName(prefix: String?, fullName: String): String {
            return if (prefix?.isNotBlank() == true && !prefix.equals("null", true) &&
                !fullName.contains("Dr.")) "$prefix. $fullName" else fullName
        }

        /**
         * Builds "Gender, age" text. The gender's first letter is upper-cased and the rest kept as
         * is, so "female" becomes "Female". With no gender, the string starts directly with the
         * age part, including its leading comma.
         */
        fun formPatientDetail(patient: Patient): String {
            var patientDetail = patient.gender ?: ""
            if (patientDetail.isNotEmpty()) {
                patientDetail =
                    patientDetail[0].toString().uppercase(Locale.ROOT) + patientDetail.substring(1)
            }
            // age in years, or in months when under one year
            val localDate = patient.dateOfBirth
            // yearsBetween counts whole years up to today. A birth date three years and two months
            // back gives ", 3 years". Five months back gives ", 5 months", and exactly one month
            // gives the singular ", 1 month".
            if (localDate != null) {
                val age = Years.yearsBetween(localDate, LocalDate.now()).years
                if (age > 0)
                    patientDetail += if (age == 1) {
                        ", $age year"
                    } else {
                        ", $age years"
                    }
                else {
                    val month = Months.monthsBetween(localDate, LocalDate.now()).months
                    patientDetail += if (month == 1) {
                        ", $month month"
                    } else {
                        ", $month months"
                    }
                }
            }
            return patientDetail
        }


    /*
    * return is an integer representing age
    * */
    fun getPatientAge (patient: Patient) : Int {
        // Uses the date of birth when present and falls back to the stored age string. An age
        // string that is not a plain integer, such as "5y", becomes 0, as does a patient with
        // neither value. Because this is an instance method, Kotlin callers need a UIUtil()
        // instance.
        var age = 0
        if (patient.dateOfBirth != null) {
            age = Years.yearsBetween(patient.dateOfBirth, LocalDate.now()).years
        } else if (patient.age != null) {
            age = patient.age?.toIntOrNull() ?: 0
        }
        return age
    }
        /**
         * A null patient or a null name gives "". The work goes through formMemberInitials, so a
         * leading "Dr." is stripped before the initials are taken.
         */
        fun formPatientInitials(patient: Patient?): String {
            val fullName = patient?.fullName?:""
            return formMemberInitials(fullName)
        }

        /**
         * Takes the first letter of every space-separated word, upper-cased, with no limit on the
         * count: "ann marie lee" gives "AML". Empty pieces from repeated spaces are skipped, and
         * null gives "".
         */
        fun formInitials(name: String?): String {
            var initials = ""
            name?.split(" ")?.forEach {
                if (it.isNotBlank())
                    initials += it.first().toString().uppercase(Locale.ROOT)
            }

            return initials
        }

        /**
         * Yields at most two initials. A name containing a dot is split on dots, a leading "Dr"
         * piece (any case) is dropped, and the rest is rejoined with spaces: "Dr. John Smith" →
         * "John Smith" → "JS". Other prefixes stay as words, so "Mr. John Smith" → "Mr John Smith"
         * → "MJ".
         */
        fun formMemberInitials(memberName: String): String {
            var initials = ""
            var fullName = memberName

            if (memberName.contains(".")) {
                val nameList = ArrayList(memberName.split("."))
                if (nameList.firstOrNull()?.equals("Dr", true) == true) {
                    nameList.removeAt(0)
                }

                try {
                    fullName = nameList.joinToString(" ") { it.trim() }.trim()
                } catch (e: Exception) {
                    Log.d(TAG, e.toString())
                }
            }

            try {
                // Only the first two space-separated pieces count. A double space between names
                // yields an empty second piece, so "John  Smith" gives just "J", and an empty name
                // gives "".
                val nameList = fullName.split(" ")
                if (nameList.isEmpty())
                    return initials
                initials = (nameList.firstOrNull()?.trim()?.firstOrNull()?.toString() ?: "").let { char ->
                    if (char.isNotBlank()) {
                        char.uppercase(Locale.ROOT)
                    } else {
                        ""
                    }
                }
                if (nameList.size > 1) {
                    val letter = nameList[1].trim().firstOrNull()?.toString() ?: ""
                    if (letter.isNotBlank()) {
                        initials += letter.uppercase(Locale.ROOT)
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
            return initials
        }

        /**
         * Joins dosageWithUnit, intakeRoute, intake and intakeWhen from the first patMedPHRExt
         * entry with ", ". The endsWith checks stop a blank field from adding a second separator,
         * and a trailing ", " is cut at the end. "1 tablet", "oral", "" and "after food" give "1
         * tablet, oral, after food". An empty patMedPHRExt list gives "".
         */
        fun formDirectionsForMedication(medPOJO: PatMedPOJO): String {
            var directions = medPOJO.patMedPHRExt.firstOrNull()?.dosageWithUnit ?: ""
            if (directions.isNotBlank())
                directions += ", "
            directions += medPOJO.patMedPHRExt.firstOrNull()?.intakeRoute?:""
            if (directions.isNotBlank() && !directions.endsWith(", "))
                directions += ", "
            directions += medPOJO.patMedPHRExt.firstOrNull()?.intake ?: ""
            if (directions.isNotBlank() && !directions.endsWith(", "))
                directions += ", "
            directions += medPOJO.patMedPHRExt.firstOrNull()?.intakeWhen ?: ""
            if (directions.endsWith(", ")) {
                directions = directions.substring(0, directions.length-2)
            }
            return directions
        }

        /**
         * Joins a supplement's dosage plus unit, intake and intakeWhen the same way. A dosage that
         * parses to zero ("0" or " 0.0 ") is dropped along with its unit, so dosage "0" with
         * intake "daily" gives "daily". Dosage "2", unit "ml", intake "daily" and no intakeWhen
         * give "2 ml, daily".
         */
        fun formDirectionsForSupplement(patientSupplements: PatientSupplements): String {
            var dosage = patientSupplements.patientSupplementMap?.patientSupplementHistory?.dosage ?: ""
            if (dosage.isNotBlank() && dosage.trim().toFloatOrNull() == 0.0f) {
                dosage = ""
            }
            if (dosage.isNotBlank())
                dosage += " ${patientSupplements.patientSupplementMap?.patientSupplementHistory?.dosageUnit?.dosageUnit}, "
            dosage += patientSupplements.patientSupplementMap?.patientSupplementHistory?.intake?:""
            if (dosage.isNotBlank() && !dosage.endsWith(", "))
                dosage += ", "
            dosage += patientSupplements.patientSupplementMap?.patientSupplementHistory?.intakeWhen?:""
            if (dosage.endsWith(", ")) {
                dosage = dosage.substring(0, dosage.length-2)
            }
            return dosage
        }

        /**
         * Colors the text before the first "-" black and the rest, starting at the hyphen,
         * black87. "Dose - 10mg" splits at index 5, because the piece before the hyphen is "Dose "
         * with its trailing space.
         */
        fun makeFirstWordFontMedium(context: Context, text: String): SpannableString {
            val opensansMediumTxt = getFont(context, R.font.open_sans_medium)
            val opensansTxt = getFont(context, R.font.open_sans)
            val index = text.split("-")[0].length
            val ssBuilder = SpannableString(text)
            ssBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        android.R.color.black
                    )
                ),
                0,
                index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black87
                    )
                ),
                index,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }

        /**
         * Uses a fixed boundary at index 64: regular open_sans before it and open_sans_medium from
         * 64 to the end. Text shorter than 64 characters makes setSpan throw
         * IndexOutOfBoundsException, so callers must pass at least that many.
         */
        fun makeTimeZoneAsMedium(context: Context, text: String): SpannableString {
            val opensansMediumTxt = getFont(context, R.font.open_sans_medium)
            val opensansTxt = getFont(context, R.font.open_sans)
            val ssBuilder = SpannableString(text)
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                0,
                64,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                64,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }

        /**
         * Uses the same fixed-boundary pattern at index 30. The first 30 characters get the
         * regular font and black87; the rest get the medium font and flowsheetFrequencyColor. The
         * text needs at least 30 characters.
         */
        fun makeSpannableStringForFlowsheetFrequency(context: Context, text: String): SpannableString {
            val opensansMediumTxt = getFont(context, R.font.open_sans_medium)
            val opensansTxt = getFont(context, R.font.open_sans)
            val ssBuilder = SpannableString(text)
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                0,
                30,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black87
                    )
                ),
                0,
                30,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                30,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.flowsheetFrequencyColor
                    )
                ),
                30,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }

        /**
         * Formats compose_message_char_count_str with both counts, then styles it by offsets.
         * These offsets assume the result starts with charCount, then exactly four characters,
         * then maxCharCount. For "12" and "500" the spans are medium 0..2, regular 2..6, medium
         * 6..9 and regular 9..end. If a translation changes that layout, the spans land on the
         * wrong characters.
         */
        fun makeCharCount(context: Context, charCount: String, maxCharCount: String): SpannableString {
            val opensansMediumTxt = getFont(context, R.font.open_sans_medium)
            val opensansTxt = getFont(context, R.font.open_sans)
            val finalStr =
                context.getString(R.string.compose_message_char_count_str, charCount, maxCharCount)
            val ssBuilder = SpannableString(finalStr)
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                0,
                charCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                charCount.length,
                charCount.length + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                charCount.length + 4,
                charCount.length + 4 + maxCharCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                charCount.length + 4 + maxCharCount.length,
                finalStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }

        /**
         * Formats the dates with ModelUtil.charmDisplayDateFormat() and inserts them into
         * insurance_date_value. The offsets assume 11 characters before the start date and 12
         * between the dates. With a 10-character start date the spans are regular 0..11, medium
         * 11..21, regular 21..33 and medium 33..end. A null date contributes "", which shifts the
         * later ranges.
         */
        fun makeInsuranceValidDateTxt(
            context: Context,
            fromDate: DateTime?,
            toDate: DateTime?
        ): SpannableString {
            val opensansMediumTxt = getFont(context, R.font.open_sans_medium)
            val opensansTxt = getFont(context, R.font.open_sans)
            val startDateStr = fromDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: ""
            val endDateStr = toDate?.toString(ModelUtil.charmDisplayDateFormat()) ?: ""
            val finalStr =
                context.getString(R.string.insurance_date_value, startDateStr, endDateStr)
            val ssBuilder = SpannableString(finalStr)
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                0,
                11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                11,
                startDateStr.length + 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansTxt ?: Typeface.DEFAULT),
                startDateStr.length + 11,
                startDateStr.length + 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssBuilder.setSpan(
                CustomTypefaceSpan("sans-serif", opensansMediumTxt ?: Typeface.DEFAULT),
                startDateStr.length + 23,
                finalStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }

        /**
         * Loads the string resource and colors only start..end with colorResId. Both indices must
         * fit inside the resolved string, whose length can change per locale.
         */
        fun Context.getHighlightedText(
            stringResId: Int,
            start: Int,
            end: Int,
            colorResId: Int
        ): SpannableString {
            val ssBuilder = SpannableString(getString(stringResId))
            ssBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, colorResId)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }
        @JvmName("getHighlightedTextOf") fun getHighlightedText(context: Context, stringResId: Int, start: Int, end: Int, colorResId: Int) = context.getHighlightedText(stringResId, start, end, colorResId)

        /**
         * Reads the first drugDetail entry, using "" for any missing field, logs the names and
         * sets the text through the private getRxDisplayName; genericDrugName only appears in the
         * log.
         */
        fun TextView.setRxDisplayName(patMedPOJO: PatMedPOJO) {
            val uiType = patMedPOJO.uiType
            val genericDrugName = patMedPOJO.drugDetail.firstOrNull()?.genericDrugName?:""
            val tradeName = patMedPOJO.drugDetail.firstOrNull()?.tradeName?:""
            val eRxDisplayName = patMedPOJO.drugDetail.firstOrNull()?.eRxDisplayName?:""
            val productName = patMedPOJO.drugDetail.firstOrNull()?.genericProductName?:""

            Log.d("setRxDisplayName","genericDrugName == " + genericDrugName)
            Log.d("setRxDisplayName","tradeName       ==  " + tradeName)
            Log.d("setRxDisplayName","eRxDisplayName  == "+ eRxDisplayName)
            Log.d("setRxDisplayName","productName     == "+ productName)
            Log.d("setRxDisplayName","-------------------------------------")

            val context = this.context

            text = getRxDisplayName(uiType, productName, tradeName, context, eRxDisplayName)
        }
        /**
         * Java-callable form of the extension, renamed for the same signature clash as
         * setInterpretationColorOf.
         */
        @JvmName("setRxDisplayNameOf") fun setRxDisplayName(textView: TextView, patMedPOJO: PatMedPOJO) = textView.setRxDisplayName(patMedPOJO)

        /**
         * Returns, without touching any view, the same name that setRxDisplayName would show for
         * this record.
         */
        fun getRxDisplayName(patMedPOJO: PatMedPOJO, context: Context): String {
            val uiType = patMedPOJO.uiType
            val genericDrugName = patMedPOJO.drugDetail.firstOrNull()?.genericDrugName?:""
            val tradeName = patMedPOJO.drugDetail.firstOrNull()?.tradeName?:""
            val productName = patMedPOJO.drugDetail.firstOrNull()?.genericProductName?:""
            val eRxDisplayName = patMedPOJO.drugDetail.firstOrNull()?.eRxDisplayName?:""

           return getRxDisplayName(uiType, productName, tradeName, context, eRxDisplayName)
        }

        /**
         * When uiType equals ModelUtil.medicationUiTypeOne, trade and product names equal ignoring
         * case (including both empty) give productName. If both are present they are formatted
         * with medication_name_in_list, trade first, then product. Otherwise whichever is
         * non-blank wins, with tradeName as the last resort. Any other uiType, including null,
         * prefers eRxDisplayName and falls back to productName, which may be "".
         */
        private fun getRxDisplayName(
            uiType: String?,
            productName: String,
            tradeName: String,
            context: Context,
            eRxDisplayName: String
        ): String {
            return if (uiType == ModelUtil.medicationUiTypeOne) {
                when {
                    productName.equals(tradeName, true) -> productName
                    tradeName.isNotBlank() && productName.isNotBlank() -> {
                        context.getString(
                            R.string.medication_name_in_list,
                            tradeName,
                            productName
                        )
                    }
                    productName.isNotBlank() -> {
                        productName
                    }
                    else -> {
                        tradeName
                    }
                }
            } else {
                if (eRxDisplayName.isNotBlank()) eRxDisplayName else productName
            }
        }

        /**
         * Returns the usable width in pixels, or 0 for a null activity. On API 30 and later it
         * subtracts the left and right system-bar insets from the window bounds, counting bars
         * even while hidden; bounds of 1080 with no side insets give 1080. Older versions read the
         * default display's metrics instead.
         */
        fun getScreenWidth(activity: Activity?): Int {
            var width = 0
            activity?.let {
                width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = it.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(
                            WindowInsets.Type.systemBars()
                        )
                    windowMetrics.bounds.width() - insets.left - insets.right
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.widthPixels
                }
            }
            return width
        }

        /**
         * On API 30 and later, the height is the window bounds minus the top and bottom system-bar
         * insets, e.g. 2400 − 80 − 48 = 2272. Older versions return heightPixels from the default
         * display's metrics, and a null activity gives 0.
         */
        fun getScreenHeight(activity: Activity?): Int {
            var height = 0
            activity?.let {
                height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = it.windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(
                            WindowInsets.Type.systemBars()
                        )
                    windowMetrics.bounds.height() - insets.top - insets.bottom
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
            }
            return height
        }

        /**
         * Drops the time of day by printing the date as yyyy-MM-dd in this DateTime's own zone and
         * parsing it back with ModelUtil.charmApiDateFormat(). The parse throws if that formatter
         * does not accept such a string.
         */
        fun DateTime.removeTime(): DateTime {
            return DateTime.parse(this.toString("yyyy-MM-dd"), ModelUtil.charmApiDateFormat())
        }
        @JvmName("removeTimeOf") fun removeTime(dateTime: DateTime) = dateTime.removeTime()

        /**
         * Parses with the given formatter. Null input and any parse failure both return null, so
         * callers cannot tell the two apart.
         */
        fun formatDate(dateString: String?, forPattern: DateTimeFormatter): DateTime? {
            if (dateString == null) return null
            return try {
                DateTime.parse(dateString, forPattern)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Parses with the formatter pinned to the zone that getTimeZone resolves. Null input or a
         * parse failure gives null.
         */
        fun formatDateWithTimeZone(dateString: String?, forPattern: DateTimeFormatter, timeZoneString: String): DateTime? {
            if (dateString == null) return null
            return try {
                DateTime.parse(dateString, forPattern.withZone(getTimeZone(timeZoneString)))
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Tries Joda's own zone IDs first; DateTimeZone.forID throws for an ID it does not know.
         * The fallback converts through java.util.TimeZone when the JDK lists the ID. Otherwise it
         * uses getDateTimeZone's alias table, which returns null for anything unlisted.
         */
        fun getTimeZone(timeZoneString: String): DateTimeZone? {
            return try {
                DateTimeZone.forID(timeZoneString)
            } catch (e: Exception) {
                val availableZoneIDs = TimeZone.getAvailableIDs()
                return if (availableZoneIDs.contains(timeZoneString))
                    DateTimeZone.forTimeZone(TimeZone.getTimeZone(timeZoneString))
                else
                    getDateTimeZone(timeZoneString)
            }
        }

        /**
         * Maps short zone aliases to region IDs and is reached only after both Joda and the JDK
         * reject the string. Any alias not listed returns null, so every caller of getTimeZone
         * must handle a null zone.
         */
        private fun getDateTimeZone(time: String): DateTimeZone? {
            return when (time) {
                "ACT" -> DateTimeZone.forID("Australia/Adelaide")
                "AET" -> DateTimeZone.forID("Australia/Sydney")
                "AGT" -> DateTimeZone.forID("America/Argentina/Buenos_Aires")
                "BET" -> DateTimeZone.forID("Brazil/East")
                "BST" -> DateTimeZone.forID("Asia/Dhaka")
                "CAT" -> DateTimeZone.forID("Africa/Harare")
                "CNT" -> DateTimeZone.forID("Canada/Newfoundland")
                "CTT" -> DateTimeZone.forID("Asia/Shanghai")
                "EAT" -> DateTimeZone.forID("Africa/Nairobi")
                "ECT" -> DateTimeZone.forID("Europe/Paris")
                "EET" -> DateTimeZone.forID("Europe/Athens")
                "IST" -> DateTimeZone.forID("Asia/Kolkata")
                "JST" -> DateTimeZone.forID("Asia/Tokyo")
                "MET" -> DateTimeZone.forID("Europe/Paris")
                "MIT" -> DateTimeZone.forID("Pacific/Apia")
                "NET" -> DateTimeZone.forID("Asia/Yerevan")
                "NST" -> DateTimeZone.forID("Pacific/Auckland")
                "PLT" -> DateTimeZone.forID("Asia/Karachi")
                "PRC" -> DateTimeZone.forID("Asia/Shanghai")
                "SST" -> DateTimeZone.forID("Pacific/Guadalcanal")
                "VST" -> DateTimeZone.forID("Asia/Vientiane")
                "WET" -> DateTimeZone.forID("Europe/Lisbon")
                "NZ" -> DateTimeZone.forID("Pacific/Auckland")
                "NZ-CHAT" -> DateTimeZone.forID("Pacific/Chatham")
                "ROK" -> DateTimeZone.forID("Asia/Seoul")
                else -> null
            }
        }

        /**
         * Clears all four paddings and calls invalidate so the view is redrawn.
         */
        fun removeViewPaddings(view: View){
            view.setPadding(0,0,0,0)
            view.invalidate()
        }

        /**
         * showView sets VISIBLE. hideView uses GONE, so the hidden view also stops taking layout
         * space, which INVISIBLE would not do.
         */
        fun View.showView(){
            visibility = View.VISIBLE
        }
        @JvmName("showViewOf") fun showView(view: View) = view.showView()

        fun View.hideView(){
            visibility = View.GONE
        }
        @JvmName("hideViewOf") fun hideView(view: View) = view.hideView()

        /**
         * Marks a chip as selected with the selected background color, text color and
         * open_sans_medium. unSelectChip reverts to the unselected colors and open_sans.
         */
        fun Chip.selectChip(context: Context) {
            setChipBackgroundColorResource(R.color.appointmentSelectedTab)
            setTextColor(ContextCompat.getColor(context, R.color.appointmentSelectedTabTxtColor))
            typeface = getFont(context,R.font.open_sans_medium)
        }
        @JvmName("selectChipOf") fun selectChip(chip: Chip, context: Context) = chip.selectChip(context)
        fun Chip.unSelectChip(context: Context) {
            setChipBackgroundColorResource(R.color.appointmentUnSelectedTab)
            setTextColor(ContextCompat.getColor(context, R.color.appointmentUnSelectedTabTxtColor))
            typeface = getFont(context,R.font.open_sans)
        }
        @JvmName("unSelectChipOf") fun unSelectChip(chip: Chip, context: Context) = chip.unSelectChip(context)
        /**
         * Resolves the message resource and delegates to the String overload, which keeps the same
         * callback behaviour.
         */
        fun showRetryAndCancelDialog(
            context: Context,
            message: Int,
            retryStr: Int=R.string.retry_str,
            isCancelable: Boolean,
            callback : (Boolean) -> Unit
        ) {
            showRetryAndCancelDialog(context, context.getString(message), retryStr, isCancelable ,callback)
        }

        /**
         * Yes/no dialog: the positive button calls back with true and the negative with false.
         * When isCancelable is true, a back press or an outside touch also dismisses it. Neither
         * path fires a button listener, so the callback may never run.
         */
        fun showMdAlertDialog(
            context: Context,
            message: Int,
            isCancelable: Boolean,
            positiveAction : Int = R.string.yes_str,
            negativeAction: Int = R.string.no_str,
            callback: (Boolean) -> Unit
        ) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(message)
                .setPositiveButton(positiveAction) { _, _ ->
                    callback(true)
                }
                .setNegativeButton(negativeAction) { _, _ ->
                    callback(false)
                }
            dialog.create().apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
            }.show()
        }

        /**
         * Retry/cancel dialog: the retry button passes true and the fixed cancel button passes
         * false. A dismissal through back or outside touch (when cancelable) calls neither.
         */
        fun showRetryAndCancelDialog(
            context: Context,
            message: String?,
            retryStr: Int=R.string.retry_str,
            isCancelable: Boolean,
            callback : (Boolean) -> Unit
        ) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(message)
                .setPositiveButton(retryStr) { _, _ ->
                    callback.invoke(true)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    callback.invoke(false)
                }
            dialog.create().apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
            }.show()
        }

        /**
         * Resolves the message resource and delegates to the String overload.
         */
        fun showRetryDialog(
            context: Context,
            message: Int,
            retryStr: Int=R.string.retry_str,
            isCancelable: Boolean,
            callback : () -> Unit
        ) {
            showRetryDialog(context, context.getString(message), retryStr, isCancelable ,callback)
        }

        /**
         * Offers only the retry button. When isCancelable is false, the user can close the dialog
         * only through retry, which then invokes the callback.
         */
        fun showRetryDialog(
            context: Context,
            message: String?,
            retryStr: Int=R.string.retry_str,
            isCancelable: Boolean,
            callback : () -> Unit
        ) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage(message)
                .setPositiveButton(retryStr) { dialog, _ ->
                    callback.invoke()
                }
            dialog.create().apply {
                setCancelable(isCancelable)
                setCanceledOnTouchOutside(isCancelable)
            }.show()
        }

        /**
         * Appends " *" and colors only the last character red, so the space keeps the default
         * color. "Email" becomes "Email *" with the red span at 6..7.
         */
        fun String.setMandatorySignToString(): SpannableString {
            val ssBuilder = SpannableString("$this *")
            ssBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                ssBuilder.length - 1,
                ssBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssBuilder
        }
        @JvmName("setMandatorySignToStringOf") fun setMandatorySignToString(text: String) = text.setMandatorySignToString()

        /**
         * Clones the layout's current constraints before connecting. As a result, applyTo keeps
         * every existing connection and only adds or replaces this one side.
         */
        fun ConstraintLayout.connectConstraint(
                @IdRes fromLayout: Int, fromConstraint: Int, @IdRes toLayout: Int, toConstraint: Int
        ) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(fromLayout, fromConstraint, toLayout, toConstraint)
            constraintSet.applyTo(this)
        }

        /**
         * Follows the same clone-edit-apply cycle, clearing one side of one view's constraints and
         * leaving the rest intact.
         */
        fun ConstraintLayout.removeConstraint(
                @IdRes layout: Int, constraint: Int
        ) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.clear(layout, constraint)
            constraintSet.applyTo(this)
        }

        /**
         * Does nothing unless BuildUtil.isInAppRatingsEnabled() is true. A non-null criteriaId is
         * reported to AppticsUtil as a store-rating click before the request starts. The review
         * request is asynchronous; the ReviewInfo is kept only when the request succeeds, and the
         * review UI is launched only with it.
         */
        fun showInAppRatingDialog(criteriaId: Long? = null, activity: Activity) {
            if (!BuildUtil.isInAppRatingsEnabled())
                return
            Log.d(TAG, "AppticsInAppRatings trigger -----------")
            var reviewInfo: ReviewInfo? = null
            val manager = ReviewManagerFactory.create(activity)
            criteriaId?.let {
                AppticsUtil.sendStats(it, AppticsInAppRatings.PopupAction.RATE_IN_STORE_CLICKED, AppticsInAppRatings.PopupSource.DYNAMIC)
            }
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "task.isSuccessful ")
                    // We can get the ReviewInfo object
                    reviewInfo = task.result
                } else {
                    Log.d(TAG, "task.isSuccessful false ")
                }
                // reviewInfo stays null after a failed task, so flow is null and no completion
                // listener is attached.
                val flow = reviewInfo?.let { manager.launchReviewFlow(activity, it) }
                flow?.addOnCompleteListener { _ ->
                    // The review flow has finished
                    Log.d(TAG, "flowTask.addOnCompleteListener ")
                }
            }
        }

        /**
         * Toggles two cards as a pair. One gets isSelected, the selected background and its
         * drawable; the other gets the reverse. After the call the first card is selected and the
         * second is not.
         */
        fun updateSelectionInCardViews(
            selectedCardView: CardView,
            selectedImageView: ImageView,
            @DrawableRes selectedDrawableId: Int,
            unselectedCardView: CardView,
            unselectedImageView: ImageView,
            @DrawableRes unselectedDrawableId: Int
        ) {
            selectedCardView.isSelected = true
            selectedCardView.setBackgroundResource(R.drawable.ic_card_selected_bg)
            selectedImageView.setImageResource(selectedDrawableId)

            unselectedCardView.isSelected = false
            unselectedCardView.setBackgroundResource(R.drawable.ic_card_unselected_bg)
            unselectedImageView.setImageResource(unselectedDrawableId)
        }

        /**
         * The dialog width is the screen width minus the horizontal margin on both sides; with a
         * 48 px margin, 1080 − 2 × 48 = 984 px. The listener receives the dialog, the activity,
         * that width and criteriaId.
         */
        private fun showMdRatingDialog(activity: Activity, criteriaId: Long?) {
            val screenWidth = getScreenWidth(activity)
            val dialogWidth = screenWidth - (activity.resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin) * 2)
            val mdRatingDialog = MDInAppRatingDialog(activity, dialogWidth)
            var text = activity.resources.getString(R.string.do_you_like_harm_mPHR)
            mdRatingDialog.headingText = text
            text = activity.resources.getString(R.string.feel_about_str)
            mdRatingDialog.subText = text
            mdRatingDialog.image = R.drawable.ic_in_app_rating_image
            mdRatingDialog.criteriaId = criteriaId
            mdRatingDialog.setRatingDialogListener(MdRatingDialogListener(mdRatingDialog, activity, dialogWidth, criteriaId))
            mdRatingDialog.show()
        }

        /**
         * Builds the feedback variant of MDInAppRatingDialog with its own texts and image. The
         * width comes from the caller and is not recomputed here.
         */
        fun showMdFeedbackDialog(activity: Activity, dialogWidth: Int, criteriaId: Long?) {
            val mdFeedbackDialog = MDInAppRatingDialog(activity, dialogWidth)
            var text = activity.resources.getString(R.string.can_provide_feedback)
            mdFeedbackDialog.headingText = text
            text = activity.resources.getString(R.string.your_opinion_matters)
            mdFeedbackDialog.subText = text
            mdFeedbackDialog.image = R.drawable.ic_feedback
            mdFeedbackDialog.criteriaId = criteriaId
            mdFeedbackDialog.setRatingDialogListener(MdFeedbackDialogListener(mdFeedbackDialog, criteriaId, activity))
            mdFeedbackDialog.show()
        }

        /**
         * Builds the dialog the same way as showMdFeedbackDialog, but with the rating texts, the
         * rating image and RatingDialogListener.
         */
        fun showRatingDialog(activity: Activity, dialogWidth: Int, criteriaId: Long?) {
            val mdRatingDialog = MDInAppRatingDialog(activity, dialogWidth)
            var text = activity.resources.getString(R.string.can_you_rate_our_app)
            mdRatingDialog.headingText = text
            text = activity.resources.getString(R.string.help_us_improve_msg)
            mdRatingDialog.subText = text
            mdRatingDialog.image = R.drawable.ic_rating
            mdRatingDialog.criteriaId = criteriaId
            mdRatingDialog.setRatingDialogListener(RatingDialogListener(mdRatingDialog, criteriaId, activity))
            mdRatingDialog.show()
        }

        /**
         * Opens SupportActivity with supportType set to ModelUtil.supportSuggest.
         * overridePendingTransition must follow startActivity so that it replaces this launch's
         * animation with a fade.
         */
        fun intentToContactUs(activity: Activity) {
            val intent = Intent(activity, SupportActivity::class.java).apply {
                putExtra("supportType", ModelUtil.supportSuggest)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        /**
         * Entry point for the custom rating prompt. It returns early when ratings are disabled,
         * and logs and swallows any exception from building or showing the dialog, so no failure
         * reaches the caller.
         */
        fun askUserForRating(activity: Activity, criteriaId: Long?) {
            try {
                if (!BuildUtil.isInAppRatingsEnabled())
                    return
                showMdRatingDialog(activity, criteriaId)
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        }

        /**
         * ResourcesCompat.getFont throws for a missing font resource, and that case is mapped to
         * Typeface.DEFAULT. A null result is passed through, which is why callers add their own
         * Typeface.DEFAULT fallback.
         */
        fun getFont(context: Context, id: Int): Typeface? {
            return try {
                return ResourcesCompat.getFont(context, id)
            } catch (e: Exception) {
                Typeface.DEFAULT
            }
        }

        /**
         * Builds the go-to-settings permission dialog; here the margin is subtracted once, so 1080
         * − 48 = 1032 px. The sub-heading is guide_for_permission_str with permForUI appended
         * directly, with no separator added.
         */
        fun showSettingsDialog(activity: Activity, permForUI: String) {
            val screenWidth = getScreenWidth(activity)
            val dialogWidth = screenWidth - activity.resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)
            val mdSettingsDialog = MdRequestPermissionDialog(activity, dialogWidth)
            val heading = activity.getString(R.string.turn_on_permission, permForUI)
            mdSettingsDialog.setHeadingText(heading)
            val positiveBtnText = activity.getString(R.string.dashboard_settings_str)
            mdSettingsDialog.setPositiveBtnText(positiveBtnText)
            val negativeBtn = activity.getString(R.string.cancel_str)
            mdSettingsDialog.setNegativeBtnText(negativeBtn)
            val subHeading = activity.getString(R.string.guide_for_permission_str) + permForUI
            mdSettingsDialog.setSubHeadingText(subHeading)
            mdSettingsDialog.setRequestPermissionListener(SettingsDialogListener(mdSettingsDialog, activity))
            mdSettingsDialog.show()
        }

        /**
         * Builds the dialog that explains a permission. The permission array and
         * requestPermissionLauncher are handed to EducationalDialogListener, and this method never
         * calls the launcher itself.
         */
        fun showEducationalDialog(activity: Activity, permission: Array<String>, permissionMsg: Int, permForUI: String,
        requestPermissionLauncher: (Array<String>) -> Unit) {
            val screenWidth = getScreenWidth(activity)
            val dialogWidth = screenWidth - activity.resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)
            val mdEducationalDialog = MdRequestPermissionDialog(activity, dialogWidth)
            val heading = activity.getString(R.string.allow_access, permForUI)
            mdEducationalDialog.setHeadingText(heading)
            val positiveBtnText = activity.getString(R.string.allow_str)
            mdEducationalDialog.setPositiveBtnText(positiveBtnText)
            val negativeBtn = activity.getString(R.string.cancel_str)
            mdEducationalDialog.setNegativeBtnText(negativeBtn)
            val subHeading = activity.getString(permissionMsg)
            mdEducationalDialog.setSubHeadingText(subHeading)
            mdEducationalDialog.setRequestPermissionListener(
                EducationalDialogListener(mdEducationalDialog, requestPermissionLauncher, permission)
            )
            mdEducationalDialog.show()
        }

        /**
         * Uses the same dialog layout as showEducationalDialog, fixed to the alarm and reminder
         * texts, and gives AlarmAndReminderDialogListener the activity.
         */
        fun showAlarmAndReminderDialog(activity: Activity) {
            val screenWidth = getScreenWidth(activity)
            val dialogWidth = screenWidth - activity.resources.getDimensionPixelSize(R.dimen.common_dialog_horizontal_margin)
            val mdEducationalDialog = MdRequestPermissionDialog(activity, dialogWidth)
            val heading = activity.getString(R.string.allow_access, activity.getString(R.string.alarm_reminders_str))
            mdEducationalDialog.setHeadingText(heading)
            val positiveBtnText = activity.getString(R.string.allow_str)
            mdEducationalDialog.setPositiveBtnText(positiveBtnText)
            val negativeBtn = activity.getString(R.string.cancel_str)
            mdEducationalDialog.setNegativeBtnText(negativeBtn)
            val subHeading = activity.getString(R.string.allow_notification)
            mdEducationalDialog.setSubHeadingText(subHeading)
            mdEducationalDialog.setRequestPermissionListener(AlarmAndReminderDialogListener(mdEducationalDialog, activity))
            mdEducationalDialog.show()
        }

        /**
         * Opens a Custom Tab pinned to the com.android.chrome package when that package is
         * installed; otherwise it falls back to a plain ACTION_VIEW intent.
         */
        fun openUrlInChromeInAppStack(context: Context, url: String) {
            if (isPackageInstalled(context, "com.android.chrome")) {
                val builder = CustomTabsIntent.Builder()
                val intent = builder.build()
                intent.intent.setPackage("com.android.chrome")
                intent.launchUrl(context, Uri.parse(url))
            } else {
                openUrlInInstalledBrowser(context, url)
            }
        }

        /**
         * getPackageInfo throws NameNotFoundException for an absent package, and any exception
         * counts as not installed.
         */
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (ex: Exception) {
                false
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the browser. When no app can
         * handle the URL, the ActivityNotFoundException is printed and nothing else happens.
         */
        fun openUrlInInstalledBrowser(context: Context, url: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /**
         * Sizes a toolbar to sit below the status bar and cutout: its height becomes actionBarSize
         * plus the top inset, and the inset becomes its top padding. With actionBarSize 168 px and
         * a 63 px inset, the view is 231 px tall with 63 px top padding. Returning the insets
         * unchanged lets child views still receive them.
         */
        fun applyViewInsertForToolbar(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val typeMask = WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars()
                val systemBars = insets.getInsets(typeMask)

                // Reads actionBarSize from the theme on every inset pass, using 0 when the
                // attribute is absent; the TypedArray must be recycled once it has been read.
                val styledAttributes: TypedArray = view.context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                val actionBarSize = styledAttributes.getDimensionPixelSize(0, 0)
                styledAttributes.recycle()
                view.layoutParams.height = actionBarSize + systemBars.top
                view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
                insets
            }
            // Requests a fresh insets pass so the listener runs even if insets were dispatched
            // before it was attached.
            ViewCompat.requestApplyInsets(view)
        }

        /**
         * Sets only the bottom padding, to the combined system-bar and cutout bottom inset; the
         * other sides keep their current padding. The value is assigned rather than added, so
         * repeated inset passes never stack.
         */
        fun applyViewInsertForBottomView(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val typeMask = WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars()
                val systemBars = insets.getInsets(typeMask)

                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)

                insets
            }
            ViewCompat.requestApplyInsets(view)
        }

        /**
         * Replaces all four paddings with the combined system-bar and cutout insets, discarding
         * any padding this view had from its layout.
         */
        fun applyViewInsertForFullView(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val typeMask = WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.systemBars()
                val systemBars = insets.getInsets(typeMask)

                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

                insets
            }
            ViewCompat.requestApplyInsets(view)
        }

        // Interpolates each ARGB channel linearly between the two colors
        fun ofArgb(fraction: Float, startColor: Int, endColor: Int): Int {
            // shr on a negative color keeps the sign bits, so the 0xff mask is needed to extract
            // each channel as an unsigned byte.
            val startA = startColor shr 24 and 0xff
            val startR = startColor shr 16 and 0xff
            val startG = startColor shr 8 and 0xff
            val startB = startColor and 0xff

            val endA = endColor shr 24 and 0xff
            val endR = endColor shr 16 and 0xff
            val endG = endColor shr 8 and 0xff
            val endB = endColor and 0xff

            // Kotlin's infix shl and or bind more loosely than + and *, so each channel is
            // interpolated before it is shifted. Going from opaque black 0xFF000000 to white
            // 0xFFFFFFFF at fraction 0.5, R, G and B each become 0 + (0.5 × 255).toInt() = 127 and
            // alpha stays 255, giving 0xFF7F7F7F.
            return (startA + (fraction * (endA - startA)).toInt() shl 24) or
                    (startR + (fraction * (endR - startR)).toInt() shl 16) or
                    (startG + (fraction * (endG - startG)).toInt() shl 8) or
                    startB + (fraction * (endB - startB)).toInt()
        }
    }
}
