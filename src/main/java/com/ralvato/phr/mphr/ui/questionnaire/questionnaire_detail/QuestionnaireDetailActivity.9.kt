/*
 * Builds questionnaire question cards at runtime. Each card inflates a shared layout with a
 * heading, then fills its entry area with one of three things: yes/no radio buttons, independent
 * multi-choice option buttons, or a single-choice radio group, each with an optional comment or
 * "Others" text field. Saved answers are restored by checking the buttons whose text matches and
 * filling the text fields. When the view model allows editing, each answer container gets an
 * integer tag from the shared tagNo counter, and that tag, as a string, is mapped to the
 * question's entry id. Otherwise the buttons and fields are disabled.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireOptionRadioButtonBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireOptionsRadioButton2Binding
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Next tag to hand out. Both builders share it, so tags run 0, 1, 2… in build order across
     * questions of either kind. It advances only when editing is allowed and is never reset here,
     * so building questions again on the same instance keeps counting upward.
     */
    private var tagNo = 0

    /**
     * Builds one yes/no card. prevAnswer is compared to "yes" and "no" ignoring case, and any
     * other value, including null, leaves both buttons unchecked. The tag-to-entry mapping goes
     * into the tagToIdMap passed in, not into the view model's map.
     */
    private fun createYesOrNoComponent(
        parentView: LinearLayout,
        notes: String,
        isMandatory: Boolean,
        entryId: String,
        isAddCommentsForNo: Boolean,
        isAddCommentsForYes: Boolean,
        prevAnswer: String?,
        prevComments: String,
        tagToIdMap: LinkedHashMap<String, String>
    ) {
        val context: Context = this
        // Inflated without attaching, so the card joins parentView only at the end, after its
        // children are in place.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            parentView, false
        )

        val textView: TextView = binding.addFlowsheetDataHeadingTV as TextView

        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, context)
        }

        textView.text = notes
        if (isMandatory) {
            UIUtil.makeTextViewMandatory(textView)
        }

        /*  Create Radio Group
         Create Yes and No RadioButton dynamically*/

        val rg = RadioGroup(context)
        rg.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        rg.orientation = LinearLayout.HORIZONTAL

        // Yes is added before No, so they appear in that order in the horizontal group.
        val rb = TemplateUIUtil.createRadioButton(binding, getString(R.string.yes_str), context)
        rg.addView(rb)

        val rb2 = TemplateUIUtil.createRadioButton(binding, getString(R.string.no_str), context)
        rg.addView(rb2)

        if (!questionnaireDetailViewModel.isDataEditAllowed) {
            rb.isEnabled = false
            rb2.isEnabled = false
        }

        binding.addFlowsheetDataEntryLayout.addView(rg)
        // The answer is restored before any listener is set, so this check fires no listener. The
        // comment field for a restored answer is set up further down instead.
        if (prevAnswer.equals("yes", true)) {
            rb.isChecked = true
        } else if (prevAnswer.equals("no", true)) {
            rb2.isChecked = true
        }

        if (isAddCommentsForNo || isAddCommentsForYes) {
            val editText = TemplateUIUtil.getEditTextView(
                context,
                isDataEditAllowed = questionnaireDetailViewModel.isDataEditAllowed
            )
            editText.hint = getString(R.string.enter_comments)

            // When both choices take comments, the field starts hidden and appears on the first
            // check of either button. Each listener clears the text on any change, so switching
            // between Yes and No empties the field while leaving it visible.
            if (isAddCommentsForNo && isAddCommentsForYes) {
                editText.visibility = View.GONE
                rb.setOnCheckedChangeListener { _, isChecked ->
                    editText.setText("")
                    if (isChecked && editText.visibility == View.GONE) {
                        editText.visibility = View.VISIBLE
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    }
                }
                rb2.setOnCheckedChangeListener { _, isChecked ->
                    editText.setText("")
                    if (isChecked && editText.visibility == View.GONE) {
                        editText.visibility = View.VISIBLE
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    }
                }
            } else if (isAddCommentsForNo) {
                // Only No takes comments here, so the field follows No's checked state through
                // animateOthersOption.
                rb2.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = editText, show = false)
                    }
                }
            } else if (isAddCommentsForYes) {
                rb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = editText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = editText, show = false)
                    }
                }
            }

            // A saved comment is restored only when the restored choice is one that takes
            // comments. Yes drops the first 16 characters and No the first 15. A non-blank
            // prevComments must be at least that long, or substring throws
            // StringIndexOutOfBoundsException.
            if (rb.isChecked && isAddCommentsForYes) {
                editText.visibility = View.VISIBLE
                animateOthersOption(mdTextInputEditText = editText, show = true)
                // the stored comment follows a fixed-length prefix
                if (prevComments.isNotBlank())
                    editText.setText(prevComments.substring(16))

            } else if (rb2.isChecked && isAddCommentsForNo) {
                editText.visibility = View.VISIBLE
                animateOthersOption(mdTextInputEditText = editText, show = true)
                // the stored comment follows a fixed-length prefix
                if (prevComments.isNotBlank())
                    editText.setText(prevComments.substring(15))
            }
            // The comment field sits under the radio group in the entry layout, not inside the
            // group.
            binding.addFlowsheetDataEntryLayout.addView(editText)
        }

        // The tag goes on the RadioGroup, so the entry id can be found from the group that holds
        // the chosen button.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            rg.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo++
        }

        parentView.addView(binding.root)
    }

    /**
     * Builds one card from a QuestionnaireEntryPOJO. Multi-choice entries put their option buttons
     * straight into the entry layout and tag that layout. Other entries put them in a RadioGroup
     * and tag the group. isOthers adds an "Others" button with a free-text field of at most 1000
     * characters. Mappings go into the view model's tagToIdMap.
     */
    private fun createOptions(
        feedbackPOJO: QuestionnaireEntryPOJO,
        isOthers: Boolean,
        llQuestionOptionsContainer: LinearLayout
    ) {
        val context: Context = this

        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            llQuestionOptionsContainer, false
        )
        val textView: TextView = binding.addFlowsheetDataHeadingTV as TextView
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, context)
        }

        // A null notes value gives an empty heading.
        textView.text = feedbackPOJO.questionnaireEntry.notes ?: ""
        if (feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(textView)
        }
        if (feedbackPOJO.questionnaireEntry.isMultiChoice) {

            // The option buttons are not wrapped in a group, so the tag marks the whole entry
            // layout that holds them.
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                binding.addFlowsheetDataEntryLayout.tag = tagNo
                questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                    feedbackPOJO.questionnaireEntry.entryId
                tagNo++
            }

            // These buttons are not placed in a RadioGroup, so nothing here unchecks one when
            // another is checked.
            feedbackPOJO.questionnaireOptions.forEachIndexed { index, option ->

                val childBinding = ItemQuestionnaireOptionRadioButtonBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )

                childBinding.root.isSingleLine = false
                childBinding.root.text = option.option
                binding.addFlowsheetDataEntryLayout.addView(childBinding.root)

                // the first option uses its bottom margin as top margin too
                if (index == 0) {
                    // The cast needs the inflated layout params to be MarginLayoutParams. For
                    // example, with a bottom margin of 8px the first option also gets 8px above
                    // it, matching the gaps between options.
                    val params = childBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = params.bottomMargin
                    childBinding.root.layoutParams = params
                }

                // Matching is exact and case-sensitive on the option text, and a null answersList
                // leaves every option unchecked.
                feedbackPOJO.questionnaireEntry.answersList?.let { answers ->
                    if (answers.contains(option.option))
                        childBinding.root.isChecked = true
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    childBinding.root.isEnabled = false
                }
            }
            if (isOthers) {
                val opBinding = ItemQuestionnaireOptionRadioButtonBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )

                opBinding.root.isSingleLine = false
                opBinding.root.text = getString(R.string.Others_no_i18n)

                val otherEditText = TemplateUIUtil.getEditTextView(
                    context,
                    leftMargin = resources.getDimensionPixelOffset(R.dimen.margin_start_others),
                    maxLength = 1000,
                )

                // any text other than options will be a value for others
                val otherText = feedbackPOJO.questionnaireEntry.answersList?.firstOrNull { text ->
                    val options = feedbackPOJO.questionnaireOptions.mapNotNull { it.option }

                    // Option entries whose text is null are dropped by mapNotNull, so they never
                    // rule out an answer.
                    !options.contains(text) && text.isNotBlank()
                }
                // With options A and B and answers [B, "late shift"], otherText is "late shift".
                // If answersList is null or holds only option texts, otherText is null.
                otherEditText.setText(otherText)

                // The listener is set before the restore check below, so restoring a saved
                // "Others" answer fires it and animates the field into view.
                opBinding.root.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = false)
                    }
                }

                binding.addFlowsheetDataEntryLayout.addView(opBinding.root)
                binding.addFlowsheetDataEntryLayout.addView(otherEditText)

                // "Others" is checked only when a free-text answer was found.
                if (!otherText.isNullOrBlank()) {
                    opBinding.root.isChecked = true
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    opBinding.root.isEnabled = false
                    otherEditText.isEnabled = false
                }
            }
        } else {
            val rg = RadioGroup(context)
            rg.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the exact, case-sensitive notes type "Yes/No Question" lays its options out
            // horizontally. All others keep the RadioGroup's default vertical orientation.
            if (feedbackPOJO.questionnaireEntry.notesType == "Yes/No Question") {
                rg.orientation = LinearLayout.HORIZONTAL
            }

            feedbackPOJO.questionnaireOptions.forEachIndexed { index, option ->
                val childBinding = ItemQuestionnaireOptionsRadioButton2Binding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false
                )

                // horizontal options take wrap_content width
                if (rg.orientation == LinearLayout.HORIZONTAL) {
                    // A null layoutParams is skipped by the safe call, and the width then comes
                    // from the group when the button is added.
                    val params = childBinding.root.layoutParams
                    params?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                childBinding.root.requestLayout()

                childBinding.root.isSingleLine = false
                childBinding.root.text = option.option
                rg.addView(childBinding.root)

                // the first option, or every horizontal one, uses its bottom margin as top margin too
                if (index == 0 || rg.orientation == LinearLayout.HORIZONTAL) {
                    // Horizontal buttons all get a top margin equal to their bottom margin. In a
                    // vertical list only the first one does, since the others already have the
                    // previous button's bottom margin above them.
                    val params = childBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = params.bottomMargin
                    childBinding.root.layoutParams = params
                }

                feedbackPOJO.questionnaireEntry.answersList?.let { answers ->
                    if (answers.contains(option.option)) {
                        // If several saved answers match options, each match clears the group
                        // first, so the last matching option in list order ends up checked.
                        rg.clearCheck()

                        childBinding.root.isChecked = true
                    }
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    childBinding.root.isEnabled = false
                }
            }

            // Here the tag marks the RadioGroup, since the options live inside it.
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                rg.tag = tagNo
                questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                    feedbackPOJO.questionnaireEntry.entryId
                tagNo++
            }

            binding.addFlowsheetDataEntryLayout.addView(rg)
            // The "Others" button and its text field go inside the same RadioGroup as the regular
            // options, after them.
            if (isOthers) {
                val opBinding = ItemQuestionnaireOptionsRadioButton2Binding.inflate(
                    LayoutInflater.from(context),
                    binding.root, false
                )
                opBinding.root.isSingleLine = false
                opBinding.root.text = getString(R.string.Others_no_i18n)

                val otherEditText = TemplateUIUtil.getEditTextView(
                    context,
                    leftMargin = resources.getDimensionPixelOffset(R.dimen.margin_start_others),
                    maxLength = 1000,
                )

                // The listener is set before the restore below, so checking "Others" for a saved
                // free-text answer shows the field through animateOthersOption.
                opBinding.root.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = true)
                    } else {
                        animateOthersOption(mdTextInputEditText = otherEditText, show = false)
                    }
                }

                rg.addView(opBinding.root)
                rg.addView(otherEditText)

                // any text other than options will be a value for others
                val otherText = feedbackPOJO.questionnaireEntry.answersList?.firstOrNull { text ->
                    val options = feedbackPOJO.questionnaireOptions.mapNotNull { it.option }

                    !options.contains(text) && text.isNotBlank()
                }

                // Unlike the multi-choice path, the text is filled only when a non-blank free-text
                // answer exists. clearCheck first drops any restored option so that "Others" is
                // the one left checked.
                if (!otherText.isNullOrBlank()) {
                    rg.clearCheck()
                    opBinding.root.isChecked = true
                    otherEditText.setText(otherText)
                }

                if (!questionnaireDetailViewModel.isDataEditAllowed) {
                    opBinding.root.isEnabled = false
                    otherEditText.isEnabled = false
                }
            }
        }
        // The finished card is added to the container only after all its options, fields and tags
        // are set.
        llQuestionOptionsContainer.addView(binding.root)
    }
}
