/*
 * Feeds a dashboard RecyclerView with recent messages, showing at most the first two of whatever
 * list setMessageList supplies. setMessageList copies the list, refreshes the view and captures
 * the selected patient from AuthManager. Each ViewHolder then uses that patient to decide whether
 * the sender is the patient or a member. Rows show sender initials first and swap to a
 * Picasso-loaded photo only when the load succeeds. Taps are forwarded to the listener given
 * through setMessageSelectListener.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemRecentMessageBinding
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.message.MessageActivity
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class RecentMessageListAdapter(val picasso: Picasso, val authManager: AuthManager) :
    RecyclerView.Adapter<RecentMessageListAdapter.ViewHolder>() {

    /**
     * Holds the full supplied list; getItemCount exposes only its first two entries.
     */
    private val messageList: ArrayList<Messages>
    private var messageListener: MessageActivity.MessageListener? = null
    /**
     * Captured in setMessageList and read by every ViewHolder bind; null until the first list is
     * set.
     */
    private var patient: Patient? = null

    init {
        messageList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecentMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), picasso
        )
    }

    override fun getItemCount(): Int {
        // Caps rows at two: a list of 5 shows 2, a list of 1 shows 1, and an empty list shows
        // none.
        return if (messageList.size > 2) {
            2
        } else {
            messageList.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = messageList[position]
        holder.onBind(item)

        holder.itemView.setOnClickListener {
            // The closure captures both item and the bind-time position.
            messageListener?.onMessageSelect(item, holder.itemView, position)
        }
    }

    /**
     * Returns the full copied size, not the capped row count, so a 5-message list returns 5 while
     * only 2 rows appear.
     */
    fun setMessageList(messageList: List<Messages>): Int {
        this.messageList.clear()
        this.messageList.addAll(messageList)
        notifyDataSetChanged()
        // The patient is re-read from AuthManager on every list update.
        patient = authManager.selectedPatientLive.value
        return this.messageList.size
    }


    fun setMessageSelectListener(listener: MessageActivity.MessageListener) {
        messageListener = listener
    }

    /**
     * Declared inner so onBind can read the adapter's patient and authManager.
     */
    inner class ViewHolder(val binding: ItemRecentMessageBinding, val picasso: Picasso) :
        RecyclerView.ViewHolder(binding.root) {
        val memberNameTV = binding.recentMessageMemberNameTV
        val subjectTV = binding.recentMessageSubjectTV
        val dateTV = binding.recentMessageDateTV
        val memberImg = binding.recentMessageProfilePic
        val memberDummyTV = binding.recentMessageProfileDummyTV

        fun onBind(item: Messages) {
            memberNameTV.text = item.messageRecipient?.fromName
            dateTV.text = ModelUtil.getDisplayDateForMessage(item.messageDate)
            if (item.subject.isNullOrBlank())
                subjectTV.text = itemView.context.getString(R.string.message_list_no_subject_str)
            else subjectTV.text = item.subject!!

            //img load
            if (item.messageRecipient?.fromId == patient?.practicePatientId) {
                //sender is patient
                val name = UIUtil.formPatientInitials(patient ?: Patient())
                // Reached when the sender id matches the patient's practicePatientId, including
                // when both are null, in which case initials come from an empty Patient; the
                // initials show while the image stays hidden.
                memberImg.visibility = View.INVISIBLE
                memberDummyTV.visibility = View.VISIBLE
                memberDummyTV.text = name

                // The patient photo is requested only when it is flagged as available online and
                // the user is online; otherwise the initials stay.
                if (patient?.isPhotoAvailableOnline == true && authManager.isUserOnline) {
                    picasso.load(APIList.getPatientImageURL(patient?.practicePatientId))
                        .resize(
                            itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size),
                            itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
                        )
                        .into(memberImg, object : Callback {
                            override fun onSuccess() {
                                memberDummyTV.visibility = View.GONE
                                memberImg.visibility = View.VISIBLE
                            }

                            // On failure the initials placeholder remains visible.
                            override fun onError(e: Exception?) {
                            }

                        })
                }
            } else {
                //sender is member
                val name = UIUtil.formMemberInitials(item.messageRecipient?.fromName ?: "")
                memberDummyTV.visibility = View.VISIBLE
                memberDummyTV.text = name
                memberImg.visibility = View.INVISIBLE
                // A member photo is always requested, resized to a square because the same
                // dimension sets both width and height.
                picasso.load(
                    APIList.getMemberImageURL(
                        item.messageRecipient?.fromId,
                        item.practiceId
                    )
                )
                    .resize(
                        itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size),
                        itemView.resources.getDimensionPixelSize(R.dimen.message_detail_sent_member_image_size)
                    )
                    .into(memberImg, object : Callback {
                        override fun onSuccess() {
                            memberImg.visibility = View.VISIBLE
                            memberDummyTV.visibility = View.GONE
                        }

                        override fun onError(e: Exception?) {
                        }

                    })
            }
        }
    }
}
