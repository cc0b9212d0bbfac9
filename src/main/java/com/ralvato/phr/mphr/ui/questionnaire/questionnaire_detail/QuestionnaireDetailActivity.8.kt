/*
 * Builds the questionnaire allergy widget, which has a Drug, a Food and an Environmental section,
 * each holding a stack of allergy entry rows. createAllergyWidget inflates the widget, fills each
 * section with stored entries or a collapsed placeholder row, and wires the add-more actions.
 * createAllergyEntryObj inflates one row, and setBaseAllergyView turns a row into a collapsed
 * placeholder whose action button expands it. removeAllergyView deletes a row, but resets the last
 * row of a section instead, so every section always keeps at least one child. Editing controls
 * appear only when questionnaireDetailViewModel.isDataEditAllowed is true.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireAllergyEntryBinding
import com.ralvato.phr.mphr.model.IntakeQuestAllergyEntry
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Counter for the tags given to allergy widgets. It advances only when editing is allowed, so
     * each editable widget gets its own tag, starting at 0.
     */
    private var tagNo = 0

    /**
     * This method used to add questionnaire allergy widget to parent view.
     * @param feedbackPOJO Pojo class of the allergy section.
     * @param parentView parent view.
     */
    private fun createAllergyWidget(
        feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout
    ) {
        val view =
            ItemQuestionnaireAllergyBinding.inflate(LayoutInflater.from(this), parentView, false)
        // The tag is stored as a string key that maps to the entry id. For example, the first
        // editable widget gets tag 0 and the key "0", and the counter moves to 1.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            view.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] =
                feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }

        //initial adding of allergy data based on questionnaire section
        if (feedbackPOJO.questionnaireAllergyList.isEmpty()) {
            // With no stored allergies, every section starts with one collapsed placeholder row.
            createAllergyEntryObj(null, false, "Drug", view)
            createAllergyEntryObj(null, false, "Food", view)
            createAllergyEntryObj(null, false, "Environmental", view)
        } else {
            // Stored entries are added expanded and filled in. A null type becomes "", which falls
            // through to the Environmental section.
            feedbackPOJO.questionnaireAllergyList.forEach { intakeQuestAllergyEntry ->
                createAllergyEntryObj(
                    intakeQuestAllergyEntry,
                    true,
                    intakeQuestAllergyEntry.type ?: "",
                    view
                )
            }
            // A section that got no stored entries still receives a placeholder, so each section
            // has at least one row before the add-more wiring below.
            if (view.questionnaireDetailAllergyDrugMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Drug", view)
            if (view.questionnaireDetailAllergyFoodMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Food", view)
            if (view.questionnaireDetailAllergyEnvironmentMainLayout.childCount == 0)
                createAllergyEntryObj(null, false, "Environmental", view)
        }

        //drug
        val isDrugAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Drug Allergy" } != null
        // The add-more button works only when the questionnaire offers this option and editing is
        // allowed. Otherwise the whole section is hidden if the option is absent, and add-more is
        // always hidden.
        if (isDrugAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyDrugAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Drug", view)
            }
        } else {
            // A section stays visible when its option exists but editing is off. Its stored rows
            // still show, with their inputs disabled.
            view.questionnaireDetailAllergyDrugMainLayout.visibility =
                if (isDrugAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
        }

        //Food
        val isFoodAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Food Allergy" } != null
        if (isFoodAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyFoodAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Food", view)
            }
        } else {
            view.questionnaireDetailAllergyFoodMainLayout.visibility =
                if (isFoodAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
        }

        //Environment
        val isEnvironmentAdd =
            feedbackPOJO.questionnaireOptions.firstOrNull { it.option == "Environmental Allergy" } != null
        if (isEnvironmentAdd && questionnaireDetailViewModel.isDataEditAllowed) {
            view.questionnaireDetailAllergyEnvironmentAddMore.setOnClickListener {
                createAllergyEntryObj(null, true, "Environmental", view)
            }
            // The widget is attached to the parent in both branches, only after all three sections
            // have been filled and wired.
            parentView.addView(view.root)
        } else {
            view.questionnaireDetailAllergyEnvironmentMainLayout.visibility =
                if (isEnvironmentAdd) View.VISIBLE else View.GONE
            view.questionnaireDetailAllergyEnvironmentAddMore.visibility = View.GONE
            parentView.addView(view.root)
        }
    }

    /**
     * This method used to add the allergy obj.
     * @param intakeQuestAllergyEntry allergy based data.
     * @param toOpen based on this flag data will populated to obj or keep add add more text obj.
     * @param allergyType allergy type.
     * @param layoutMain allergy layout main.
     */
    private fun createAllergyEntryObj(
        intakeQuestAllergyEntry: IntakeQuestAllergyEntry?,
        toOpen: Boolean,
        allergyType: String,
        layoutMain: ItemQuestionnaireAllergyBinding
    ) {
        //set main layout
        val view = ItemQuestionnaireAllergyEntryBinding.inflate(
            LayoutInflater.from(this), when (allergyType) {
                "Drug" ->
                    layoutMain.questionnaireDetailAllergyDrugMainLayout
                "Food" ->
                    layoutMain.questionnaireDetailAllergyFoodMainLayout
                else ->
                    layoutMain.questionnaireDetailAllergyEnvironmentMainLayout
            }, false
        )
        // The hint follows the same type mapping as the target layout, so any type other than
        // "Drug" or "Food" gets the environmental hint.
        view.questionnaireDetailItemAllergyHintTV.text = when (allergyType) {
            "Drug" ->
                getString(R.string.questionnaire_detail_allergy_drug)
            "Food" ->
                getString(R.string.questionnaire_detail_allergy_food)
            else ->
                getString(R.string.questionnaire_detail_allergy_environment)
        }

        //adding data to severity spinner
        val listSeverity = arrayListOf("Severe", "Moderate", "Mild")
        // Supplies the three fixed severity choices to the severity field, with this activity as
        // the second argument.
        view.questionnaireDetailItemAllergySeverityET.setItems(listSeverity, this)

        //changing parent section back ground
        if (questionnaireDetailViewModel.isParentSection) {
            // In a parent section the row takes the section background and drops its elevation.
            view.root.setBackgroundResource(R.drawable.item_questionnaire_section_bg)
            view.root.elevation = 0F
        }

        //adding start
        if (toOpen) {
            // An opened row shows its input area straight away. This happens for stored entries
            // and for rows added through add-more.
            view.questionnaireDetailItemAllergyMainLayout.visibility = View.VISIBLE //child layout
            if (questionnaireDetailViewModel.isDataEditAllowed) {
                // In edit mode the action button acts as Delete from the start, unlike a
                // placeholder, whose button first reads Add.
                view.questionnaireDetailItemAllergyDeleteTV.visibility = View.VISIBLE
                view.questionnaireDetailItemAllergyDeleteTV.text = getString(R.string.delete_str)
                view.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionnaireDetailActivity, R.color.questionnaireDeleteTxtColor
                    )
                )
                view.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                    removeAllergyView(allergyType, view, layoutMain)
                }
            } else {
                // In read-only mode there is no action button, and all three inputs are disabled
                // so the stored values cannot change.
                view.questionnaireDetailItemAllergyDeleteTV.visibility = View.GONE

                //disable all editText
                view.questionnaireDetailItemAllergyNameET.isEnabled = false
                view.questionnaireDetailItemAllergySeverityET.isEnabled = false
                view.questionnaireDetailItemAllergyReactionsET.isEnabled = false

            }

            //adding to edit text
            if (intakeQuestAllergyEntry != null) {
                // The severity value is set as text and is not checked against the three spinner
                // choices.
                view.questionnaireDetailItemAllergyNameET.setText(intakeQuestAllergyEntry.allergen)
                view.questionnaireDetailItemAllergySeverityET.setText(intakeQuestAllergyEntry.severity)
                view.questionnaireDetailItemAllergyReactionsET.setText(intakeQuestAllergyEntry.reactions)
            } else {
                //set default
                view.questionnaireDetailItemAllergyNameET.setText("")
                view.questionnaireDetailItemAllergySeverityET.setText("")
                view.questionnaireDetailItemAllergyReactionsET.setText("")
            }
        } else {
            // A row that is not opened becomes a collapsed placeholder.
            setBaseAllergyView(view, layoutMain, allergyType)
        }

        // The row is added to its section only now, after it is fully configured. The inflate call
        // above used this layout only as the parent and did not attach the row.
        when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugMainLayout.addView(view.root)
            "Food" -> layoutMain.questionnaireDetailAllergyFoodMainLayout.addView(view.root)
            else -> layoutMain.questionnaireDetailAllergyEnvironmentMainLayout.addView(view.root)
        }
    }

    /**
     * At initial allergy add more text obj.
     * @param allergyChildView child view binding.
     * @param layoutMain main layout view.
     * @param allergyType allergy type.
     */
    private fun setBaseAllergyView(
        allergyChildView: ItemQuestionnaireAllergyEntryBinding,
        layoutMain: ItemQuestionnaireAllergyBinding,
        allergyType: String
    ) {
        // Collapsing the row and clearing its fields lets the same method also reset a filled row
        // that removeAllergyView keeps as the last one in its section.
        allergyChildView.questionnaireDetailItemAllergyMainLayout.visibility = View.GONE
        allergyChildView.questionnaireDetailItemAllergyNameET.setText("")
        allergyChildView.questionnaireDetailItemAllergySeverityET.setText("")
        allergyChildView.questionnaireDetailItemAllergyReactionsET.setText("")
        // While a placeholder is collapsed, the section's add-more stays hidden, so new rows can
        // only be added after the placeholder has been expanded.
        when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
            "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
            else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility = View.GONE
        }

        //allergyChildView data
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // In edit mode the row's action button starts as an Add control in the primary colour.
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.visibility = View.VISIBLE
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.text =
                getString(R.string.add_str)
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                // The first tap expands the row, relabels the button Delete, and shows the
                // section's add-more button.
                allergyChildView.questionnaireDetailItemAllergyMainLayout.visibility = View.VISIBLE
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.text =
                    getString(R.string.delete_str)
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.setTextColor(
                    ContextCompat.getColor(
                        this@QuestionnaireDetailActivity, R.color.questionnaireDeleteTxtColor
                    )
                )

                when (allergyType) {
                    "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility =
                        View.VISIBLE
                    "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility =
                        View.VISIBLE
                    else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility =
                        View.VISIBLE
                }

                // The button's listener replaces itself, so every later tap on the same button
                // removes the row instead of expanding it again.
                allergyChildView.questionnaireDetailItemAllergyDeleteTV.setOnClickListener {
                    removeAllergyView(allergyType, allergyChildView, layoutMain)
                }
            }
        } else {
            // In read-only mode a placeholder has no action button, so it can never be expanded.
            allergyChildView.questionnaireDetailItemAllergyDeleteTV.visibility = View.GONE
        }
    }

    /**
     * This method used to remove allergy obj.
     * @param allergyType allergy type.
     * @param layoutMain main layout
     * @param allergyChildView allergy child view binding
     */
    private fun removeAllergyView(
        allergyType: String,
        allergyChildView: ItemQuestionnaireAllergyEntryBinding,
        layoutMain: ItemQuestionnaireAllergyBinding
    ) {
        // Uses the same type-to-section mapping as createAllergyEntryObj, so the row is looked for
        // in the section it was added to.
        val view: LinearLayout? = when (allergyType) {
            "Drug" -> layoutMain.questionnaireDetailAllergyDrugMainLayout
            "Food" -> layoutMain.questionnaireDetailAllergyFoodMainLayout
            else -> layoutMain.questionnaireDetailAllergyEnvironmentMainLayout
        }
        // When the row is the section's only child, it is reset to a placeholder rather than
        // removed. For example, deleting one of two drug rows removes it (count 2), but deleting
        // the remaining one (count 1) collapses and clears it.
        if (view!!.childCount == 1) {
            //set base
            setBaseAllergyView(allergyChildView, layoutMain, allergyType)
            // Add-more is hidden again, so a new row can only come from expanding the reset
            // placeholder.
            when (allergyType) {
                "Drug" -> layoutMain.questionnaireDetailAllergyDrugAddMore.visibility = View.GONE
                "Food" -> layoutMain.questionnaireDetailAllergyFoodAddMore.visibility = View.GONE
                else -> layoutMain.questionnaireDetailAllergyEnvironmentAddMore.visibility =
                    View.GONE
            }
        } else {
            // With more than one row present, only the tapped row's root view is removed, and the
            // other rows keep their contents.
            view.removeView(allergyChildView.root)
        }

    }
}
