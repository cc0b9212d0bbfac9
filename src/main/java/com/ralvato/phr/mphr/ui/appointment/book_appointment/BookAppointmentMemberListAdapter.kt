/*
 * Supplies member suggestions for an autocomplete field. The adapter keeps its own copy of all
 * members, and its filter fills the displayed items with members whose formed name contains the
 * typed text, leaving out members in selectedMemberList. Picking a suggestion writes the name plus
 * ":memberId" into the field, and a constraint containing ":" yields no suggestions, so the chosen
 * text does not reopen the list. When nothing matches, a placeholder member with the dummy id is
 * shown, and getView draws it as a "no member available" row.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMemberListForMessageBinding
import com.ralvato.phr.mphr.databinding.ItemShareDocumentAddNewContactTemplateBinding
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.util.UIUtil.Companion.formMemberInitials
import com.ralvato.phr.mphr.util.UIUtil.Companion.formMemberName

class BookAppointmentMemberListAdapter(
        context: Context,
        memberList: ArrayList<Member>) : ArrayAdapter<Member>(context, 0, memberList) {

    private var memberSelectListener: MemberSelectListener? = null
    interface MemberSelectListener {
                fun onMemberSelect(member: Member)
    }

    /**
     * The source list that the filter searches. The setter copies new contents into the existing
     * list under its lock instead of replacing the list, because performFiltering runs on a worker
     * thread and locks this same object.
     */
    var memberList : ArrayList<Member> = ArrayList()
        set(value) {
            synchronized(field) {
                field.clear()
                field.addAll(value)
            }
        }

    /**
     * Members already chosen elsewhere, which filtering skips; it is updated in place the same way
     * as memberList.
     */
    var selectedMemberList : ArrayList<Member> = ArrayList()
        set(value) {
            synchronized(field) {
                field.clear()
                field.addAll(value)
            }
        }

    /**
     * ArrayAdapter keeps the constructor's list as its displayed items, and publishResults clears
     * those. The copy made here keeps the full list available for later filtering.
     */
    init {
        this.memberList.clear()
        this.memberList.addAll(memberList)
    }

    override fun getFilter(): Filter = memberFilter

    fun setMemberSelectListener(listener: MemberSelectListener) {
        memberSelectListener = listener
    }

    var memberFilter: Filter  = object : Filter() {
        // A blank constraint shows every member.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestions: ArrayList<Member> = ArrayList()
            Log.d("MDChipsSelectAE", "constraint -> ${constraint ?: ""}")
            if (!constraint.isNullOrBlank()) {
                // A constraint holding ":" is an already chosen entry and yields no suggestions
                if (!constraint.contains(":")) {
                    synchronized(this@BookAppointmentMemberListAdapter.memberList) {
                        synchronized(selectedMemberList) {
                            suggestions.addAll(this@BookAppointmentMemberListAdapter.memberList.filter {
                                formMemberName(it).contains(constraint, true) && !selectedMemberList.contains(it)
                            })
                        }
                    }
                    if (suggestions.isEmpty()) {
                        // Placeholder entry rendered as "no member available"
                        suggestions.add(
                            Member(
                                context.getString(R.string.dummy_id_str),
                                context.getString(R.string.full_name_str)
                            )
                        )
                    }
                }
            } else {
                synchronized(this@BookAppointmentMemberListAdapter.memberList) {
                    suggestions.addAll(this@BookAppointmentMemberListAdapter.memberList)
                }
            }
            Log.d("MDChipsSelectAE", "suggestions size-> ${suggestions.size}")
            results.count = suggestions.size
            results.values = suggestions
            return results
        }

        // Replaces the displayed items with the filter's suggestions and refreshes the list.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            clear()
            results.values?.let {
                if (it is Collection<*>) {
                    addAll(it as Collection<Member>)
                }
            }

            this@BookAppointmentMemberListAdapter.notifyDataSetChanged()
            Log.d("MDChipsSelectAE", "result size-> $count")
        }

        // A member without an id gives just the name, with no ":" suffix.
        override fun convertResultToString(resultValue: Any): CharSequence {
            val member = (resultValue as Member)
            var result = formMemberName(member)
            result += if (member.memberId.isNullOrBlank()) "" else ":${member.memberId}"
            return result
        }
    }


    /**
     * Rows from the placeholder layout are tagged "No Member" and are never reused for real
     * members; such a convertView leads to a new inflate.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val memberItem: Member? = getItem(position)
        if (memberItem?.memberId.equals(context.getString(R.string.dummy_id_str),false)) {
            val bindingNoMember: ItemShareDocumentAddNewContactTemplateBinding = ItemShareDocumentAddNewContactTemplateBinding.inflate(
                LayoutInflater.from(context), parent, false)
            bindingNoMember.root.tag = "No Member"
            bindingNoMember.addNewContactTV.setText(R.string.no_member_available)
            bindingNoMember.addNewContactTV.setTextColor(context.getColor(R.color.black))
            return bindingNoMember.root
        }
        val binding: ItemMemberListForMessageBinding = if (convertView == null) {
            ItemMemberListForMessageBinding.inflate(LayoutInflater.from(context), parent, false )
        }else {
            if (convertView.tag == "No Member") {
                ItemMemberListForMessageBinding.inflate(LayoutInflater.from(context),parent,false)
            } else {
                ItemMemberListForMessageBinding.bind(convertView)?: ItemMemberListForMessageBinding.inflate(LayoutInflater.from(context),parent,false)
            }
        }


        binding.memberListName.setText(formMemberName(memberItem))
        binding.memberListDummyTV.setText(formMemberInitials(memberItem?.fullName?:""))
        // A blank specialization or the literal text "null" counts as none. In that case the name
        // gets layout weight 2 and the detail line is emptied; otherwise the name gets weight 1
        // and the specialization is shown.
        if (memberItem?.specialization.isNullOrBlank() || memberItem?.specialization.equals("null",ignoreCase = true)) {
            val llParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                2f
            )
            binding.memberListName.layoutParams = llParams
            binding.memberListDetail.setText("")
        } else  {
            val llParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                1f)
            binding.memberListName.layoutParams = llParams
            binding.memberListDetail.setText(memberItem?.specialization?:"")
        }

        return binding.root
    }
}
