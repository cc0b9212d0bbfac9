/*
 * Shows physician templates in a RecyclerView, one row per template, with the name, up to three
 * optional detail rows and a status badge. Callers load rows with setQuestionnaireList to replace
 * everything or with addQuestionnaireList to append, and both redraw the whole list. Tapping a row
 * hands its template to whatever select listener was last set, so the listener can be set before
 * or after the data arrives.
 */
package com.ralvato.phr.mphr.ui.questionnaire

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireListBinding
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class QuestionnaireCurrentListAdapter: RecyclerView.Adapter<QuestionnaireCurrentListAdapter.ViewHolder>() {
    /**
     * Backing list, changed in place by clear and addAll rather than reassigned, so getItemCount
     * and onBindViewHolder read the same instance.
     */
    private var physicianTemplateList: ArrayList<PhysicianTemplates> = ArrayList()
    /**
     * Stays null until setQuestionnaireSelectListener is called, and a tap before that does
     * nothing.
     */
    private var questionnaireSelectListener: QuestionnaireActivity.QuestionnaireSelectListener? = null

    /**
     * Holds only the binding from the latest onCreateViewHolder call, while each row's holder
     * keeps its own binding.
     */
    lateinit var binding: ItemQuestionnaireListBinding

    /**
     * Caches the row's views once at creation, so onBind does no lookups when a recycled row is
     * rebound.
     */
    inner class ViewHolder(private val binding: ItemQuestionnaireListBinding): RecyclerView.ViewHolder(binding.root) {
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
            questionnaireListNameTV.text = physicianTemplates.name

            // Templates without a patientQuesMap fall through to the run block, which hides all
            // detail rows and the status badge.
            physicianTemplates.patientQuesMap?.let {
                // More value 1
                val facilityName = it.appointment?.facilityName
                // Each detail row is set to VISIBLE or GONE on every bind, because a recycled row
                // keeps whatever state the previous template left it in.
                if (!facilityName.isNullOrBlank()) {
                    questionnaireListMoreLayout1.visibility = View.VISIBLE
                    questionnaireListMoreValue1.text = facilityName
                } else {
                    questionnaireListMoreLayout1.visibility = View.GONE
                }

                // More value 2
                val memberName = UIUtil.formMemberName(physicianTemplates.member)
                // The member name is checked for blank rather than null, so an empty formatted
                // name hides the row.
                if (memberName.isNotBlank()) {
                    questionnaireListMoreLayout2.visibility = View.VISIBLE
                    questionnaireListMoreValue2.text = memberName
                } else {
                    questionnaireListMoreLayout2.visibility = View.GONE
                }

                // More value 3
                if (it.appointment?.appointmentDate != null) {
                    questionnaireListMoreLayout3.visibility = View.VISIBLE
                    questionnaireListMoreValue3.text = it.appointment?.appointmentDate?.toString(ModelUtil.charmDisplayDateFormat())
                } else {
                    questionnaireListMoreLayout3.visibility = View.GONE
                }

                // Set status
                questionnaireListStatusLayout.visibility = View.VISIBLE
                // Status comes from two flags: filled and submitted gives Submitted, neither gives
                // New, and one alone gives Draft. For example, isFilled true with isSubmitted
                // false is Draft, and so is the reverse.
                when {
                    it.isFilled && it.isSubmitted -> {
                        questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusSubmittedBg)
                        questionnaireListStatusTV.setText(R.string.questionnaire_status_submitted)
                        // The text colour is resolved through ContextCompat from the row's
                        // context, because setTextColor takes a colour value rather than a
                        // resource id.
                        questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.questionnaireListStatusSubmittedTxtColor))
                    }
                    !it.isSubmitted && !it.isFilled -> {
                        questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusNewBg)
                        questionnaireListStatusTV.setText(R.string.questionnaire_status_new)
                        questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.questionnaireListStatusNewTxtColor))
                    }
                    else -> {
                        questionnaireListStatusLayout.setBgColor(R.color.questionnaireListStatusDraftBg)
                        questionnaireListStatusTV.setText(R.string.questionnaire_status_draft)
                        questionnaireListStatusTV.setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.questionnaireListStatusDraftTxtColor))
                    }
                }
            } ?: run {
                questionnaireListMoreLayout1.visibility = View.GONE
                questionnaireListMoreLayout2.visibility = View.GONE
                questionnaireListMoreLayout3.visibility = View.GONE
                questionnaireListStatusLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, and the binding is
        // also stored in the adapter's binding field.
        binding = ItemQuestionnaireListBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return physicianTemplateList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentResource = physicianTemplateList[position]

        holder.onBind(currentResource)
        // The listener is set on every bind so that a recycled row reports the template it now
        // shows. The select listener field is read at tap time.
        holder.itemView.setOnClickListener {
            questionnaireSelectListener?.onQuestionnaireSelect(currentResource)
        }
    }

    fun setQuestionnaireSelectListener(listener: QuestionnaireActivity.QuestionnaireSelectListener) {
        this.questionnaireSelectListener = listener
    }

    /**
     * Replaces all rows and returns the size of the passed list, which equals the new item count,
     * so a caller can treat zero as empty.
     */
    fun setQuestionnaireList(physicianTemplateList: List<PhysicianTemplates>): Int {
        this.physicianTemplateList.clear()
        this.physicianTemplateList.addAll(physicianTemplateList)
        notifyDataSetChanged()
        return physicianTemplateList.size
    }

    /**
     * Appends rows, but notifyDataSetChanged rebinds every row, not only the new ones.
     */
    fun addQuestionnaireList(physicianTemplateList: List<PhysicianTemplates>) {
        this.physicianTemplateList.addAll(physicianTemplateList)
        notifyDataSetChanged()
    }
}
