package com.ralvato.phr.mphr.util

import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.model.IntakeQuestMedicationEntry
import com.ralvato.phr.mphr.model.IntakeQuestSupplementEntry
import com.ralvato.phr.mphr.model.IntakeQuestTemplateEntry
import com.ralvato.phr.mphr.model.IntakeQuestTemplateLabels
import com.ralvato.phr.mphr.model.IntakeQuestTemplateOption
import com.ralvato.phr.mphr.model.IntakeQuestTemplateRating
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.model.QuestionnaireDetailPOJO
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.SOAPWidget
import com.ralvato.phr.mphr.model.SOAPWidgetEntry
import com.ralvato.phr.mphr.model.SOAPWidgetEntryPOJO
import com.ralvato.phr.mphr.model.SOAPWidgetPOJO
import com.ralvato.phr.mphr.model.SOAPWidgetProperty
import com.ralvato.phr.mphr.model.SOAPWidgetSelectableEntry
import com.google.gson.JsonObject

/**
 * Holds the parsing functions in a companion object, so they are called on the class and need no
 * instance.
 */
class MDParsingHelper {

    companion object {
        // Reads a questionnaire answer response into its detail model.
        fun fillQuestionnaireAnswers(respObj: JsonObject, physicianTemplates: PhysicianTemplates) : QuestionnaireDetailPOJO {

            val questionnaireDetailPOJO = QuestionnaireDetailPOJO()
            val outputObj = respObj.getAsJsonObject("output_string")

            if (outputObj != null) {
                // These flags are written into the caller's physicianTemplates, not into the
                // returned object. When patientQuesMap is null they are not written at all, and a
                // null reading counts as false.
                physicianTemplates.patientQuesMap?.filled = outputObj.getBoolean("is_filled") ?: false
                physicianTemplates.patientQuesMap?.submitted = outputObj.getBoolean("is_submitted") ?: false
                questionnaireDetailPOJO.patientId        = outputObj.getString("patient_id")
                questionnaireDetailPOJO.templateId       = outputObj.getString("template_id")
                questionnaireDetailPOJO.patientQuesMapId = outputObj.getString("ques_map_id")
                physicianTemplates.patientQuesMap?.allowPhrEditing = outputObj.getBoolean("allow_phr_editing") ?: false

                val questionnaireArray = outputObj.getAsJsonArray("questions")

                val qEntryPOJOList = ArrayList<QuestionnaireEntryPOJO>()

                if (questionnaireArray != null)
                {
                    for (questionnaireEntry in questionnaireArray)
                    {
                        val questionnaireEntryObj = questionnaireEntry?.asJsonObject
                        if (questionnaireEntryObj != null)
                        {
                            val questionnaireEntryPOJO = QuestionnaireEntryPOJO()
                            val questionnaireEntryAns = IntakeQuestTemplateEntry()
                            questionnaireEntryAns.notes = questionnaireEntryObj.getString("notes")
                            questionnaireEntryAns.isMultiChoice = questionnaireEntryObj.getBoolean("is_multi_choice") ?: false
                            questionnaireEntryAns.isDeleted = questionnaireEntryObj.getBoolean("is_deleted") ?: false
                            questionnaireEntryAns.templateId = questionnaireEntryObj.getString("template_id") ?: ""
                            questionnaireEntryAns.mandatory = questionnaireEntryObj.getBoolean("is_mandatory") ?: false
                            questionnaireEntryAns.position = questionnaireEntryObj.getInt("position")
                            questionnaireEntryAns.entryId = questionnaireEntryObj.getString("entry_id") ?: ""
                            questionnaireEntryAns.notesType = questionnaireEntryObj.getString("notes_type") ?: ""
                            // Unlike the other flags, collapsible defaults to true when the key is
                            // absent.
                            questionnaireEntryAns.collapsible = questionnaireEntryObj.get("is_collapsible")?.asBoolean ?: true
                            questionnaireEntryAns.expandByDefault = questionnaireEntryObj.get("expand_by_default")?.asBoolean ?: false

                            //Creating questionnaire option.
                            val templateOptions = questionnaireEntryObj.getAsJsonArray("options")
                            val questionnaireOptionList = ArrayList<IntakeQuestTemplateOption>()
                            if (templateOptions != null)
                            {
                                for (questionnaireOption in templateOptions)
                                {
                                    val questionnaireOptionObj = IntakeQuestTemplateOption()
                                    questionnaireOptionObj.option = questionnaireOption?.asString
                                    // Each option carries its entry's entryId so it can be matched
                                    // back to the question.
                                    questionnaireOptionObj.entryId = questionnaireEntryAns.entryId
                                    questionnaireOptionList.add(questionnaireOptionObj)
                                }
                            }


                            //Creating questionnaire answer.
                            when (questionnaireEntryAns.notesType)
                            {
                                "Allergies" ->  {
                                    val allergyListArray = questionnaireEntryObj.getAsJsonArray("allergy_entries");
                                    val allergyList = ArrayList<IntakeQuestAllergyEntry>()
                                    if (allergyListArray != null) {
                                        for (allergyEntry in allergyListArray) {
                                            val allergyListObj = allergyEntry?.asJsonObject
                                            if (allergyListObj != null) {
                                                val allergyEntry = IntakeQuestAllergyEntry();
                                                allergyEntry.allergen = allergyListObj.getString("allergen")
                                                allergyEntry.type = allergyListObj.getString("type")
                                                allergyEntry.reactions = allergyListObj.getString("reactions")
                                                allergyEntry.severity = allergyListObj.getString("severity")
                                                allergyList.add(allergyEntry)
                                            }
                                        }
                                    }
                                    // The list is assigned even when "allergy_entries" is missing,
                                    // so an Allergies entry always has a list, which may be empty.
                                    questionnaireEntryPOJO.questionnaireAllergyList = allergyList;
                                }
                                "Supplements" -> {
                                    val supplementListArray = questionnaireEntryObj.getAsJsonArray("supplement_entries");
                                    val supplementList = ArrayList<IntakeQuestSupplementEntry>()
                                    if (supplementListArray != null) {
                                        for (supplementEntry in supplementListArray) {
                                            val supplementListObj = supplementEntry?.asJsonObject
                                            if (supplementListObj != null) {
                                                val supplementEntry = IntakeQuestSupplementEntry();
                                                supplementEntry.supplementName = supplementListObj.getString("supplement")
                                                supplementEntry.intakeDetails = supplementListObj.getString("intake_details")
                                                supplementList.add(supplementEntry)
                                            }
                                        }
                                    }
                                    // The list is assigned even when "supplement_entries" is
                                    // missing, so a Supplements entry always has a list, which may
                                    // be empty.
                                    questionnaireEntryPOJO.questionnaireSupplementList = supplementList;
                                }
                                "Medications" -> {
                                    val medListArray = questionnaireEntryObj.getAsJsonArray("medication_entries");
                                    val medList = ArrayList<IntakeQuestMedicationEntry>()
                                    if (medListArray != null) {
                                        for (medEntry in medListArray) {
                                            val medListObj = medEntry?.asJsonObject
                                            if (medListObj != null) {
                                                val medEntry = IntakeQuestMedicationEntry()
                                                medEntry.drugName = medListObj.getString("medication")
                                                medEntry.intakeDetails = medListObj.getString("intake_details")
                                                medList.add(medEntry)
                                            }
                                        }
                                    }
                                    // The list is assigned even when "medication_entries" is
                                    // missing, so a Medications entry always has a list, which may
                                    // be empty.
                                    questionnaireEntryPOJO.questionnaireMedicationList = medList;

                                }
                                "Label" -> {

                                    val quetionnaireLabel = IntakeQuestTemplateLabels();
                                    quetionnaireLabel.fontWeight = questionnaireEntryObj.getString("font_weight") ?: ""
                                    quetionnaireLabel.textDecoration = questionnaireEntryObj.getString("text_decoration") ?: ""
                                    // The font size falls back to 14 when the reading gives null.
                                    quetionnaireLabel.fontSize = questionnaireEntryObj.getInt("font_size") ?: 14
                                    quetionnaireLabel.fontStyle = questionnaireEntryObj.getString("font_style") ?: ""
                                    quetionnaireLabel.textAlign = questionnaireEntryObj.getString("text_align") ?: ""
                                    // The label is linked to its question through the entry's
                                    // entryId.
                                    quetionnaireLabel.entryId = questionnaireEntryAns.entryId
                                    questionnaireEntryPOJO.questionnaireLabel = quetionnaireLabel;
                                }
                                "Rating Scale" -> {
                                    questionnaireEntryAns.fromScale = questionnaireEntryObj.getInt("from_scale")
                                    questionnaireEntryAns.toScale = questionnaireEntryObj.getInt("to_scale")
                                    // Unlike "Rating", a missing rating-scale answer is still
                                    // stored, as a one-item list holding "".
                                    val rating = questionnaireEntryObj.getString("answer") ?: ""
                                    questionnaireEntryAns.answersList = arrayListOf(rating)
                                }
                                "Rating" -> {
                                    val rationOptionList = ArrayList<IntakeQuestTemplateRating>()
                                    val otheroptionObj = questionnaireEntryObj.getAsJsonObject("description");
                                    // Gson's JsonObject keeps keys in insertion order, so the
                                    // rating options follow the order of the keys in
                                    // "description". Each key is the option and its value is the
                                    // description.
                                    for (key in otheroptionObj.keySet())
                                    {
                                        val qRatingObj = IntakeQuestTemplateRating()
                                        qRatingObj.option = key
                                        qRatingObj.optionDescription = otheroptionObj.getString(key)
                                        rationOptionList.add(qRatingObj)
                                    }

                                    questionnaireEntryPOJO.questionnaireRating = rationOptionList

                                    // An empty or missing rating answer leaves answersList
                                    // untouched instead of storing a blank answer.
                                    val ratingStr = questionnaireEntryObj.getString("answer")
                                    if (!ratingStr.isNullOrEmpty())
                                        questionnaireEntryAns.answersList = arrayListOf(ratingStr)
                                }
                                "Signature" -> {
                                    val signatureUrl = questionnaireEntryObj.getString("signature_url");
                                    // A blank signature URL leaves answersList untouched.
                                    if (!signatureUrl.isNullOrBlank())
                                        questionnaireEntryAns.answersList = arrayListOf(signatureUrl)
                                }
                                else ->  {
                                    // Every other type always ends up with exactly one answer,
                                    // which is "" when none is given.
                                    val answerStr = questionnaireEntryObj.getString("answer") ?: ""
                                    questionnaireEntryAns.answersList = arrayListOf(answerStr)
                                }
                            }

                            // The SOAP widget is read for any notesType in ModelUtil.SOAPTypes,
                            // independently of the notesType branch above. Without a "soap_widget"
                            // object, the entry has no widget.
                            if (questionnaireEntryAns.notesType in ModelUtil.SOAPTypes) {
                                val widgetObj = questionnaireEntryObj.get("soap_widget")?.asJsonObject
                                if (widgetObj != null)
                                {
                                    val soapWidgetPOJO = SOAPWidgetPOJO()
                                    val soapWidget = SOAPWidget()
                                    soapWidget.widgetModule = widgetObj.getString("soap_widget_module");
                                    soapWidget.widgetName = widgetObj.getString("soap_widget_name");
                                    soapWidget.widgetId = widgetObj.getString("soap_widget_id");
                                    soapWidget.templateId = widgetObj.getString("soap_template_id");

                                    val entriesArray = widgetObj.get("entries")?.asJsonArray
                                    val soapWidgetEntryPOJOList = ArrayList<SOAPWidgetEntryPOJO>()
                                    if (entriesArray != null)
                                    {
                                        for (entry in entriesArray)
                                        {
                                            val entryObj = entry.asJsonObject
                                            val soapWidgetEntryPOJO = SOAPWidgetEntryPOJO()
                                            soapWidgetEntryPOJO.soapWidgetEntry = SOAPWidgetEntry()
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryId = entryObj.getString("soap_entry_id");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.widgetId = entryObj.getString("soap_widget_id");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryType = entryObj.getString("soap_entry_type");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer = entryObj.getString("soap_entry_answer");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryName = entryObj.getString("soap_entry_name");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.entryPosition = entryObj.getInt("soap_entry_position");
                                            soapWidgetEntryPOJO.soapWidgetEntry?.mandatory = entryObj.getBoolean("is_mandatory");

                                            when (soapWidgetEntryPOJO.soapWidgetEntry?.entryType) {
                                                "Header" -> {
                                                    val propList = ArrayList<SOAPWidgetProperty>()
                                                    // PROPERTIES holds "name:value" pairs joined by
                                                    // "^^". For example, "font:bold^^size:12" gives
                                                    // (font, bold) and (size, 12). A value that contains
                                                    // another ':' keeps only the part before that colon.
                                                    val propStrList = entryObj.getString("PROPERTIES")?.split("^^")
                                                    if (propStrList != null)
                                                    {
                                                        for (propStr in propStrList)
                                                        {
                                                            val property = SOAPWidgetProperty()
                                                            val properties = propStr.split(":")
                                                            property.propertyName = properties[0]
                                                            property.propertyValue = properties[1]
                                                            // Each property is tied to its SOAP entry through
                                                            // that entry's entryId.
                                                            property.entryId = soapWidgetEntryPOJO.soapWidgetEntry?.entryId
                                                            propList.add(property)
                                                        }
                                                        soapWidgetEntryPOJO.soapWidgetProperty = propList
                                                    }
                                                }

                                                "Table" -> {
                                                    // A non-blank saved answer takes precedence as the
                                                    // table source; otherwise the table is built from
                                                    // entryName.
                                                    if(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer.isNullOrBlank())
                                                        soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetTableData = getTableData(soapWidgetEntryPOJO.soapWidgetEntry?.entryName ?:"")
                                                    else
                                                        soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetTableData = getTableData(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer ?:"")
                                                }

                                                "Simple Question" ,"Radio",
                                                "Checkbox",
                                                "Rating Scale"-> {
                                                    // OPTIONS is read only for these types. "Check List"
                                                    // has no OPTIONS and takes its options from
                                                    // entryName further down, and "Rating Scale" gets
                                                    // options but no selectable entry.
                                                    val options = entryObj.getString("OPTIONS");
                                                    soapWidgetEntryPOJO.soapWidgetEntry?.options = options
                                                }
                                            }

                                            // This second pass covers the selectable types.
                                            // "Yes/No Question" gets only the two comment flags
                                            // and no option list.
                                            when(soapWidgetEntryPOJO.soapWidgetEntry?.entryType) {
                                                "Radio" , "Checkbox", "Check List", "Yes/No Question" -> {
                                                    val soapWidgetSelectableEntry = SOAPWidgetSelectableEntry()

                                                    if(soapWidgetEntryPOJO.soapWidgetEntry?.entryType == "Yes/No Question") {
                                                        soapWidgetSelectableEntry.addCommentsForNo = entryObj.getBoolean("ADDITIONAL_COMMENT_FOR_NO") ?: false
                                                        soapWidgetSelectableEntry.addCommentsForYes = entryObj.getBoolean("ADDITIONAL_COMMENT_FOR_YES") ?: false
                                                    }else {
                                                        soapWidgetSelectableEntry.isAdditionalComments = entryObj.getBoolean("ADDITIONAL_COMMENT") ?: false
                                                        soapWidgetSelectableEntry.isIncludeOthers = entryObj.getBoolean("INCLUDE_OTHERS") ?: false

                                                        val optionsArray: ArrayList<String>
                                                        // A Check List's options come from entryName; the
                                                        // other selectable types use the OPTIONS string read
                                                        // above.
                                                        if(soapWidgetEntryPOJO.soapWidgetEntry?.entryType == "Check List")
                                                            optionsArray = TemplateUIUtil.getOptionsArrayFromString(soapWidgetEntryPOJO.soapWidgetEntry?.entryName ?: "")
                                                        else
                                                            optionsArray = TemplateUIUtil.getOptionsArrayFromString(soapWidgetEntryPOJO.soapWidgetEntry?.options ?: "")

                                                        var answerMap: LinkedHashMap<String, Any> =
                                                            TemplateUIUtil.getAnswerMapFromString(soapWidgetEntryPOJO.soapWidgetEntry?.entryAnswer ?: "")

                                                        // The option list is built while the comment key is
                                                        // still in answerMap; the key is removed only
                                                        // afterwards.
                                                        soapWidgetSelectableEntry.optionList =
                                                            TemplateUIUtil.getOptionList(optionsArray, answerMap, 0)

                                                        // The additional comment is stored as the last key
                                                        // of the answer map, in the form
                                                        // "COMMENT_VALUE_<text>". Only that last key is
                                                        // checked.
                                                        if (soapWidgetSelectableEntry.isAdditionalComments && answerMap.isNotEmpty())
                                                        {
                                                            val commentKey = answerMap.entries.last().key as String
                                                            if (commentKey.contains("COMMENT_VALUE_")) {
                                                                // Drops the 14-character "COMMENT_VALUE_" prefix
                                                                val commentValue =
                                                                    commentKey.substring(14, commentKey.length)
                                                                soapWidgetSelectableEntry.additionalComments = commentValue
                                                                // The comment key is removed before the Others step
                                                                // below. When it was the only answer, the map
                                                                // becomes empty and the comment text is never taken
                                                                // as the Others value.
                                                                answerMap.remove(commentKey)
                                                            }
                                                        }

                                                        if (soapWidgetSelectableEntry.isIncludeOthers) {
                                                            val optionData = OptionData()
                                                            optionData.optionString = "Others"
                                                            optionData.viewLevel = 0
                                                            optionData.other = true
                                                            if (answerMap.isNotEmpty()) {
                                                                // The Others text is read from the first key left in
                                                                // the answer map. Any non-blank first key marks
                                                                // Others as checked and becomes its text.
                                                                val otherValue = answerMap.entries.first().key as String
                                                                if (otherValue.isNotBlank()) {
                                                                    optionData.checked = true
                                                                    optionData.otherValue = otherValue
                                                                }
                                                            }
                                                            // Others is appended after every option from
                                                            // getOptionList, so it is always the last option.
                                                            soapWidgetSelectableEntry.optionList.add(optionData)
                                                        }
                                                    }

                                                    soapWidgetEntryPOJO.soapWidgetEntry?.soapWidgetSelectableEntry = soapWidgetSelectableEntry
                                                }
                                            }

                                            soapWidgetEntryPOJOList.add(soapWidgetEntryPOJO)
                                        }
                                    }
                                    // The entry list is set even when "entries" is missing, in
                                    // which case it is empty.
                                    soapWidgetPOJO.soapWidgetEntryPOJOList = soapWidgetEntryPOJOList
                                    soapWidgetPOJO.soapWidget  = soapWidget
                                    questionnaireEntryPOJO.soapWidget = soapWidgetPOJO
                                }
                            }

                            // This runs after the notesType branch, so for a multi-choice entry
                            // the list built here replaces any answersList set there. Answer
                            // objects without an "answer" value become "" so the positions of the
                            // other answers are kept.
                            if (questionnaireEntryAns.isMultiChoice)
                            {
                                val multipleAnswerArray = questionnaireEntryObj.getAsJsonArray("multiple_answers")
                                val multipleAnswersList = ArrayList<String>()
                                if (multipleAnswerArray != null)
                                {
                                    for (multipleAnswer in multipleAnswerArray)
                                    {
                                        val multipleAnswerObj = multipleAnswer?.asJsonObject
                                        if (multipleAnswerObj != null)
                                        {
                                            val answerStr = multipleAnswerObj.getString("answer")?:""
                                            multipleAnswersList.add(answerStr)
                                        }
                                    }
                                }
                                questionnaireEntryAns.answersList = multipleAnswersList
                            }

                            // Yes/No questions always get exactly the options "Yes" and "No", in
                            // that order, and the parsed "options" array is ignored for them.
                            if (questionnaireEntryAns.notesType == "Yes/No Question") {
                                val customOptionsList = arrayListOf(IntakeQuestTemplateOption(entryId = questionnaireEntryAns.entryId, option = "Yes"),
                                    IntakeQuestTemplateOption(entryId = questionnaireEntryAns.entryId, option = "No") )
                                questionnaireEntryPOJO.questionnaireOptions = customOptionsList
                            }else{
                                //Creating questionnaire option list
                                questionnaireEntryPOJO.questionnaireOptions = questionnaireOptionList
                            }

                            //Adding template entry to the POJO.
                            questionnaireEntryPOJO.questionnaireEntry = questionnaireEntryAns
                            // Deleted entries are still fully parsed but are left out of the
                            // result. The remaining entries keep the order of the "questions"
                            // array; position is stored but not used to sort here.
                            if (!questionnaireEntryAns.isDeleted)
                                qEntryPOJOList.add(questionnaireEntryPOJO)
                        }
                    }
                }

                // When "output_string" is present the entry list is always set, and it is empty
                // when "questions" is missing.
                questionnaireDetailPOJO.questionnairEntryPOJOList = qEntryPOJOList
            }
            return questionnaireDetailPOJO
        }
    }
}
