/*
 * Builds the questionnaire detail form from SOAP widget entries, choosing a view builder for each
 * entry by its type string and adding the rows to a parent LinearLayout. A single running counter,
 * tagNo, is shared by every entry and builder. The questionnaire entry takes one tag number, and
 * inputs that can be edited may take more. Each tag-to-entry-id pair goes into a map kept for that
 * questionnaire entry, and the map is stored in the view model under the entry's id. Entries must
 * be built in display order, because tags are handed out in sequence and are never reset here.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.model.SOAPWidgetEntryPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.TemplateUIUtil

class QuestionnaireDetailActivity : MDBaseActivity() {
    /**
     * Next tag number to hand out. It starts at 0, only grows, and is shared across every
     * questionnaire entry built by this activity.
     */
    private var tagNo: Int = 0
    
    /**
     * Create soap widget list
     * @param questionnaireEntryPOJO questionnaireEntryPOJO
     * @param parentView parent layout.
     */
    private fun createSoapWidget(questionnaireEntryPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {
        val soapWidgetEntryList = questionnaireEntryPOJO.soapWidget.soapWidgetEntryPOJOList
        // The questionnaire entry takes the current number before any of its widgets. For example,
        // with tagNo at 0 the entry is mapped as "0" and its first tagged widget gets 1.
        questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = questionnaireEntryPOJO.questionnaireEntry.entryId
        tagNo++
        val tempTagToIdMap: LinkedHashMap<String, String> = LinkedHashMap()
        // The map is fresh for each questionnaire entry. Being a LinkedHashMap, it keeps its pairs
        // in the order the tags were assigned.
        soapWidgetEntryList.forEach { soapWidgetEntryPOJO: SOAPWidgetEntryPOJO ->
            createViewForWidgetEntry(soapWidgetEntryPOJO, parentView, tempTagToIdMap)
        }
        // The map is stored only after every widget has been built, so it is complete. A second
        // entry with the same entryId replaces the earlier map.
        questionnaireDetailViewModel.soapTagToIdMap[questionnaireEntryPOJO.questionnaireEntry.entryId] = tempTagToIdMap
    }
    
    /**
     * Create soap widget entry view based on types.
     * @param soapWidgetEntryObj soap widget entry pojo
     * @param parentView parent layout
     * @param tempTagToIdMap temporary tag to id map
     */
    private fun createViewForWidgetEntry(soapWidgetEntryObj: SOAPWidgetEntryPOJO, parentView: LinearLayout, tempTagToIdMap: LinkedHashMap<String, String>) {
        val soapWidgetEntry = soapWidgetEntryObj.soapWidgetEntry
        // A null or unrecognised entryType matches no branch. That entry then adds no view and
        // takes no tag.
        when (soapWidgetEntry?.entryType) {
            "Text Box" -> {
                // For a text box, the entry name is used as the answer when no stored answer
                // exists.
                TemplateUIUtil.createQuestionAnswer(
                    false, 
                    parentView,
                    entryName = soapWidgetEntry.entryName ?: "",
                    entryId = soapWidgetEntry.entryId ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    entryAnswer = soapWidgetEntry.entryAnswer ?: soapWidgetEntry.entryName,
                    tempTagToIdMap, 
                    questionnaireDetailViewModel.isParentSection, 
                    questionnaireDetailViewModel.isDataEditAllowed,
                    layoutInflaterContext = this, 
                    tagNo = tagNo, 
                    isTextBox = true
                )
                // The builder receives the current tagNo. The counter advances only when editing
                // is allowed, so in read-only mode the following widgets see the same number.
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo++
                }
            }
            "Simple Question" -> {
                TemplateUIUtil.createQuestionAnswer(
                    isSimpleQuestion = soapWidgetEntry.options.equals("MULTILINE:true").not(), 
                    parentView,
                    entryName = soapWidgetEntry.entryName ?: "",
                    entryId = soapWidgetEntry.entryId ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    entryAnswer = soapWidgetEntry.entryAnswer,
                    tempTagToIdMap, 
                    questionnaireDetailViewModel.isParentSection, 
                    questionnaireDetailViewModel.isDataEditAllowed,
                    layoutInflaterContext = this, 
                    tagNo = tagNo
                )
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo += 1
                }
            }
            "Radio" -> {
                // Unlike the text, rating and header branches, this branch does not advance tagNo
                // itself.
                createSingleSelectComponent(
                    parentView,
                    entryId = soapWidgetEntry.entryId ?: "",
                    entryName = soapWidgetEntry.entryName ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    tempTagToIdMap,
                    optionList = soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    isAdditionalComments = soapWidgetEntry.soapWidgetSelectableEntry?.isAdditionalComments ?: false,
                    comments = soapWidgetEntry.soapWidgetSelectableEntry?.additionalComments
                )
            }
            "Yes/No Question" -> {
                // This keeps the whole stored answer unless a comment flag is on. When both flags
                // are off, even a value containing "^^" passes through unchanged and the comment
                // is empty.
                var entryAnswer = soapWidgetEntry.entryAnswer ?: ""
                // With comments enabled the stored answer is "answer^^comment"
                val optionAnswerArray = if ((soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForNo != true) && soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForYes != true)
                    ""
                else
                    run {
                        var answer = ""
                        if (soapWidgetEntry.entryAnswer != null)
                            answer = soapWidgetEntry.entryAnswer!!
                        // Trace: "Yes^^felt dizzy" becomes the answer "Yes" with the comment "felt
                        // dizzy". "No" becomes "No" with an empty comment. "a^^b^^c" splits into
                        // three parts, so the answer is "a" and the comment is empty. A null
                        // answer splits to a single empty string.
                        val answerArray = answer.split("^^")
                        entryAnswer = answerArray.first()
                        if (answerArray.size == 2) {
                            answerArray[1]
                        }
                        else ""
                    }
                createYesOrNoComponent(
                    parentView, entryName = soapWidgetEntry.entryName,
                    isMandatory = soapWidgetEntry.isMandatory ?: false,
                    entryId = soapWidgetEntry.entryId ?: "",
                    isAddCommentsForNo = soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForNo
                        ?: false,
                    isAddCommentsForYes = soapWidgetEntry.soapWidgetSelectableEntry?.isAddCommentsForYes
                        ?: false, entryAnswer, comments = optionAnswerArray, tempTagToIdMap
                )
            }
            "Check List" -> {
                // The Check List type reuses the multi-select builder with isCheckList set, while
                // Checkbox passes its comment settings instead.
                createMultiSelectComponent(
                    parentView, soapWidgetEntry.entryId ?: "",
                    soapWidgetEntry.entryName ?: "",
                    soapWidgetEntry.isMandatory ?: false, tempTagToIdMap,
                    soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    isCheckList = true
                )
            }
            "Rating Scale" -> {
                // The options value holds the range as "min^^max". For example, "1^^5" gives a
                // slider from 1 to 5, a single value "7" makes both ends 7, and null options fall
                // back to 0 and 10.
                val entryAnswer = soapWidgetEntry.options?.split("^^")
                TemplateUIUtil.createRatingScale(
                    entryName = soapWidgetEntry.entryName ?: "",
                    isMandatory = soapWidgetEntry.isMandatory ?: false, parentView,
                    minValue = entryAnswer?.first()?.toFloat() ?: 0F,
                    maxValue = entryAnswer?.last()?.toFloat() ?: 10F,
                    selectedValue = soapWidgetEntry.entryAnswer, 
                    soapWidgetEntry.entryId ?: "", tempTagToIdMap,
                    questionnaireDetailViewModel.isParentSection, this, 
                    questionnaireDetailViewModel.isDataEditAllowed, tagNo, 
                    questionnaireDetailViewModel.sliderIsChangedList
                )
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    tagNo++
                }
            }
            "Checkbox" -> {
                createMultiSelectComponent(
                    parentView, soapWidgetEntry.entryId ?: "",
                    soapWidgetEntry.entryName ?: "",
                    soapWidgetEntry.isMandatory ?: false, tempTagToIdMap,
                    optionList = soapWidgetEntry.soapWidgetSelectableEntry?.optionList ?: arrayListOf(),
                    showComments = soapWidgetEntry.soapWidgetSelectableEntry?.isAdditionalComments
                        ?: false, commentsText = soapWidgetEntry.soapWidgetSelectableEntry?.additionalComments
                        ?: ""
                )
            }
            "Header" -> {
                // These defaults are used for any property the header does not supply.
                var fontSize = 14
                var textAlign = ""
                var fontStyle = ""
                var fontWeight = ""
                var textDecoration = ""
                soapWidgetEntryObj.soapWidgetProperty.forEach { widgetProperty ->
                    when (widgetProperty.propertyName) {
                        // Property names are compared with the ModelUtil values, and names that
                        // match none are ignored. If a property appears twice, the later value
                        // wins.
                        ModelUtil.swfontSize() -> {
                            if (widgetProperty.propertyValue != null) {
                                // Drops the two-character unit suffix before parsing
                                fontSize = widgetProperty.propertyValue?.substring(0, widgetProperty.propertyValue?.length?.minus(2) ?: 0)?.toInt() ?: 14
                            }
                        }
                        ModelUtil.swtextAlign() -> textAlign = widgetProperty.propertyValue ?: ""
                        ModelUtil.swfontWeight() -> fontWeight = widgetProperty.propertyValue ?: ""
                        ModelUtil.swfontStyle() -> fontStyle = widgetProperty.propertyValue ?: ""
                        ModelUtil.swtextDecoration() -> textDecoration = widgetProperty.propertyValue ?: ""
                    }
                }
                TemplateUIUtil.createLabel(
                    parentView, text = soapWidgetEntry.entryName ?: "",
                    fontSize,
                    textAlign = textAlign,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    textDecoration = textDecoration, this,
                    isHealthPassport = questionnaireDetailViewModel.isHealthPassport,
                    physicianTemplate = questionnaireDetailViewModel.physicianTemplates.name,
                    isQuestionnaire = true,
                    isMandatory = soapWidgetEntry.isMandatory
                        ?: false,
                    tempTagToIdMap, questionnaireDetailViewModel.isDataEditAllowed,
                    soapWidgetEntry.entryId ?: "", tagNo
                )
                // A header takes a tag only when editing is allowed and the header is mandatory.
                // This matches the only case in which its tag can hold an answer.
                if (questionnaireDetailViewModel.isDataEditAllowed
                    && soapWidgetEntry.isMandatory == true
                ) {
                    tagNo++
                }
            }
            "Table" -> {
                createTableComponent(
                    parentView,
                    entryId = soapWidgetEntry.entryId ?: "",
                    tempTagToIdMap,
                    soapWidgetEntry.soapWidgetTableData
                )
            }
        }
    }
    /**
     * Create table layout for the given table data.
     * @param parentView parent layout
     * @param entryId entry id
     * @param tagToIdMap tag to id map
     * @param tableData table data
     */
    private fun createTableComponent(
        parentView: LinearLayout,
        entryId: String,
        tagToIdMap: LinkedHashMap<String, String>,
        tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>
    ) {
        // The layout is inflated without attaching it, so it can be fully set up before it is
        // added to parentView at the end.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(this),
            parentView, false
        )
        // Only the entry layout is used for tables, so the heading and the data view are hidden.
        binding.addFlowsheetDataHeadingTV.visibility = View.GONE
        binding.addFlowsheetDataView.visibility = View.GONE
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, this)
        }
        // The table records its own tag here and sets it on the entry layout itself. A read-only
        // table takes no tag and gets no map entry.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }
        // The column count comes only from the first row's colspans, and the Compose table content
        // is drawn against it.
        val totalCols = calculateTotalColSpan(tableData)
        binding.addFlowsheetDataEntryLayout.addView(
            ComposeView(this).apply {
                // The composition is disposed when the hosting view tree's lifecycle is destroyed,
                // rather than when the view is merely detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TemplateUIUtil.createTableContent(tableData, totalCols, this@QuestionnaireDetailActivity)
                }
            }
        )
        parentView.addView(binding.root)
    }
    
    /**
     * Count of table total cols.
     * @param tableData table data
     * @return integer
     */
    private fun calculateTotalColSpan(tableData: ArrayList<ArrayList<SOAPTemplateTableCell>>): Int {
        // Trace: a first row with colspans "2", "1" and "" gives 3, because a blank colspan adds
        // nothing. An empty table gives 0, and later rows are never counted.
        var totalCols = 0
        tableData.firstOrNull()?.forEach { cell ->
            if (cell.colspan.isNotBlank()) {
                totalCols += cell.colspan.toInt()
            }
        }
        return totalCols
    }
}
