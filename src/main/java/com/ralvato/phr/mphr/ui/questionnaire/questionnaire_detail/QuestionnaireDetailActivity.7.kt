/*
 * Builds the medication and supplement sections of a questionnaire entry inside a given
 * LinearLayout, one container per entry with one row per stored item. createMedicationWidget and
 * createSupplementWidget inflate the container, register it under a running tag when editing is
 * allowed, fill the rows from the entry's lists, wire the add-more control and then append the
 * container to the parent. setPrescriptionView turns a row into a collapsed placeholder with an
 * add action, and removePrescriptionView deletes a row or, when it is the only one, resets it to
 * that placeholder, so a container never ends up empty. The isDataEditAllowed and isParentSection
 * flags on questionnaireDetailViewModel decide whether rows can be edited and how they are styled.
 * The two builders differ only in hint text, the add-more label and the isMedication flag they
 * pass down.
 */
package com.ralvato.phr.mphr.ui.questionnaire.questionnaire_detail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionBinding
import com.ralvato.phr.mphr.databinding.ItemQuestionnairePrescriptionEntryBinding
import com.ralvato.phr.mphr.model.QuestionnaireEntryPOJO
import com.ralvato.phr.mphr.util.MDBaseActivity

class QuestionnaireDetailActivity : MDBaseActivity() {

    /**
     * Running counter for container tags. Each editable container takes the current value as its
     * view tag and, as a string, as its key in tagToIdMap, and then the counter is incremented.
     * Two editable widgets therefore get tags 0 and 1, mapping "0" and "1" to their entry ids. The
     * shown code never resets it.
     */
    private var tagNo = 0

    /**
     * create medication widget
     */
    // This part is for medication question entry and entry data
    private fun createMedicationWidget(feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {

        // root layout
        val constraintLayoutMain = ItemQuestionnairePrescriptionBinding.inflate(
            LayoutInflater.from(this), parentView, false
        )
        // Only editable containers are tagged and registered, so read-only widgets consume no tag
        // number.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            constraintLayoutMain.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }

        // With an empty list, add-more stays hidden. It becomes visible only after the user taps
        // the placeholder's add action, which is handled by the listener set in
        // setPrescriptionView.
        if (feedbackPOJO.questionnaireMedicationList.isEmpty()) {
            // no data present then set add button and add prescription
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
            val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
            )
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            for (medication in feedbackPOJO.questionnaireMedicationList) {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                // Every row repeats the entry's notes as its hint text, and its name field gets
                // the drug-name hint.
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
                firstChild.questionnaireDetailItemPrescriptionNameET.setText(medication.drugName)
                firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText(medication.intakeDetails)
                renderPrescriptionEntrySectionView(firstChild)
                // Editable rows show a delete action coloured as delete. Read-only rows disable
                // both fields and hide the action.
                if (questionnaireDetailViewModel.isDataEditAllowed) {
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.questionnaireDeleteTxtColor
                        )
                    )
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                        // The row binding and container are captured, so a tap removes this exact
                        // row, or resets it if it is the last one.
                        removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
                    }
                } else {
                    firstChild.questionnaireDetailItemPrescriptionNameET.isEnabled = false // can't edit here
                    firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.isEnabled = false
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        }

