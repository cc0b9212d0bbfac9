/*
 * Builds questionnaire and SOAP template form rows in code (free-text answers, labels, rating
 * sliders, radio options, comment boxes) and converts checklist answers and tables between their
 * stored text and in-memory structures. Editable input views get the caller's integer tag, and
 * that number, as a string, is put into the caller's tagToIdMap pointing at the entry ID, so later
 * code can map views back to entries. Checklist text uses "^^" between items and one ">>" per
 * nesting level. getOptionsArrayFromString and getAnswerMapFromString parse this text,
 * getOptionList merges the two results into an OptionData tree, and getValueFromNestedCheckList
 * writes the checked part back.
 */
package com.ralvato.phr.mphr.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetRatingBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireOptionsRadioButton2Binding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePermissionBinding
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.ui.components.MDTextInputEdittext
import com.google.android.material.slider.Slider
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Holds no state of its own; the functions only touch their arguments, and the maps and lists they
 * fill belong to the caller.
 */
object TemplateUIUtil {

    /**
     * Adds one question card with a text field to parentView and prefills it with answer.
     * isSimpleQuestion picks between a fixed-height single-line field limited to 255 characters
     * and a multi-line field limited to 5000.
     */
    fun createQuestionAnswer(
        isSimpleQuestion: Boolean,
        parentView: LinearLayout,
        notes: String,
        entryId: String,
        isMandatory: Boolean,
        answer: String?,
        tagToIdMap: LinkedHashMap<String, String>,
        isParentSection: Boolean,
        isDataEditAllowed: Boolean,
        context: Context,
        tagNo: Int,
        isNotesType: Boolean = false
    ) {
        // Inflated with parentView only to get matching layout params; it is attached at the end,
        // after its content is built.
        val binding: ItemAddFlowsheetLayoutBinding =
            ItemAddFlowsheetLayoutBinding.inflate(LayoutInflater.from(context), parentView, false)
        binding.addFlowsheetDataHeadingTV.text = notes
        // Notes entries keep the card but hide the heading and addFlowsheetDataView, so only the
        // text field shows.
        if (isNotesType) {
            binding.addFlowsheetDataHeadingTV.visibility = View.GONE
            binding.addFlowsheetDataView.visibility = View.GONE
        }
        if (isParentSection) {
            renderSectionCardView(binding, context)
        }

        // Inflating against the entry layout gives the field layout params, which the fixed height
        // below relies on; the layout's root must be an MDTextInputEdittext or the cast throws.
        val editText: MDTextInputEdittext =
            LayoutInflater.from(context).inflate(
                R.layout.item_add_flowsheet_question,
                binding.addFlowsheetDataEntryLayout,
                false
            ) as MDTextInputEdittext
        // Only editable fields are tagged and registered, so read-only answers never appear in
        // tagToIdMap; a repeated tagNo overwrites the earlier entry ID.
        if (isDataEditAllowed) {
            editText.tag = tagNo
            tagToIdMap.put(tagNo.toString(), entryId)
        }
        if (isMandatory)
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)

        if (isSimpleQuestion) {
            val dimHeight =
                context.resources.getDimension(R.dimen.questionnaire_detail_simple_ques_ans_value_height)
                    .toInt()
            editText.layoutParams.height = dimHeight
            editText.minHeight = dimHeight
            editText.requestLayout()

            editText.gravity = Gravity.CENTER_VERTICAL
            editText.maxLines = 1
            editText.filters = arrayOf(InputFilter.LengthFilter(255))
            // The flag constants occupy separate bits, so adding them gives the same value as
            // combining them with or.
            editText.inputType =
                InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            editText.filters = arrayOf(InputFilter.LengthFilter(5000))
        }
        // A null answer leaves the field empty; the cursor is then moved to the end of whatever
        // text was set, or to 0 when it is empty.
        editText.setText(answer)
        editText.setSelection(editText.text?.length ?: 0)

        if (!isDataEditAllowed) editText.isEnabled = false

