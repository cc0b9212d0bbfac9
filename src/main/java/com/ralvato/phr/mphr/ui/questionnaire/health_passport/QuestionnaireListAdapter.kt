/*
 * RecyclerView adapter that shows one row per template, with the template name as the row text.
 * The activity fills it through setQuestionnaireList and gets row taps back through the listener
 * it registers with setQuestionnaireSelectListener.
 */
package com.ralvato.phr.mphr.ui.questionnaire.health_passport

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.IteemQuestionnaireHpListBinding
import com.ralvato.phr.mphr.model.PhysicianTemplates
import com.ralvato.phr.mphr.ui.questionnaire.QuestionnaireActivity

class QuestionnaireListAdapter :
    RecyclerView.Adapter<QuestionnaireListAdapter.ViewHolder>() {

    /**
     * The adapter owns this list and copies callers' items into it, so later changes to the list
     * that was passed in do not show up in the rows.
     */
    private var physicianTemplateList: ArrayList<PhysicianTemplates> = ArrayList()
    private var questionnaireSelectListener: QuestionnaireActivity.QuestionnaireSelectListener? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IteemQuestionnaireHpListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.physicianTemplateList.size
    }

    /**
     * The click listener is set on every bind, so a recycled row always reports the template at
     * its current position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val physicianTemplates = physicianTemplateList[position]
        holder.onBind(physicianTemplates)
        holder.itemView.setOnClickListener {
            questionnaireSelectListener?.onQuestionnaireSelect(physicianTemplates)
        }
    }

    fun setQuestionnaireSelectListener(listener: QuestionnaireActivity.QuestionnaireSelectListener) {
        this.questionnaireSelectListener = listener
    }

    /**
     * Clears and refills the list, then refreshes all rows. The return value is the new item
     * count, which the activity uses to choose between the list and the no-data text.
     */
    fun setQuestionnaireList(physicianTemplateList: List<PhysicianTemplates>): Int {
        this.physicianTemplateList.clear()
        this.physicianTemplateList.addAll(physicianTemplateList)
        notifyDataSetChanged()
        return physicianTemplateList.size
    }

    inner class ViewHolder(binding: IteemQuestionnaireHpListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val questionnaireListNameTV: TextView = binding.questionnaireListHPNameTV

        fun onBind(physicianTemplates: PhysicianTemplates) {
            questionnaireListNameTV.text = physicianTemplates.name
        }
    }
}
