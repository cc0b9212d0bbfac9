/*
 * Shows a message's attachments as a RecyclerView list, with one row per MessagesAttachmentsMap
 * showing its name and an icon picked from the name's ending. The screen pushes data in through
 * setMessageAttachmentMapList, which replaces the whole list and redraws it. It also registers a
 * MessageDetailAttachmentSelectListener, which receives the tapped row's entry. Rows are inflated
 * from ItemMessageDetailAttachmentBinding and filled by ViewHolder.onBind.
 */
package com.ralvato.phr.mphr.ui.message.messageDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMessageDetailAttachmentBinding
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap

class MessageDetailAttachmentAdapter :
    RecyclerView.Adapter<MessageDetailAttachmentAdapter.ViewHolder>() {

    private var listener: MessageDetailAttachmentSelectListener? = null

    lateinit var binding: ItemMessageDetailAttachmentBinding

    /**
     * Adapter-owned copy of the rows; callers' lists are copied in, so later changes to those
     * lists don't reach the adapter.
     */
    private val messageAttachmentMapList = arrayListOf<MessagesAttachmentsMap>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val itemBinding = ItemMessageDetailAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return messageAttachmentMapList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val messagesAttachmentsMap = messageAttachmentMapList[position]
        holder.onBind(messagesAttachmentsMap)
        // The click lambda captures the entry bound at this moment; with no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener {
            listener?.onAttachmentSelect(messagesAttachmentsMap)
        }
    }

    /**
     * Clears and then refills, so an empty list empties the view; the return value is the new row
     * count, for example 3 entries passed in gives 3.
     */
    fun setMessageAttachmentMapList(messagesAttachmentsMapList: ArrayList<MessagesAttachmentsMap>) : Int {
        this.messageAttachmentMapList.clear()
        this.messageAttachmentMapList.addAll(messagesAttachmentsMapList)
        this.notifyDataSetChanged()
        return this.messageAttachmentMapList.size
    }

    inner class ViewHolder(private val binding: ItemMessageDetailAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val messageDetailAttachmentIcon: ImageView = binding.messageDetailAttachmentIcon
        private val messageDetailAttachmentNameTV: TextView = binding.messageDetailAttachmentNameTV
        fun onBind(messagesAttachmentsMap: MessagesAttachmentsMap) {
            messageDetailAttachmentNameTV.text = messagesAttachmentsMap.attachmentName
            // Case-insensitive suffix test, so "Scan.PDF" gets the PDF icon; a null name fails
            // every branch and falls to the image icon, as does any other ending.
            if (messagesAttachmentsMap.attachmentName?.endsWith("pdf", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_pdf)

            } else if (messagesAttachmentsMap.attachmentName?.endsWith("png", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)

            } else if (messagesAttachmentsMap.attachmentName?.endsWith("jpeg", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)

            } else if (messagesAttachmentsMap.attachmentName?.endsWith("jpg", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)// support jpg

            } else {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)
            }
        }

    }

    fun setMessageDetailAttachmentSelectListener(attachmentSelectListener: MessageDetailAttachmentSelectListener) {
        listener = attachmentSelectListener
    }

    interface MessageDetailAttachmentSelectListener {
        fun onAttachmentSelect(messagesAttachmentsMap: MessagesAttachmentsMap)
    }
}
