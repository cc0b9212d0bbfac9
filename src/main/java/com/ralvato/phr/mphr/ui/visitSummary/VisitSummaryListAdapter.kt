/*
 * Feeds a RecyclerView with patient encounters, where a null entry stands for a trailing loading
 * row drawn by InfiniteScrollViewHolder. Callers replace the list with setVisitSummaryList, append
 * pages with addVisitSummaryList, and bracket each page load with addInfiniteScroll and
 * removeInfiniteScroll. Each row shows the date, with the year only when it differs from the
 * current year, plus the member and facility names, an optional reason and read or unread styling.
 * Tapping a row tells the listener and restyles that row as read.
 */
package com.ralvato.phr.mphr.ui.visitSummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemVisitSummaryListBinding
import com.ralvato.phr.mphr.model.PatientEncounterList
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import org.joda.time.DateTime

class VisitSummaryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null slots mark loading rows; getItemViewType relies on this to choose the row type.
     */
    private var visitSummaryList: ArrayList<PatientEncounterList?> = arrayListOf()

    private val viewTypeVisitSummary = 1
    private val viewTypeScroll = 2
    /**
     * Year reference for date formatting; it is reset only on a full replace, so appended pages
     * compare against the time of the last replace.
     */
    private var currentDate: DateTime = DateTime.now()

    /**
     * Null until setVisitSummarySelectListener is called, so taps before then only restyle the
     * row.
     */
    private var listener: VisitSummarySelectListener? = null

    interface VisitSummarySelectListener {
        fun onVisitSummarySelect(visitSummary: PatientEncounterList)
    }

    /**
     * Any view type other than viewTypeVisitSummary gets the loading holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeVisitSummary) {
            val binding =
                ItemVisitSummaryListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ViewHolder(binding)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return visitSummaryList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null slot, as added by addInfiniteScroll, is the loading row.
        return if (visitSummaryList[position] != null) {
            viewTypeVisitSummary
        } else {
            viewTypeScroll
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val visitSummary = visitSummaryList[position]
        // Loading rows need no binding, and the holder check also guards the use of ViewHolder
        // members.
        if (visitSummary != null && holder is ViewHolder) {
            holder.onBind(visitSummary, currentDate)
            // The click listener is set again on each bind, so a recycled holder reports the item
            // last bound to it.
            holder.itemView.setOnClickListener {
                // Notifies the listener, then restyles both text views as read at once; readStatus
                // is not changed here, so rebinding the same unchanged item styles it as unread
                // again.
                listener?.onVisitSummarySelect(visitSummary)
                // change style
                TextViewCompat.setTextAppearance(
                    holder.visitSummaryListDateTV,
                    R.style.itemIsRead
                )
                TextViewCompat.setTextAppearance(
                    holder.visitSummaryListMemberAndFacilityNameTV,
                    R.style.itemIsRead
                )
            }
        }
    }

    /**
     * Drops every row, including any loading row, and returns the new size; for example, a
     * three-item input returns 3 and an empty one returns 0.
     */
    fun setVisitSummaryList(visitSummaryList: ArrayList<PatientEncounterList>): Int {
        this.visitSummaryList.clear()
        this.visitSummaryList.addAll(visitSummaryList)
        notifyDataSetChanged()
        currentDate = DateTime.now()
        return this.visitSummaryList.size
    }

    /**
     * Appends at the end, so a loading row still in the list would end up between pages;
     * removeInfiniteScroll needs to run first.
     */
    fun addVisitSummaryList(visitSummaryList: ArrayList<PatientEncounterList>) {
        this.visitSummaryList.addAll(visitSummaryList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        visitSummaryList.add(null)
        // Position of the new null entry; for example, it is 20 after 20 items.
        notifyItemInserted(visitSummaryList.size - 1)
    }

    fun removeInfiniteScroll() {
        // Removes whatever is last, so the last entry must be the loading row; on an empty list
        // removeAt(-1) throws.
        visitSummaryList.removeAt(visitSummaryList.size - 1)
        // After removal the size equals the old last index; for example, 21 entries become 20 and
        // position 20 is reported.
        notifyItemRemoved(visitSummaryList.size)
    }

    inner class ViewHolder(private val binding: ItemVisitSummaryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposed so the click handler in onBindViewHolder can restyle these views.
         */
        val visitSummaryListDateTV = binding.visitSummaryListDateTV
        val visitSummaryListMemberAndFacilityNameTV =
            binding.visitSummaryListMemberAndFacilityNameTV
        val visitSummaryListReasonTV = binding.visitSummaryListReasonTV

        fun onBind(visitSummary: PatientEncounterList, currentDate: DateTime) {
            // A null date gives a null year that never equals currentDate.year, and the text is
            // null in either branch.
            visitSummaryListDateTV.text =
                if (currentDate.year == visitSummary.date?.year) {
                    visitSummary.date?.toString(ModelUtil.appointmentSpecificDateFormat())
                } else {
                    visitSummary.date?.toString(ModelUtil.appointmentSpecificDateYearFormat())
                }

            val facilityName = visitSummary.facility?.facilityName
            val memberName = visitSummary.member?.fullName
            // With both names non-blank the template combines the facility and the formatted
            // member name; with only one, that one is shown; with neither, the text is cleared so
            // a recycled row shows nothing stale.
            if (!facilityName.isNullOrBlank() && !memberName.isNullOrBlank()) {
                visitSummaryListMemberAndFacilityNameTV.text =
                    itemView.context.getString(
                        R.string.appointment_list_str_template,
                        visitSummary.facility?.facilityName,
                        UIUtil.formMemberName(visitSummary.member)
                    )
            } else {
                if (!memberName.isNullOrBlank()) {
                    visitSummaryListMemberAndFacilityNameTV.text =
                        UIUtil.formMemberName(visitSummary.member)
                } else {
                    if (!facilityName.isNullOrBlank()) {
                        visitSummaryListMemberAndFacilityNameTV.text =
                            visitSummary.facility?.facilityName
                    } else {
                        visitSummaryListMemberAndFacilityNameTV.text = ""
                    }
                }
            }

            val reason = visitSummary.reason
            // A null or blank reason hides the view, so rows without one collapse.
            if (!reason.isNullOrBlank()) {
                visitSummaryListReasonTV.visibility = View.VISIBLE

                // The reason label and the reason fill the two-string template before UIUtil
                // formats the result.
                val reasonStr =
                    itemView.context.getString(
                        R.string.two_string_template,
                        itemView.context.getString(R.string.book_appointment_reason_str),
                        visitSummary.reason
                    )
                visitSummaryListReasonTV.text =
                    UIUtil.makeFirstWordFontMedium(
                        itemView.context,
                        reasonStr
                    )
            } else {
                visitSummaryListReasonTV.visibility = View.GONE
            }

            // Both branches set a style, so a recycled holder never keeps the previous item's read
            // state.
            if (!visitSummary.readStatus) {
                TextViewCompat.setTextAppearance(
                    visitSummaryListDateTV,
                    R.style.itemIsNotRead
                )
                TextViewCompat.setTextAppearance(
                    visitSummaryListMemberAndFacilityNameTV,
                    R.style.itemIsNotRead
                )
            } else {
                TextViewCompat.setTextAppearance(
                    visitSummaryListDateTV,
                    R.style.itemIsRead
                )
                TextViewCompat.setTextAppearance(
                    visitSummaryListMemberAndFacilityNameTV,
                    R.style.itemIsRead
                )
            }
        }
    }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    fun setVisitSummarySelectListener(visitSummarySelectListener: VisitSummarySelectListener) {
        this.listener = visitSummarySelectListener
    }
}
