/*
 * Shows physician questionnaire templates in a RecyclerView, one row per PhysicianTemplates item,
 * and passes a tapped row to a listener that the host screen sets. The adapter owns its row list.
 * setQuestionnaireList replaces that list and addQuestionnaireList appends another page, and both
 * then redraw every row. Each ViewHolder fills in the name. Only when the item carries
 * patientQuesMap does it also fill up to three detail lines (facility, member, appointment date)
 * and a colored status badge; without it, all of those are hidden. Taps that happen before a
 * listener is set do nothing.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireListBinding
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnairePastListAdapter : RecyclerView.Adapter<QuestionnairePastListAdapter.ViewHolder>() {

    /**
     * Nullable, so a tap made before setQuestionnaireSelectListener is called is dropped by the
     * safe call in onBindViewHolder.
     */
    private var questionnaireSelectListener: QuestionnaireActivity.QuestionnaireSelectListener? = null

    /**
     * The adapter's own copy of the rows: elements are copied in from the caller's list, so later
     * changes to that list only show after another set or add call.
     */
    private val physicianTemplateList = ArrayList<PhysicianTemplates>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the item layout's params are applied.
        val itemQuestionnaireListBinding =
            ItemQuestionnaireListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(itemQuestionnaireListBinding)
    }

    override fun getItemCount(): Int = physicianTemplateList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes physicianTemplateList directly, which is why getItemCount returns that
        // list's size.
        val headerItem = physicianTemplateList[position]
        holder.onBind(headerItem)
        // The click handler is set again on every bind, so a recycled view reports the item it now
        // shows, captured here as headerItem rather than looked up at tap time.
        holder.itemView.setOnClickListener {
            questionnaireSelectListener?.onQuestionnaireSelect(headerItem)
        }
    }

    fun setQuestionnaireSelectListener(questionnaireSelectListener: QuestionnaireActivity.QuestionnaireSelectListener) {
        this.questionnaireSelectListener = questionnaireSelectListener
    }

    /**
     * Returns the size of the list passed in, which is the new item count: a page of 20 returns
     * 20, and an empty list returns 0 and leaves the adapter empty.
     */
    fun setQuestionnaireList(listPhysicianTemplates: List<PhysicianTemplates>): Int {
        this.physicianTemplateList.clear()
        this.physicianTemplateList.addAll(listPhysicianTemplates)
        // Nothing is diffed, so every visible row is rebound.
        notifyDataSetChanged()
        return listPhysicianTemplates.size
    }

    /**
     * Appends without clearing: passing the same page twice shows its rows twice, since duplicates
     * are not filtered here.
     */
    fun addQuestionnaireList(listPhysicianTemplates: List<PhysicianTemplates>) {
        this.physicianTemplateList.addAll(listPhysicianTemplates)
        notifyDataSetChanged()

    }


    /**
     * Looks up the binding's child views once per holder so onBind can reuse them on every rebind.
     */
    inner class ViewHolder(private val binding: ItemQuestionnaireListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val questionnaireListNameTV = binding.questionnaireListNameTV

        private val questionnaireListMoreLayout1 = binding.questionnaireListMoreLayout1
        private val questionnaireListMoreValue1 = binding.questionnaireListMoreValue1

        private val questionnaireListMoreLayout2 = binding.questionnaireListMoreLayout2
        private val questionnaireListMoreValue2 = binding.questionnaireListMoreValue2

        private val questionnaireListMoreLayout3 = binding.questionnaireListMoreLayout3
        private val questionnaireListMoreValue3 = binding.questionnaireListMoreValue3

        private val questionnaireListStatusLayout = binding.questionnaireListStatusLayout
        private val questionnaireListStatusTV = binding.questionnaireListStatusTV

        /**
         * Each branch sets visibility for every optional layout, because holders are reused and a
         * layout left VISIBLE by an earlier item would keep showing that item's text.
         */
        fun onBind(physicianTemplates: PhysicianTemplates) {

            questionnaireListNameTV.text = physicianTemplates.name

            val patientQuesMap = physicianTemplates.patientQuesMap
            if (patientQuesMap != null) {
                questionnaireListStatusLayout.visibility = VISIBLE

                // A null appointment, a null name and a blank name all hide the facility line.
                val hmcName = patientQuesMap.appointment?.facilityName
                if (!hmcName.isNullOrBlank()) {
                    questionnaireListMoreLayout1.visibility = VISIBLE
                    questionnaireListMoreValue1.text = hmcName
                } else {
                    questionnaireListMoreLayout1.visibility = GONE
                }

                // The member name comes from physicianTemplates.member, not from patientQuesMap,
                // but it is still only shown inside this branch.
                val memberName = UIUtil.formMemberName(physicianTemplates.member)
                if (memberName.isNotBlank()) {
                    questionnaireListMoreLayout2.visibility = VISIBLE
                    questionnaireListMoreValue2.text = memberName
                } else {
                    questionnaireListMoreLayout2.visibility = GONE
                }

                // The date is rendered with the pattern from ModelUtil.charmDisplayDateFormat; a
                // missing appointment or date hides the line.
                val appointmentDate = patientQuesMap.appointment?.appointmentDate
                if (appointmentDate != null) {
                    questionnaireListMoreLayout3.visibility = VISIBLE
                    questionnaireListMoreValue3.text =
                        appointmentDate.toString(ModelUtil.charmDisplayDateFormat())
                } else {
                    questionnaireListMoreLayout3.visibility = GONE
                }

                // The two flags give three badges: filled and submitted shows Submitted, neither
                // shows Not submitted, and either one alone (filled only, or submitted only) falls
                // through to Draft.
                if (patientQuesMap.isFilled && patientQuesMap.isSubmitted) {
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusSubmittedBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_submitted)
                    questionnaireListStatusTV.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.questionnaireListStatusSubmittedTxtColor
                        )
                    )
                } else if (!patientQuesMap.isSubmitted && !patientQuesMap.isFilled) {
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusNotSubmittedBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_not_submitted)
                    questionnaireListStatusTV.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.questionnaireListStatusNotSubmittedTxtColor
                        )
                    )
                } else {
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusDraftBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_draft)
                    questionnaireListStatusTV.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.questionnaireListStatusDraftTxtColor
                        )
                    )
                }
            } else {
                // Without patientQuesMap the row shows only the name.
                questionnaireListMoreLayout1.visibility = GONE
                questionnaireListMoreLayout2.visibility = GONE
                questionnaireListMoreLayout3.visibility = GONE
                questionnaireListStatusLayout.visibility = GONE
            }
        }
    }

}
