/*
 * Shows an inbox of messages in a RecyclerView, where a null entry in the backing list stands for
 * a loading row at the end used for infinite scrolling. The owning screen fills the list through
 * setMessages and addMessages and brackets each page load with addInfiniteScroll and
 * removeInfiniteScroll. Taps and long presses go back to it through a
 * MessageActivity.MessageListener. Each row holder keeps its own main-thread Handler, which swaps
 * the plain white background for a ripple drawable after a delay unless a selection cancels it
 * first.
 */
package com.ralvato.phr.mphr.ui.message

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMessageListBinding
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener

class MessageInboxListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeMessage = 1
    private val viewTypeScroll = 2
    /**
     * A null entry is the loading row: getItemViewType maps null to viewTypeScroll and any message
     * to viewTypeMessage.
     */
    private val messageList = ArrayList<Messages?>()
    private var messageListener: MessageActivity.MessageListener? = null
    private var messageMultiSelectListener: OnMultipleSelectChangeListener? = null
    private var isMultiSelectEnabled = false

    inner class ViewHolder(private val binding: ItemMessageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val messageDateTV: TextView = binding.messageListDateTV
        val messageFromSpaceTV: TextView = binding.messageListFromOrToTV
        val messageSubjectTV: TextView = binding.messageListSubjectTV
        val messageAttachmentIcon: ImageView = binding.messageListAttachmentIcon
        val messageConstraintLayout: ConstraintLayout = binding.messageListConstrainLayout

        /**
         * Bound to the main looper, so the delayed background change runs on the UI thread that
         * owns the views.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val runnable = Runnable {
            messageConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        /**
         * Every view property is set on each call because holders are recycled, so nothing from a
         * previous message may be left over.
         */
        fun onBind(messages: Messages) {
            // set date in item
            messageDateTV.text = ModelUtil.getDisplayDateForMessage(messages.messageDate)

            // Set subject in item
            if (messages.subject.isNullOrBlank()) {
                messageSubjectTV.text = itemView.context.getString(R.string.message_list_no_subject_str)
            } else {
                messageSubjectTV.text = messages.subject
            }

            // Set from name in item
            messageFromSpaceTV.text = messages.messageRecipient?.fromName

            // change text style when message is not read (status 0)
            if (messages.messageRecipient?.status == 0) {
                changeItemToNotRead()
            } else {
                changeItemToRead()
            }

            // if selected then change bg to selection color
            if (messages.isSelected) {
                changeBgToSelected()
            } else {
                changeBgToUnSelected()
            }

            // show attachment icon if message has attachment
            if (messages.hasAttachments == true) {
                messageAttachmentIcon.visibility = View.VISIBLE
            } else {
                messageAttachmentIcon.visibility = View.GONE
            }
        }

        fun changeBgToSelected() {
            // Cancels a pending ripple restore, which would otherwise overwrite the selected
            // colour once its delay ran out.
            handler.removeCallbacks(runnable)
            messageConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            // The row shows plain white at once and switches to the ripple drawable only after
            // ModelUtil.delayedTimingForRippleChange.
            messageConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }

        private fun changeItemToNotRead() {
            TextViewCompat.setTextAppearance(messageSubjectTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(messageDateTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(messageFromSpaceTV, R.style.itemIsNotRead)
        }

        fun changeItemToRead() {
            TextViewCompat.setTextAppearance(messageSubjectTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(messageDateTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(messageFromSpaceTV, R.style.itemIsRead)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: RecyclerView.ViewHolder
        // Any view type other than viewTypeMessage gets the loading holder.
        if (viewType == viewTypeMessage) {
            val binding = ItemMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemView = ViewHolder(binding)
        } else {
            itemView = InfiniteScrollViewHolder.getNewInstance(parent)
        }

        return itemView
    }

    override fun getItemCount() = messageList.size

    override fun getItemViewType(position: Int): Int {
        return if (messageList[position] != null) {
            viewTypeMessage
        } else {
            viewTypeScroll
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messages = messageList[position]
        // The type check also keeps the null loading row out of this binding.
        if (messages != null && holder is ViewHolder) {
            holder.onBind(messages)
            // on Item Long Click Listener
            holder.itemView.setOnLongClickListener {
                messageListener?.onMessageDelete(messages, position)
                return@setOnLongClickListener true
            }
            // on Item Click Listener
            holder.itemView.setOnClickListener {
                messageListener?.onMessageSelect(
                    messages,
                    holder.itemView,
                    position
                )
                // mark an unread message (status 0) as read (status 1)
                if (messages.messageRecipient?.status == 0) {
                    messages.messageRecipient?.status = 1
                    holder.changeItemToRead()
                }
            }
        }
    }

    /**
     * Replaces the whole content and returns the new count, so 20 messages in gives 20 back.
     */
    fun setMessages(messageList: ArrayList<Messages>): Int {
        this.messageList.clear()
        this.messageList.addAll(messageList)
        notifyDataSetChanged()
        return this.messageList.size
    }

    /**
     * New messages go after whatever entries are already at the end, and all rows are redrawn.
     */
    fun addMessages(messageList: ArrayList<Messages>) {
        this.messageList.addAll(messageList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        // Adding null puts the loading row at the new last index, which is the index passed to
        // notifyItemInserted.
        messageList.add(null)
        notifyItemInserted(messageList.size - 1)
    }

    fun removeInfiniteScroll() {
        // After removing the last entry, the size equals its old index: with 21 entries the
        // loading row sits at 20, and the size drops to 20.
        messageList.removeAt(messageList.size - 1)
        notifyItemRemoved(messageList.size)
    }

    fun removeMessage(position: Int): Int {
        messageList.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed position onward are rebound, so their click listeners pick up
        // their shifted positions.
        notifyItemRangeChanged(position, messageList.size)
        return messageList.size
    }

    private fun checkAllIsUnchecked() {
        // Returns as soon as any message is still selected, and multi-select is switched off and
        // reported only when none are.
        for (d in messageList) {
            if (d != null && d.isSelected) {
                return
            }
        }
        isMultiSelectEnabled = false
        messageMultiSelectListener?.onMultiSelect(false)
    }

    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        // Clears the selection flag on every message while skipping the null loading row, then
        // redraws so each row rebinds to the unselected background.
        for (d in messageList) {
            if (d == null) {
                continue
            }
            d.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setMessageSelectListener(listener: MessageActivity.MessageListener) {
        // Without a listener, the taps and long presses handled in onBindViewHolder reach nobody.
        this.messageListener = listener
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        // This listener is told false when checkAllIsUnchecked finds no selected message left.
        this.messageMultiSelectListener = listener
    }
}
