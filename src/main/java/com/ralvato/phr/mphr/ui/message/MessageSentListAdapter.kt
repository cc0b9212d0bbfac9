/*
 * Displays a list of sent messages in which a null entry stands for a loading row at the end,
 * while non-null entries render through the inner ViewHolder. Callers replace the list with
 * setMessages or append a page with addMessages. They wrap each page load in addInfiniteScroll and
 * removeInfiniteScroll, and removeInfiniteScroll drops whichever entry is last, so nothing may be
 * appended between the two calls. Taps and long presses on a row are passed to the MessageListener
 * together with the message and its bound position. Selection lives on each item's isSelected
 * flag, and the row background follows it.
 */
package com.ralvato.phr.mphr.ui.message

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMessageListBinding
import com.ralvato.phr.mphr.model.Messages
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener

class MessageSentListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder picks a holder type
     * from them.
     */
    private val viewTypeMessage: Int
    private val viewTypeScroll: Int
    private var isMultiSelectEnabled: Boolean
    private var messageListener: MessageActivity.MessageListener?
    private var messageMultiSelectListener: OnMultipleSelectChangeListener?
    private var messageList: ArrayList<Messages?>

    init {
        messageList = ArrayList()
        messageListener = null
        messageMultiSelectListener = null
        viewTypeMessage = 1
        viewTypeScroll = 2
        isMultiSelectEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypeMessage) {
            val binding = ItemMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(binding)
        } else {
            // Any view type other than viewTypeMessage gets the loading-row holder.
            viewHolder = InfiniteScrollViewHolder.getNewInstance(parent)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with three messages followed by the placeholder, positions 0 to 2 give 1
        // and position 3 gives 2.
        return if (messageList[position] != null) viewTypeMessage else viewTypeScroll
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messages = messageList[position]
        // The holder check also skips the loading row, which has no listeners to attach.
        if (messages != null && holder is ViewHolder) {
            holder.onBind(messages)
            // The position is captured at bind time, so it stays valid only because removeMessage
            // asks for the rows after a removal to be rebound.
            holder.itemView.setOnLongClickListener {
                messageListener?.onMessageDelete(messages, position)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
            holder.itemView.setOnClickListener {
                messageListener?.onMessageSelect(messages, holder.itemView, position)
            }
        }
    }

    private fun checkAllIsUnchecked() {
        for (item in messageList) {
            if (item != null && item.isSelected) {
                return
            }
        }
        isMultiSelectEnabled = false
        messageMultiSelectListener?.onMultiSelect(false)
    }

    /**
     * Clears the flag on every item and refreshes the whole list, since any visible row may have
     * been showing as selected.
     */
    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        for (item in messageList) {
            item?.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setMessageSelectListener(listener: MessageActivity.MessageListener) {
        this.messageListener = listener
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        this.messageMultiSelectListener = listener
    }

    /**
     * Replaces the entire contents, including any loading row, and returns the new count for the
     * caller.
     */
    fun setMessages(messageList: ArrayList<Messages>): Int {
        this.messageList.clear()
        this.messageList.addAll(messageList)
        notifyDataSetChanged()
        return this.messageList.size
    }

    fun addMessages(messageList: ArrayList<Messages>) {
        this.messageList.addAll(messageList)
        notifyDataSetChanged()
    }

    /**
     * With 20 messages the placeholder lands at index 20, which is size minus one after the add.
     */
    fun addInfiniteScroll() {
        messageList.add(null)
        notifyItemInserted(messageList.size - 1)
    }

    fun removeInfiniteScroll() {
        messageList.removeAt(messageList.size - 1)
        // After the removal the size drops back to 20, which is the index the placeholder
        // occupied.
        notifyItemRemoved(messageList.size)
    }

    /**
     * Rebinds the rows that follow the removed one so their click handlers capture their new
     * positions, then returns the remaining count.
     */
    fun removeMessage(position: Int): Int {
        messageList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, messageList.size)
        return messageList.size
    }

    inner class ViewHolder(private val binding: ItemMessageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val messageDateTV = binding.messageListDateTV
        val messageToSpaceTV = binding.messageListFromOrToTV
        val messageSubjectTV = binding.messageListSubjectTV
        val messageAttachmentIcon = binding.messageListAttachmentIcon
        val messageConstraintLayout = binding.messageListConstrainLayout
        /**
         * Bound to the main looper so the delayed background change runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Restores the ripple drawable after an unselect. It is cancelled if the row becomes
         * selected again first.
         */
        private val runnable = Runnable {
            messageConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        fun onBind(item: Messages) {
            messageDateTV.text = ModelUtil.getDisplayDateForMessage(item.messageDate)
            // A null or blank subject shows the string resource for "no subject".
            if (item.subject.isNullOrBlank())
                messageSubjectTV.text =
                    itemView.context.getString(R.string.message_list_no_subject_str)
            else
                messageSubjectTV.text = item.subject
            messageToSpaceTV.text = item.messageRecipient?.toName

            if (item.isSelected)
                changeBgToSelected()
            else
                changeBgToUnSelected()

            if (item.hasAttachments == true) {
                messageAttachmentIcon.visibility = View.VISIBLE
            } else {
                messageAttachmentIcon.visibility = View.GONE
            }
            // Every row in this list gets the read style, whatever the item holds.
            TextViewCompat.setTextAppearance(messageSubjectTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(messageDateTV, R.style.itemIsRead)
 }

        fun changeBgToSelected() {
            // Cancels any pending ripple restore, which would otherwise overwrite the selected
            // color on a holder that was unselected moments earlier.
            handler.removeCallbacks(runnable)
            messageConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            // Shows plain white at once and swaps in the ripple drawable after the delay from
            // ModelUtil.
            messageConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }
}
