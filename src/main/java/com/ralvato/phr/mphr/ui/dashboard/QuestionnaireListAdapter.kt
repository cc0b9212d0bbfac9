/*
 * Feeds the dashboard's questionnaire card. setQuestionnaireList replaces the stored templates and
 * refreshes the list, getItemCount limits the display to two rows, and onBindViewHolder binds each
 * row and passes taps to the registered QuestionnaireSelectListener. ViewHolder.onBind builds
 * clinic, member and appointment detail rows and a status badge from the template's
 * patientQuesMap. Both of its branches set the visibility of every detail row and of the badge, so
 * a recycled row never keeps a previous item's layout.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemHomePageQuestionnaireListBinding
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireListAdapter : RecyclerView.Adapter<QuestionnaireListAdapter.ViewHolder>() {

    private val questionnaireList = ArrayList<PhysicianTemplates>()
    /**
     * Read when a row is tapped rather than when it is bound, so setting it late still covers rows
     * already on screen. While it is null, taps are ignored.
     */
    private var questionnaireSelectListener: QuestionnaireActivity.QuestionnaireSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomePageQuestionnaireListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    // The home page shows at most two questionnaires
    override fun getItemCount(): Int {
        val size = questionnaireList.size
        // For example, four templates give 2 rows, and zero templates give an empty list.
        return if(size > 2) 2 else size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The whole PhysicianTemplates item is captured for the click, so the listener gets the
        // full template and not just its position.
        val item = questionnaireList[position]
        holder.onBind(item)
        holder.itemView.setOnClickListener {
            questionnaireSelectListener?.onQuestionnaireSelect(item)
        }
    }

    fun setQuestionnaireSelectListener(listener: QuestionnaireActivity.QuestionnaireSelectListener) {
        this.questionnaireSelectListener = listener
    }

    /**
     * Replaces the stored list instead of appending to it. The return value is the full stored
     * count, which can be larger than the two rows getItemCount reports.
     */
    fun setQuestionnaireList(physicianTemplates: List<PhysicianTemplates>) : Int {
        this.questionnaireList.clear()
        this.questionnaireList.addAll(physicianTemplates)
        this.notifyDataSetChanged()
        return this.questionnaireList.size
    }

    inner class ViewHolder(private val binding: ItemHomePageQuestionnaireListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fields cache the binding's views so each bind reads them without a lookup.
         */
        private val questionnaireListNameTV = binding.questionnaireListNameTV
        private val questionnaireListMoreLayout1 = binding.questionnaireListMoreLayout1
        private val questionnaireListMoreValue1 = binding.questionnaireListMoreValue1
        private val questionnaireListMoreLayout2 = binding.questionnaireListMoreLayout2
        private val questionnaireListMoreValue2 = binding.questionnaireListMoreValue2
        private val questionnaireListMoreLayout3 = binding.questionnaireListMoreLayout3
        private val questionnaireListMoreValue3 = binding.questionnaireListMoreValue3
        private val questionnaireListStatusLayout = binding.questionnaireListStatusLayout
        private val questionnaireListStatusTV = binding.questionnaireListStatusTV

        fun onBind(physicianTemplates: PhysicianTemplates) {
            // The name is set on every bind, even when patientQuesMap is null and the other rows
            // are hidden.
            questionnaireListNameTV.text = physicianTemplates.name
            // When patientQuesMap is null the detail rows and status are hidden, so a recycled
            // holder does not keep showing what it was last bound with.
            physicianTemplates.patientQuesMap?.let { patientQuestionnaire ->
                questionnaireListStatusLayout.visibility = View.VISIBLE
                val clinicName = patientQuestionnaire.appointment?.facilityName
                // A null appointment, a null facility name or a whitespace-only name such as "  "
                // hides the clinic row.
                if(!clinicName.isNullOrBlank()) {
                    questionnaireListMoreLayout1.visibility = View.VISIBLE
                    questionnaireListMoreValue1.text = clinicName
                } else questionnaireListMoreLayout1.visibility = View.GONE
                // The member name comes from the template itself, not from patientQuesMap, and its
                // row is hidden when the formed name is blank.
                val memberName = UIUtil.formMemberName(physicianTemplates.member)
                if(memberName.isNotBlank()) {
                    questionnaireListMoreLayout2.visibility = View.VISIBLE
                    questionnaireListMoreValue2.text = memberName
                } else questionnaireListMoreLayout2.visibility = View.GONE
                val appointmentDate = patientQuestionnaire.appointment?.appointmentDate
                // The row is hidden when there is no appointment or no date. Otherwise the date is
                // formatted with the display pattern from ModelUtil.
                if(appointmentDate != null) {
                    questionnaireListMoreLayout3.visibility = View.VISIBLE
                    questionnaireListMoreValue3.text = appointmentDate.toString(ModelUtil.charmDisplayDateFormat())
                } else questionnaireListMoreLayout3.visibility = View.GONE

                // Both flags true gives the Submitted badge. Each branch sets the background, the
                // text and the text colour, so no colour is left over from a recycled row.
                if(patientQuestionnaire.isFilled && patientQuestionnaire.isSubmitted) {
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusSubmittedBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_submitted)
                    questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.questionnaireListStatusSubmittedTxtColor))
                } else if(!(patientQuestionnaire.isSubmitted) && !(patientQuestionnaire.isFilled)) {
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusNewBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_new)
                    questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.questionnaireListStatusNewTxtColor))
                } else {
                    // Reached when exactly one flag is true, for example filled but not submitted,
                    // or submitted but not filled. Either case is shown as Draft.
                    questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusDraftBg)
                    questionnaireListStatusTV.setText(R.string.questionnaire_status_draft)
                    questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.questionnaireListStatusDraftTxtColor))
                }
            } ?: run {
                questionnaireListMoreLayout1.visibility = View.GONE
                questionnaireListMoreLayout2.visibility = View.GONE
                questionnaireListMoreLayout3.visibility = View.GONE
                questionnaireListStatusLayout.visibility = View.GONE
            }
        }
    }
}
