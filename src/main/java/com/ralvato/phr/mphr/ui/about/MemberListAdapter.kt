/*
 * Shows members in a RecyclerView, each row having a name line and an optional specialization
 * line. The adapter keeps its own copy of the list. setMemberList replaces the whole list, redraws
 * every row and returns the new count, so callers can choose between the list and an empty view.
 */
package com.ralvato.phr.mphr.ui.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAboutMemberListBinding
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.util.UIUtil

class MemberListAdapter : RecyclerView.Adapter<MemberListAdapter.ViewHolder>(){

    /**
     * A private copy, so later changes to the caller's list do not reach the rows until
     * setMemberList is called again.
     */
    private val memberList = ArrayList<Member>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAboutMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = memberList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(memberList[position])
    }

    fun setMemberList(memberList: ArrayList<Member>): Int{
        this.memberList.clear()
        this.memberList.addAll(memberList)
        notifyDataSetChanged()
        // The size of the argument, which equals the adapter's count after the clear and addAll.
        return memberList.size
    }

    inner class ViewHolder(binding: ItemAboutMemberListBinding): RecyclerView.ViewHolder(binding.root){
        val memberListNameTV: TextView = binding.aboutMemberListNameTV
        val memberListSpecializationTV: TextView = binding.aboutMemberListSpecializationTV

        fun onBind(member: Member){
            // The name comes from UIUtil.formMemberName, and the degree is joined through
            // two_string_template only when it is neither null nor blank.
            memberListNameTV.text = if(!member.degree.isNullOrBlank()) itemView.context.getString(R.string.two_string_template, UIUtil.formMemberName(member), member.degree) else UIUtil.formMemberName(member)
            // Visibility is set in both branches because recycled holders may still carry the
            // previous member's state.
            if(!member.specialization.isNullOrBlank()){
                memberListSpecializationTV.visibility = View.VISIBLE
                memberListSpecializationTV.text = member.specialization
            } else memberListSpecializationTV.visibility = View.GONE
        }
    }
}
