/*
 * Adapter that keeps its own copy of the announcement list and binds each row's date and subject,
 * styling the subject as read or unread. A tap first notifies the registered listener, then marks
 * the item read in memory and restyles the row at once. setAnnouncementList swaps the whole
 * contents and rebinds everything, returning the new count for the caller's empty state.
 */
package com.ralvato.phr.mphr.ui.announcement

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemAnnoucementListBinding
import com.ralvato.phr.mphr.model.Announcements
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil

class AnnouncementListAdapter(
    val authManager: AuthManager
) : RecyclerView.Adapter<AnnouncementListAdapter.ViewHolder>() {

    private var binding: ItemAnnoucementListBinding? = null
    /**
     * Holds the same Announcements objects as the list passed in, so a read flag set on tap stays
     * on those objects until a new list replaces them.
     */
    private val announcementList = ArrayList<Announcements>()
    private var listener: AnnouncementListSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAnnoucementListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return announcementList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val announcements = announcementList[position]
        holder.bindView(announcements)
        // The listener is called before the item is marked read, so it still sees the item's
        // earlier read state.
        holder.itemView.setOnClickListener {
            listener?.onAnnouncementListClick(announcements)
            // The read flag changes only in memory here; no repository call is made for it in this
            // class.
            if (!announcements.isRead) {
                announcements.isRead = true
                holder.changeItemToRead()
            }
        }
    }

    /**
     * Replaces the contents instead of appending, so a duplicate fetch result never doubles the
     * rows; an empty list clears the adapter.
     */
    fun setAnnouncementList(announcementList: ArrayList<Announcements>): Int {
        this.announcementList.clear()
        this.announcementList.addAll(announcementList)
        notifyDataSetChanged()
        // Equal to the stored size, because the stored list is cleared and then filled with
        // exactly these items.
        return announcementList.size
    }

    fun setAnnouncementListSelectListener(announcementListSelectListener: AnnouncementListSelectListener) {
        this.listener = announcementListSelectListener
    }

    inner class ViewHolder(binding: ItemAnnoucementListBinding) : RecyclerView.ViewHolder(binding.root) {

        private val announcementListDate: TextView = binding.announcementListDateTV
        private val announcementListSubject: TextView = binding.announcementListSubjectTV

        fun bindView(announcements: Announcements) {
            announcementListDate.text = announcements.time?.toString(ModelUtil.charmDisplayDateFormat())
            announcementListSubject.text = announcements.subject
            // Both styles are applied explicitly because recycled holders keep the previous item's
            // style otherwise.
            if (announcements.isRead) {
                changeItemToRead()
            } else {
                changeItemToNotRead()
            }
        }

        private fun changeItemToNotRead() {
            TextViewCompat.setTextAppearance(announcementListSubject, R.style.itemIsNotRead)
        }

        fun changeItemToRead() {
            TextViewCompat.setTextAppearance(announcementListSubject, R.style.itemIsRead)
        }
    }

    interface AnnouncementListSelectListener {
        fun onAnnouncementListClick(announcements: Announcements)
    }

}