        // Each tap on add-more appends a fresh blank row with its delete action already wired, so
        // it needs no placeholder stage.
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.setOnClickListener {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
                firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                    removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO)
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
                renderPrescriptionEntrySectionView(firstChild)
            }
        } else {
            // For read-only data this overrides the VISIBLE set above, so add-more is hidden even
            // when stored items exist.
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        }
        parentView.addView(constraintLayoutMain.root)
    }

    /**
     * change item entry view for section
     */
    private fun renderPrescriptionEntrySectionView(childView: ItemQuestionnairePrescriptionEntryBinding) {
        // Inside a parent section, rows get the section background and no elevation. Otherwise the
        // layout's own background and elevation are kept.
        if (questionnaireDetailViewModel.isParentSection) {
            childView.root.setBackgroundResource(R.drawable.item_questionnaire_section_bg)
            childView.root.elevation = 0f
        }
    }

    /**
     * medicine adding view
     */
    private fun setPrescriptionView(
        firstChild: ItemQuestionnairePrescriptionEntryBinding,
        constraintLayoutMain: ItemQuestionnairePrescriptionBinding,
        feedbackPOJO: QuestionnaireEntryPOJO,
        isMedication: Boolean = true
    ) {
        // Collapses the row to its hint and action by hiding the input fields. When editing is
        // allowed the action reads "add" in the primary colour.
        firstChild.questionnaireDetailItemPrescriptionMainLayout.visibility = View.GONE
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setText(R.string.add_str)
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.VISIBLE
        } else {
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
        }
        // The fields are cleared because the same method resets a row that had text when it was
        // the last one deleted.
        firstChild.questionnaireDetailItemPrescriptionNameET.setText("")
        firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText("")
        if (isMedication) {
            firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.medication_drug_name_str)
        } else {
            firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
        }
        firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
        // First tap: reveal the fields, relabel the action as delete, show add-more, then swap in
        // a listener so the next tap removes the row instead. Two taps move a placeholder from add
        // to delete.
        firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
            firstChild.questionnaireDetailItemPrescriptionMainLayout.visibility = View.VISIBLE
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setText(R.string.delete_str)
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.questionnaireDeleteTxtColor
                )
            )
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                // isMedication is passed along so a row that is reset again keeps the right hint,
                // drug name or supplement name.
                removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, isMedication)
            }
        }
        renderPrescriptionEntrySectionView(firstChild)
    }

    /**
     * remove child view
     */
    private fun removePrescriptionView(
        firstChild: ItemQuestionnairePrescriptionEntryBinding,
        constraintLayoutMain: ItemQuestionnairePrescriptionBinding,
        feedbackPOJO: QuestionnaireEntryPOJO,
        isMedication: Boolean = true
    ) {
        // A child count of 1 means this row is the only one left, so it is turned back into the
        // placeholder and add-more is hidden. With 3 rows a delete leaves 2; with 1 row the row
        // stays but is cleared and collapsed.
        if (constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.childCount == 1) {
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, isMedication)
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        } else {
            // The row leaves the container and its binding is no longer referenced by the layout.
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.removeView(firstChild.root)
        }
    }

    /**
     * set supplement view
     */
    private fun createSupplementWidget(feedbackPOJO: QuestionnaireEntryPOJO, parentView: LinearLayout) {

        val constraintLayoutMain = ItemQuestionnairePrescriptionBinding.inflate(LayoutInflater.from(this), parentView, false)
        // root layout
        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // Supplements share tagNo and tagToIdMap with medications, so tags stay unique across
            // both kinds of widget in creation order.
            constraintLayoutMain.root.tag = tagNo
            questionnaireDetailViewModel.tagToIdMap[tagNo.toString()] = feedbackPOJO.questionnaireEntry.entryId
            tagNo++
        }
        // The add-more label is replaced because the container layout is shared with the
        // medication widget.
        constraintLayoutMain.questionnaireDetailPrescriptionAddMore
            .setText(R.string.questionnaire_detail_add_more_supplement)

        if (feedbackPOJO.questionnaireSupplementList.isEmpty()) {
            // no data present then set add button and add prescription
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
            val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
            )
            // false selects the supplement-name hint for the placeholder and for any later reset.
            setPrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
            constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.VISIBLE
            for (entry in feedbackPOJO.questionnaireSupplementList) {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
                // Stored supplements fill the same name and intake fields that medications use.
                firstChild.questionnaireDetailItemPrescriptionNameET.setText(entry.supplementName)
                firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.setText(entry.intakeDetails)
                renderPrescriptionEntrySectionView(firstChild)

                if (questionnaireDetailViewModel.isDataEditAllowed) {

                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.questionnaireDeleteTxtColor
                        )
                    )
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                        // false keeps the supplement hint if this turns out to be the last row and
                        // is reset.
                        removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
                    }
                } else {
                    firstChild.questionnaireDetailItemPrescriptionNameET.isEnabled = false // can't edit here
                    firstChild.questionnaireDetailItemPrescriptionIntakeDetailsET.isEnabled = false
                    firstChild.questionnaireDetailItemPrescriptionDeleteTV.visibility = View.GONE
                }
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        }

        if (questionnaireDetailViewModel.isDataEditAllowed) {
            // Each tap appends a blank supplement row with its delete action wired to the same
            // removal rules.
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.setOnClickListener {
                val firstChild = ItemQuestionnairePrescriptionEntryBinding.inflate(
                    LayoutInflater.from(this), constraintLayoutMain.questionnaireDetailPrescriptionMainLayout, false
                )
                firstChild.questionnaireDetailItemPescriptionHintTV.text = feedbackPOJO.questionnaireEntry.notes
                firstChild.questionnaireDetailItemPrescriptionNameLayout.hint = getString(R.string.supplement_name_str)
                firstChild.questionnaireDetailItemPrescriptionDeleteTV.setOnClickListener {
                    removePrescriptionView(firstChild, constraintLayoutMain, feedbackPOJO, false)
                }
                renderPrescriptionEntrySectionView(firstChild)
                constraintLayoutMain.questionnaireDetailPrescriptionMainLayout.addView(firstChild.root)
            }
        } else {
            constraintLayoutMain.questionnaireDetailPrescriptionAddMore.visibility = View.GONE
        }
        // Appended last so the parent only ever receives a fully built container.
        parentView.addView(constraintLayoutMain.root) // main layout
    }
}