        binding.addFlowsheetDataEntryLayout.addView(editText)
        parentView.addView(binding.root)
    }

    /**
     * Flattens a card for entries shown inside a parent section: no shadow, no rounded corners, no
     * vertical margins, horizontal margins from questionnaire_section_card_margin_horizontal, and
     * addFlowsheetDataView hidden. The card's layout params must be LinearLayout params or the
     * cast fails.
     */
    fun renderSectionCardView(cardView: ItemAddFlowsheetLayoutBinding, context: Context) {
        cardView.addFlowsheetDataEntryCV.elevation = 0f
        cardView.addFlowsheetDataEntryCV.radius = 0f
        val params = cardView.addFlowsheetDataEntryCV.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        params.marginStart =
            context.resources.getDimensionPixelOffset(R.dimen.questionnaire_section_card_margin_horizontal)
        params.marginEnd =
            context.resources.getDimensionPixelOffset(R.dimen.questionnaire_section_card_margin_horizontal)
        cardView.addFlowsheetDataView.visibility = View.GONE
    }

    /**
     * Adds a static text label. The font arguments are matched against plain strings, and any
     * unknown alignment, weight, style or decoration falls back to start alignment and a regular,
     * undecorated Open Sans face, or the default face when that font can't be loaded.
     */
    fun createLabel(
        parentView: LinearLayout,
        notes: String,
        fontSize: Int,
        textAlignment: String,
        fontStyle: String,
        fontWeight: String,
        fontDecoration: String,
        context: Context,
        isHealthPassport: Boolean,
        physicianTemplatesName: String?,
        isSOAP: Boolean = false,
        isMandatory: Boolean = false,
        tagToIdMap: LinkedHashMap<String, String>? = null,
        isDataEditAllowed: Boolean = false,
        entryId: String,
        tagNo: Int
    ) {
        // The Permissions page of a health passport uses its own layout with only the text set;
        // the font, margin, mandatory and tag arguments are ignored on this path.
        if (isHealthPassport && physicianTemplatesName == "Permissions") {
            val binding = ItemQuestionnairePermissionBinding.inflate(
                LayoutInflater.from(context),
                parentView, false
            )
            binding.questionnairePermissionTV.text = notes
            parentView.addView(binding.root)
        } else {
            val labelTV = TextView(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            labelTV.text = notes
            labelTV.setTextColor(
                ContextCompat.getColor(context, R.color.questionnaireOtherOptionLabelTxtColor)
            )
            labelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
            when (textAlignment) {
                "center" -> {
                    labelTV.gravity = Gravity.CENTER
                }
                "right" -> {
                    labelTV.gravity = Gravity.END
                }
                "justify" -> {
                    // Justification needs API 26; on older versions no alignment is set, so the
                    // TextView default applies.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        labelTV.justificationMode =
                            Layout.JUSTIFICATION_MODE_INTER_WORD
                    }
                }
                else -> {
                    labelTV.gravity = Gravity.START
                }
            }

            // Example: weight "700" with style "italic" gives BOLD_ITALIC, weight "bold" alone
            // gives BOLD, and weight "600" stays regular, because only "Bold" and "700" count as
            // bold.
            var typeface: Typeface = UIUtil.getFont(context, R.font.open_sans) ?: Typeface.DEFAULT
            if ((fontWeight.equals("Bold", ignoreCase = true) || fontWeight == "700") && fontStyle.equals(
                    "Italic",
                    ignoreCase = true
                )
            ) {
                typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC)
            } else if (fontWeight.equals("Bold", ignoreCase = true) || fontWeight == "700") {
                typeface = Typeface.create(typeface, Typeface.BOLD)
            } else if (fontStyle.equals("Italic", ignoreCase = true)) {
                typeface = Typeface.create(typeface, Typeface.ITALIC)
            }
            labelTV.typeface = typeface


            // Matches "Underline" in any letter case, or any value that contains the lowercase
            // word, so "underline line-through" also underlines.
            if (fontDecoration.equals("Underline", ignoreCase = true) || fontDecoration.contains("underline")) {
                labelTV.paintFlags = labelTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            params.marginEnd = context.resources.getDimensionPixelOffset(
                R.dimen.card_margin_horizontal
            )
            params.marginStart = context.resources.getDimensionPixelOffset(
                R.dimen.card_margin_horizontal
            )
            params.topMargin = context.resources.getDimensionPixelOffset(
                R.dimen.questionnaire_card_margin_vertical
            )
            params.bottomMargin = context.resources.getDimensionPixelOffset(
                R.dimen.questionnaire_card_margin_vertical
            )
            labelTV.layoutParams = params

            // Labels get a tag only in SOAP templates when they are both mandatory and editable;
            // the tag is set even if tagToIdMap is null, and in that case no entry ID is recorded.
            if (isSOAP && isMandatory && isDataEditAllowed) {
                labelTV.tag = tagNo
                tagToIdMap?.put(tagNo.toString(), entryId)
            }

            parentView.addView(labelTV)
            labelTV.requestLayout()
        }
    }

    /**
     * Adds a card with a slider from minValue to maxValue and a text view that shows the picked
     * whole number. sliderIsChangedList collects the tags of sliders that hold a saved answer or
     * that the user has touched.
     */
    fun createRatingScale(
        notes: String?,
        isMandatory: Boolean,
        parentView: LinearLayout,
        minValue: Float,
        maxValue: Float,
        answer: String?,
        entryId: String,
        tagToIdMap: LinkedHashMap<String, String>,
        isParentSection: Boolean,
        context: Context,
        isDataEditAllowed: Boolean,
        tagNo: Int,
        sliderIsChangedList: ArrayList<Int>
    ) {
        val binding: ItemAddFlowsheetLayoutBinding =
            ItemAddFlowsheetLayoutBinding.inflate(LayoutInflater.from(context), parentView, false)
        binding.addFlowsheetDataHeadingTV.text = notes
        if (isMandatory)
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        if (isParentSection)
            renderSectionCardView(binding, context)

        // Inflated against binding.root for its layout params and attached to the entry layout at
        // the end.
        val ratingScaleBinding: ItemAddFlowsheetRatingBinding =
            ItemAddFlowsheetRatingBinding.inflate(
                LayoutInflater.from(context),
                binding.root, false
            )
        // The rating layout must have the slider as its first child and the value text as its
        // second, or these casts fail.
        val ratingSeekBar: Slider = ratingScaleBinding.root.getChildAt(0) as Slider
        val ratingVal: TextView = ratingScaleBinding.root.getChildAt(1) as TextView
        // valueTo is raised before value and valueFrom are set, so the value starts at minValue,
        // inside the range that is finally used.
        ratingSeekBar.valueTo = maxValue
        ratingSeekBar.value = minValue
        ratingSeekBar.valueFrom = minValue


        // Any non-blank answer marks the slider as already changed. A non-numeric answer sets the
        // value to minValue and leaves the value label unset.
        if (!answer.isNullOrBlank()) {
            ratingSeekBar.value = (answer.toFloatOrNull() ?: minValue).coerceIn(minValue, maxValue)
            sliderIsChangedList.add(tagNo)
        }

        // The bubble label truncates toward zero, so 7.9 shows as "7".
        ratingSeekBar.setLabelFormatter { value: Float ->
            val format = value.toInt()
            "$format"
        }

        // Example with range 0 to 10: answer "12" sets the slider to 10 and the text to "10", and
        // answer "4" gives 4 and "4". This repeats the clamp above but also fills the value text,
        // which non-numeric answers skip.
        val answerNumber = answer?.toFloatOrNull()
        if (answerNumber != null) {
            ratingSeekBar.value = answerNumber.coerceIn(minValue, maxValue)
            ratingVal.text = ratingSeekBar.value.toInt().toString()
        }


        // The listeners are registered only after the initial value is set, so prefilling does not
        // update the text through them. A read-only slider is disabled and gets no tag and no map
        // entry.
        if (isDataEditAllowed) {
            ratingSeekBar.tag = tagNo
            tagToIdMap.put(tagNo.toString(), entryId)
            ratingSeekBar.addOnChangeListener { _, value, _ ->
                ratingVal.text = value.toInt().toString()
            }
            ratingSeekBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                // The tag was set to tagNo above, so the cast holds; the contains check keeps each
                // tag once, including tags already added for a saved answer.
                override fun onStopTrackingTouch(slider: Slider) {
                    val sliderTag = slider.tag as Int

                    if (!sliderIsChangedList.contains(sliderTag))
                        sliderIsChangedList.add(sliderTag)
                }

            })
        } else {
            ratingSeekBar.isEnabled = false
        }

        binding.addFlowsheetDataEntryLayout.addView(ratingScaleBinding.root)
        parentView.addView(binding.root)
    }

    /**
     * Builds one radio option for optionsParent without attaching it, so the caller must add the
     * returned button to a container. The width wraps the text, long text can run over several
     * lines, and the top margin is copied from the bottom one so the spacing is even.
     */
    fun createRadioButton(
        optionsParent: ItemAddFlowsheetLayoutBinding,
        optionTxt: String, context: Context
    ): RadioButton {

        // The parent is passed only so the inflated button gets layout params, which the margin
        // cast below needs.
        val optionBinding =
            ItemQuestionnaireOptionsRadioButton2Binding.inflate(
                LayoutInflater.from(context),
                optionsParent.root,
                false
            )

        optionBinding.root.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        optionBinding.root.requestLayout()
        optionBinding.root.isSingleLine = false
        optionBinding.root.text = optionTxt
        // Change margin
        val mlp = optionBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = mlp.bottomMargin
        optionBinding.root.layoutParams = mlp

        return optionBinding.root
    }

    /**
     * Creates a detached full-width TextView with the edit-text color, size and Open Sans font.
     * The default margins read card_padding from the same context, and the end margin always
     * equals the start margin.
     */
    fun getTextView(
        context: Context,
        value: String,
        marginStart: Int =
            context.resources.getDimensionPixelOffset(R.dimen.card_padding),
        marginBottom: Int =
            context.resources.getDimensionPixelOffset(R.dimen.card_padding)
    ): TextView {
        val labelTV = TextView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = marginStart
        params.marginEnd = marginStart
        params.bottomMargin = marginBottom
        labelTV.text = value
        labelTV.layoutParams = params
        labelTV.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.edittext_txt_color
            )
        )
        labelTV.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.font_size_for_edittext).toFloat()
        )
        labelTV.typeface = UIUtil.getFont(context, R.font.open_sans)

        return labelTV
    }

    /**
     * Creates a detached Open Sans text field with padding on all sides, word capitalisation and
     * no suggestions. A maxLength of 0 means no length limit, and isEnable false disables the
     * field.
     */
    fun getEditTextView(
        context: Context,
        marginStart: Int = context.resources.getDimensionPixelOffset(R.dimen.card_padding),
        maxLength: Int = 0,
        isEnable: Boolean = true
    ): MDTextInputEdittext {
        val editTextPadding: Int =
            context.resources.getDimensionPixelOffset(R.dimen.questionnaire_detail_ques_ans_value_padding)

        val editText =
            MDTextInputEdittext(context)

        // The height starts at 0 and must be replaced before the field can show;
        // renderCommentsView sets a fixed height.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        params.marginStart = marginStart
        params.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.card_padding)
        params.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.card_padding)
        editText.layoutParams = params
        editText.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.edittext_txt_color
            )
        )
        if (maxLength != 0)
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        if (!isEnable) editText.isEnabled = false
        editText.setPadding(
            editTextPadding,
            editTextPadding,
            editTextPadding,
            editTextPadding
        )
        editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.font_size_for_edittext).toFloat()
        )
        editText.typeface = UIUtil.getFont(context, R.font.open_sans)
        editText.gravity = Gravity.CENTER_VERTICAL
        editText.inputType =
            InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_WORDS + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.setBackgroundResource(R.drawable.item_questionnaire_option_other)

        return editText
    }

    /**
     * Splits stored option text on "^^" after dropping one trailing "^^", trimming each item but
     * keeping its ">>" level prefixes. Example: "A^^>>a1^^B^^" gives ["A", ">>a1", "B"]; an empty
     * string gives one empty item.
     */
    fun getOptionsArrayFromString(
        optionsString: String
    ): ArrayList<String> {
        val optionsMainAL = ArrayList<String>()
        var options = optionsString
        // check for ^^ at the end of the string
        // and remove it
        val optLength = options.length
        if (optLength >= 2) {
            val lastChar = options.substring(optLength - 2)
            if (lastChar == "^^")
                options = options.substring(0, optLength - 2)
        }
        val optionsArr = options.split("^^")
        for (opt in optionsArr) {
            optionsMainAL.add(opt.trim())
        }
        return optionsMainAL
    }

    /**
     * Returns the text after exactly one leading ">>", trimmed, or null for a top-level item.
     * ">>>>x" gives ">>x", so deeper items keep their remaining markers for the next level. The
     * input is not trimmed first, so " >>x" counts as top-level.
     */
    private fun getHierarchicalOptionString(option: String): String? {
        if (option.startsWith(">>")) {
            var optionsString = option.substring(2)
            optionsString = optionsString.trim()
            return optionsString
        }
        return null
    }

    /**
     * Parses saved checklist answers into a nested map: a top-level item maps to "" or, when
     * sub-items follow it, to a map built the same way. Unlike getOptionsArrayFromString, the
     * trimming happens later, in getAnswerMapFromArray.
     */
    fun getAnswerMapFromString(answerStr: String): LinkedHashMap<String, Any> {
        var answerString = answerStr
        // check for ^^ at the end and remove it
        val length = answerString.length
        if (length >= 2) {
            val lastChar = answerString.substring(length - 2)
            if (lastChar == "^^") {
                answerString = answerString.substring(0, length - 2)
            }
        }
        val answerMainAL: ArrayList<String> = ArrayList<String>(answerString.split("^^"))
        return getAnswerMapFromArray(answerMainAL)
    }

    /**
     * Walks the items once, collecting sub-items under the last top-level item and recursing on
     * them when the next top-level item or the end is reached. Example: ["A", ">>a1", ">>>>x",
     * "B"] gives {A={a1={x=}}, B=}.
     */
    private fun getAnswerMapFromArray(answerArr: ArrayList<String>): LinkedHashMap<String, Any> {
        val checkListAnswerMap = java.util.LinkedHashMap<String, Any>()
        // Starts empty, so sub-items that come before any top-level item end up under the key "".
        // A repeated top-level item keeps its first position, but its value is overwritten.
        var checkedOptionStr = ""
        var answerAL: ArrayList<String> = ArrayList<String>()
        for (a in answerArr) {
            val mainOptionStr = a.trim()
            // check if it is a hierarchical option string
            val hierarchicalAS = getHierarchicalOptionString(mainOptionStr)
            if (hierarchicalAS == null) {
                // it is a main option
                // put the collected sub options into the previous main option
                if (answerAL.isNotEmpty()) {
                    checkListAnswerMap[checkedOptionStr] = getAnswerMapFromArray(answerAL)
                }

                // for now set the answer value blank
                answerAL = ArrayList<String>()
                checkListAnswerMap[mainOptionStr] = ""

                // hold the main option to add an array into...
                checkedOptionStr = mainOptionStr
            } else {
                // it is a sub-level option
                // add it to the sub options list
                answerAL.add(getHierarchicalOptionString(mainOptionStr) ?: "")
            }
        }

        // special case for last option
        // if the answerAL is not empty, it means the option is a parent for
        // sub-options
        if (answerAL.isNotEmpty()) {
            // put the sub option array into the parent
            checkListAnswerMap[checkedOptionStr] = getAnswerMapFromArray(answerAL)
        }
        return checkListAnswerMap
    }

    /**
     * Merges the option list with the answer map into a tree of OptionData, marking an option
     * checked when its text is a key of answerAL. Sub-options of an unchecked option, or of a
     * checked option whose answer is "", are built against an empty map and so start unchecked.
     * Example: options ["A", ">>a1", ">>a2", "B"] with {A={a1=}} give A checked at viewLevel, a1
     * checked and a2 unchecked one level deeper, and B unchecked.
     */
    fun getOptionList(
        optionsAL: ArrayList<String>,
        answerAL: LinkedHashMap<String, Any>,
        viewLevel: Int
    ): ArrayList<OptionData> {
        val mainAL = ArrayList<OptionData>()
        var i = 0

        while (i < optionsAL.size) {
            val option = optionsAL[i]
            if (getHierarchicalOptionString(option) == null) {
                // main option, so check if it has children

                val checkBoxData = OptionData()
                checkBoxData.optionString = option
                checkBoxData.viewLevel = viewLevel
                // Moves past the main option; the inner loop then takes every sub-item that
                // directly follows, with one ">>" removed, and leaves i on the next main option.
                i++
                val subOptionsAL = ArrayList<String>()
                while (i < optionsAL.size
                    && getHierarchicalOptionString(optionsAL[i]) != null
                ) {
                    subOptionsAL.add(getHierarchicalOptionString(optionsAL[i]) ?: "")
                    i++
                }

                // 1 . Check if this checkbox is checked
                if (answerAL.containsKey(option))
                    checkBoxData.checked = true

                // 2. populate the List of sub-levels/sub-options
                if (subOptionsAL.isNotEmpty()) {
                    // Only a map value holds saved sub-answers; the cast is unchecked, and the
                    // String keys that getAnswerMapFromArray produces satisfy it.
                    if (checkBoxData.checked && answerAL[option] is LinkedHashMap<*, *>) {
                        // get the subAnswerMap which contains the subAnswers under this option
                        val subAnswerMap: LinkedHashMap<String, Any> =
                            answerAL[option] as LinkedHashMap<String, Any>
                        checkBoxData.childrenOptionList = getOptionList(
                            subOptionsAL,
                            subAnswerMap, viewLevel + 1
                        )
                    } else {
                        checkBoxData.childrenOptionList =
                            getOptionList(subOptionsAL, LinkedHashMap(), viewLevel + 1)
                    }
                }
                // 3. Remove this answer from answerAL
                if (answerAL.containsKey(option)) answerAL.remove(option)

                // The answer was removed from the caller's map just above, so answerAL ends with
                // only the keys that matched no main option, and a repeated option text is checked
                // only at its first occurrence.
                mainAL.add(checkBoxData)
            } else {
                // sub-option without a parent option, skip it
                i++
            }
        }

        return mainAL
    }

    /**
     * Serializes the checked options back to the stored form, depth first: each checked option is
     * written with one ">>" per viewLevel and a trailing "^^", followed by its checked children.
     * Example: A at level 0 and its child a1 at level 1, both checked, give "A^^>>a1^^", which
     * getAnswerMapFromString reads back. A null list gives "".
     */
    fun getValueFromNestedCheckList(optionList: ArrayList<OptionData>?): String {
        var value = ""
        optionList?.forEach {
            if (it.checked) {
                //If it is 'other' option, and 'otherValue' text is not null, fetch the value and include
                if (it.isOther && !it.otherValue.isNullOrBlank()) {
                    // The text is appended as it stands, with no level markers and no trailing
                    // "^^", and the children of this option are not visited.
                    value += it.otherValue
                } else {
                    var optionString = it.optionString
                    var levelFourLSigns = ""
                    var i = it.viewLevel
                    while (i > 0) {
                        levelFourLSigns += ">>"
                        i -= 1
                    }
                    optionString = levelFourLSigns + optionString + "^^"

                    value += optionString
                    // Unchecked parents are skipped together with all their children, because this
                    // branch is reached only for checked options.
                    if (it.childrenOptionList.isNotEmpty()) {
                        val childrenData = ArrayList<OptionData>()
                        childrenData.addAll(it.childrenOptionList)
                        val childrenValue = getValueFromNestedCheckList(childrenData)
                        value += childrenValue
                    }
                }
            }
        }
        return value
    }


    //SOAP Template UI Utils
    fun renderCommentsView(
        commentValue: String?,
        parentLayout: LinearLayout,
        context: Context,
        dataEditAllowed: Boolean
    ) {
        // Adds a comments heading and a comment field. The field swaps getEditTextView's zero
        // height for the simple-answer height and is disabled when dataEditAllowed is false;
        // neither view is tagged.
        val commentsHeading = context.getString(R.string.vaccine_comments_str)
        parentLayout.addView(getTextView(context, commentsHeading))
        val commentsEditText =
            getEditTextView(context, isEnable = dataEditAllowed)
        commentsEditText.hint = context.getString(R.string.enter_comments)
        commentsEditText.visibility = View.VISIBLE
        commentsEditText.layoutParams.height =
            context.resources.getDimension(R.dimen.questionnaire_detail_simple_ques_ans_value_height)
                .toInt()
        // Blank saved comments are not set, so the hint stays visible.
        if (!commentValue.isNullOrBlank()) {
            commentsEditText.setText(commentValue)
        }

        parentLayout.addView(commentsEditText)
    }


    /**
     * Serializes the table row by row into a JSON array of arrays, each cell an object with value,
     * colspan and type; an empty table gives "[]".
     */
    fun getValueFromTable(tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>): String {
        val tableJsonData = JsonArray()
        for (row in tableData) {
            val rowJsonArr = JsonArray()
            row.forEach {
                val cellObj = JsonObject()
                cellObj.addProperty("value", it.value)
                cellObj.addProperty("colspan", it.colspan)
                cellObj.addProperty("type", it.type)
                rowJsonArr.add(cellObj)
            }
            tableJsonData.add(rowJsonArr)
        }

        return tableJsonData.toString()
    }
}
