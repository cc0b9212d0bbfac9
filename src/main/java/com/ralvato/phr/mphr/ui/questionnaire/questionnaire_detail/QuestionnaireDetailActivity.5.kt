/*
 * Inflates questionnaire entry rows from view bindings, places Compose option content inside each
 * row's entry layout, and then appends the finished row to a parent LinearLayout supplied by the
 * caller. When the view model allows editing, each row or section takes the next integer from the
 * shared counter tagNo as its view tag. The same number, as a string, is recorded against the
 * entry id in a map, so a view's tag can be traced back to its entry. createSection returns the
 * inner vertical layout that holds the section's content, so rows added to it appear inside the
 * collapsible section. When the view model marks a parent section, each row is rendered as a
 * section card.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAddFlowsheetLayoutBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionHeaderTemplateBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionTemplateBinding
import com.ralvato.phr.mphr.model.OptionData
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.ExpandableSectionLayout
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.TemplateUIUtil
import com.ralvato.phr.mphr.util.UIUtil
import java.util.ArrayList
import java.util.LinkedHashMap

// Builds the single-select, multi-select, section and feedback-rating views and adds them to a parent layout.
class QuestionnaireDetailActivity : MDBaseActivity() {


    /**
     * Shared by every builder and advanced only when editing is allowed, so tags are unique and
     * increase in creation order: a section created first gets 0 and the next row gets 1.
     */
    private var tagNo = 0

    /**
     * Builds one row in this order: heading and mandatory marker, optional card styling, tag
     * registration, Compose option list, optional comments, then attachment. The tag map comes in
     * as a parameter here, while createSection and createFeedBackRating write to the view model's
     * map.
     */
    private fun createSingleSelectComponent(
        parentView: LinearLayout,
        entryId: String,
        entryName: String,
        isMandatory: Boolean,
        tagToIdMap: LinkedHashMap<String, String>,
        optionList: ArrayList<OptionData>,
        isAdditionalComments: Boolean,
        additionalComments: String
    ) {
        val viewContext: Context = this
        // The row is inflated with attachToRoot false, so parentView receives it only at the final
        // addView, after it is fully configured.
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        binding.addFlowsheetDataHeadingTV.text = entryName
        if (isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }

        // The current counter value becomes both the view tag and the map key, and the counter is
        // incremented afterwards. For example, with tagNo at 3 the layout is tagged 3, the map
        // gets "3" mapped to entryId, and tagNo becomes 4. The tag is stored as an Int, while the
        // map key is a String.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }

        // The ComposeView is added before renderCommentsView receives this same entry layout, so
        // anything that call adds comes after the option list.
        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    // Dispose the Composition when the view tree's lifecycle owner is destroyed
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        MPHRTheme { singleSelectOptions(this@QuestionnaireDetailActivity, optionList) }
                    }
                }
            )
        }

        if (isAdditionalComments) {
            TemplateUIUtil.renderCommentsView(
                additionalComments,
                binding.addFlowsheetDataEntryLayout,
                viewContext,
                questionnaireDetailViewModel.isDataEditAllowed
            )
        }

        parentView.addView(binding.root)


    }

    /**
     * The default arguments let callers omit the checklist and comment flags. When comments are
     * off, the empty default text is never used.
     */
    private fun createMultiSelectComponent(
        parentView: LinearLayout,
        entryId: String,
        entryName: String,
        isMandatory: Boolean,
        tagToIdMap: LinkedHashMap<String, String>,
        optionList: ArrayList<OptionData>,
        isCheckList: Boolean = false,
        isAdditionalComments: Boolean = false,
        additionalComments: String = ""
    ) {
        val viewContext: Context = this
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        // For a checklist, the heading shows the fixed choose_one_option string instead of
        // entryName.
        if (isCheckList) {
            binding.addFlowsheetDataHeadingTV.text = getString(R.string.choose_one_option)
        } else {
            binding.addFlowsheetDataHeadingTV.text = entryName
        }

        if (isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }

        // Registration works the same way as in the single-select builder: tag, map entry, then
        // increment.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            tagToIdMap[tagNo.toString()] = entryId
            tagNo += 1
        }

        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    // Dispose the Composition when the view tree's lifecycle owner is destroyed
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    setContent {
                        multiSelectOptions(optionList, this@QuestionnaireDetailActivity)
                    }
                }
            )
        }

        if (isAdditionalComments) {
            TemplateUIUtil.renderCommentsView(
                additionalComments,
                binding.addFlowsheetDataEntryLayout,
                viewContext,
                questionnaireDetailViewModel.isDataEditAllowed
            )
        }
        parentView.addView(binding.root)


    }

    /**
     * Wraps an ExpandableSectionLayout, which holds a header and a content container, in the
     * section template root. The method returns the content container rather than the root.
     */
    private fun createSection(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ): LinearLayout {
        val viewContext: Context = this


        val viewBinding = ItemQuestionnaireSectionTemplateBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        // Here the tag goes on the template root, not on an entry layout, and the id is written
        // straight into the view model's map.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            viewBinding.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap.put(tagNo.toString(), feedbackPOJO.questionnaireEntry.entryId)
            tagNo += 1
        }

        val expandableSectionLayout = ExpandableSectionLayout(viewContext)
        expandableSectionLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        expandableSectionLayout.setBackgroundColor(Color.TRANSPARENT)


        val headerBinding = ItemQuestionnaireSectionHeaderTemplateBinding.inflate(
            LayoutInflater.from(viewContext),
            expandableSectionLayout, false
        )
        // The heading is replaced only when notes has visible text. A null or blank notes value
        // leaves the header layout's own text in place.
        if (!feedbackPOJO.questionnaireEntry.notes.isNullOrBlank()) {
            headerBinding.quesSectionHeadingTV.text = feedbackPOJO.questionnaireEntry.notes

        }
        // isCollapsible is passed along with the header binding and decides whether the header can
        // toggle the section.
        expandableSectionLayout.setHeaderView(
            headerBinding,
            feedbackPOJO.questionnaireEntry.isCollapsible
        )

        // The content container fills the width, wraps its height and has a bottom margin from a
        // dimension resource.
        val linearLayout = LinearLayout(viewContext)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.questionnaire_card_margin_vertical)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setBackgroundColor(Color.TRANSPARENT)
        // The CHANGING type is enabled explicitly, so the container also animates its own size
        // changes when children change, not only children appearing or disappearing.
        linearLayout.layoutTransition = LayoutTransition()
        linearLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // expandByDefault sets whether the section starts open.
        expandableSectionLayout.setContentView(
            linearLayout,
            feedbackPOJO.questionnaireEntry.expandByDefault
        )
        viewBinding.root.addView(expandableSectionLayout)
        parentView.addView(viewBinding.root)
        return linearLayout

    }

    /**
     * Builds a rating row whose remark text tracks the stored answer. The remark is a plain
     * TextView that sits below the Compose rating.
     */
    private fun createFeedBackRating(
        feedbackPOJO: QuestionnaireEntryPOJO,
        parentView: LinearLayout
    ) {
        val viewContext: Context = this
        val binding = ItemAddFlowsheetLayoutBinding.inflate(
            LayoutInflater.from(viewContext),
            parentView, false
        )
        binding.addFlowsheetDataHeadingTV.text=feedbackPOJO.questionnaireEntry.notes
        if (feedbackPOJO.questionnaireEntry.isMandatory) {
            UIUtil.makeTextViewMandatory(binding.addFlowsheetDataHeadingTV)
        }
        if (questionnaireDetailViewModel.isParentSection) {
            TemplateUIUtil.renderSectionCardView(binding, viewContext)
        }
        // Takes the first stored answer as an integer. An answer list of ["4"] gives 4, while a
        // null list, an empty list or a non-numeric first answer gives 0.
        val selectedValue =
            feedbackPOJO.questionnaireEntry.answersList?.firstOrNull()?.toIntOrNull() ?: 0

        // Keeps only the ratings whose option equals the selected value. A null option never
        // matches, and a selected value of 4 matches the option "4".
        val remarksList =
            feedbackPOJO.questionnaireRating.filter { it.option?.toInt() == selectedValue }

        // Uses the first matching description, or empty text when nothing matches.
        val remarksTV = TemplateUIUtil.getTextView(
            viewContext,
            remarksList.firstOrNull()?.optionDescription ?: "", marginHorizontal = resources.getDimensionPixelOffset(
            R.dimen.card_margin_patient_list_horizontal
        )
        ).apply {
            gravity = Gravity.CENTER
            typeface = UIUtil.getFont(viewContext, R.font.open_sans_medium)
            // The view is hidden as GONE rather than INVISIBLE, so an absent or blank remark takes
            // up no space.
            if (remarksList.firstOrNull()?.optionDescription.isNullOrBlank()) {
                visibility = View.GONE
            }
        }
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            binding.addFlowsheetDataEntryLayout.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap.put(
                tagNo.toString(),
                feedbackPOJO.questionnaireEntry.entryId
            )
            tagNo += 1
        }
        binding.addFlowsheetDataEntryLayout.apply {
            addView(
                ComposeView(viewContext).apply {
                    setViewCompositionStrategy(
                        // Dispose the Composition when the view tree's lifecycle owner is destroyed
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                    )
                    // The composable receives the selected value, the whole entry and the remarks
                    // view together.
                    setContent {
                        feedBackRatingContent(
                            selectedValue,
                            this@QuestionnaireDetailActivity,
                            feedbackPOJO,
                            remarksTV
                        )
                    }
                }
            )
        }
        // The remarks view is added after the ComposeView, so it appears below the rating inside
        // the entry layout.
        binding.addFlowsheetDataEntryLayout.addView(remarksTV)
        parentView.addView(binding.root)

    }


}
