/*
 * RecyclerView adapter that lists attachments, each with a name, a type icon and a close button.
 * The adapter owns its list and changes it through public methods that replace, append or remove
 * entries. Each of these methods returns the new count. Row taps send the item to an optional
 * listener, and close taps send the position. Removal itself happens only through
 * deleteMessageAttachmentPosition.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemMessageDetailAttachmentBinding
import com.ralvato.phr.mphr.model.MessagesAttachmentsMap

class ComposeMessageAttachmentAdapter :
    RecyclerView.Adapter<ComposeMessageAttachmentAdapter.ViewHolder>() {

    /**
     * Null until set; taps made before then are ignored through the safe calls.
     */
    private var listener: ComposeMessageAttachmentListener? = null

    fun setComposeMessageAttachmentSelectListener(attachmentSelectListener: ComposeMessageAttachmentListener) {
        this.listener = attachmentSelectListener
    }

    /**
     * setMessageAttachmentMapList copies entries into this list, so the caller's list object is
     * not shared.
     */
    private val messageAttachmentMapList = arrayListOf<MessagesAttachmentsMap>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMessageDetailAttachmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = messageAttachmentMapList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val messagesAttachmentsMap = messageAttachmentMapList[position]
        holder.onBind(messagesAttachmentsMap)
        // Listeners are set again on every bind, replacing those left on a recycled row.
        holder.itemView.setOnClickListener {
            listener?.onAttachmentSelect(messagesAttachmentsMap)
        }
        holder.messageDetailCloseBtn.setOnClickListener {
            // The position is captured at bind time. After a deletion, the range change rebinds
            // the later rows so they capture fresh positions. For example, removing index 1 of 4
            // rebinds from index 1 on, and the row that was at 2 then reports 1.
            listener?.onAttachmentDelete(position)
        }

    }

    inner class ViewHolder(private val binding: ItemMessageDetailAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val messageDetailAttachmentIcon: ImageView = binding.messageDetailAttachmentIcon
        private val messageDetailAttachmentNameTV: TextView = binding.messageDetailAttachmentNameTV
        val messageDetailCloseBtn: ImageButton = binding.messageDetailCloseBtn

        fun onBind(messagesAttachmentsMap: MessagesAttachmentsMap) {

            messageDetailAttachmentNameTV.text = messagesAttachmentsMap.attachmentName
            // The extension check ignores case, so "Scan.PDF" gets the pdf icon. A null name fails
            // every check through == true and falls to the image icon.
            if (messagesAttachmentsMap.attachmentName?.endsWith("pdf", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_pdf)
            } else if (messagesAttachmentsMap.attachmentName?.endsWith("png", true) == true) {

                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)
            } else if (messagesAttachmentsMap.attachmentName?.endsWith("jpeg", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)

            } else if (messagesAttachmentsMap.attachmentName?.endsWith("jpg", true) == true) {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)
            } else {
                messageDetailAttachmentIcon.setImageResource(R.drawable.ic_image)
            }
            // The close button is made visible on every bind.
            messageDetailCloseBtn.visibility = View.VISIBLE
        }

    }

    /**
     * An empty input clears the list and returns 0.
     */
    fun setMessageAttachmentMapList(messagesAttachmentsMapList: ArrayList<MessagesAttachmentsMap>): Int {
        this.messageAttachmentMapList.clear()
        messageAttachmentMapList.addAll(messagesAttachmentsMapList)
        notifyDataSetChanged()
        return messageAttachmentMapList.size
    }

    fun addMessageAttachmentMap(messagesAttachmentsMap: MessagesAttachmentsMap): Int {
        this.messageAttachmentMapList.add(messagesAttachmentsMap)
        notifyDataSetChanged()
        return messageAttachmentMapList.size
    }

    fun deleteMessageAttachmentPosition(position: Int): Int {
        // removeAt throws IndexOutOfBoundsException for a position outside the list.
        this.messageAttachmentMapList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds rows from the removed position onward so their click handlers capture current
        // positions.
        notifyItemRangeChanged(position, messageAttachmentMapList.size)
        return messageAttachmentMapList.size
    }

    fun getMessageAttachmentList(): java.util.ArrayList<MessagesAttachmentsMap> {
        // This returns the backing list itself, so changes made through it are not announced to
        // the RecyclerView.
        return messageAttachmentMapList
    }

    interface ComposeMessageAttachmentListener {
        fun onAttachmentSelect(messagesAttachmentsMap: MessagesAttachmentsMap)
        fun onAttachmentDelete(position: Int)

    }
}
