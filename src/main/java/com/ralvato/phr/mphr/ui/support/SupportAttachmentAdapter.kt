/*
 * A RecyclerView adapter that shows the support attachments, each row with a file name and an icon
 * chosen from the file type. The adapter keeps its own copy of the list, which the owner replaces,
 * adds to or trims through the mutator methods. It reports row taps and close-button taps to a
 * listener. It does not remove items itself: the owner has to call
 * deleteItemFromSupportAttachmentList with the position it received.
 */
package com.ralvato.phr.mphr.ui.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemSupportAttachmentBinding
import com.ralvato.phr.mphr.model.SupportDocument
import com.ralvato.phr.mphr.util.FileUtil

class SupportAttachmentAdapter :
    RecyclerView.Adapter<SupportAttachmentAdapter.ViewHolder>() {

    /**
     * Nullable and set later, so taps that happen before setSupportAttachmentListener are ignored.
     */
    private var listener: SupportAttachmentListener? = null
    private val supportAttachmentList = ArrayList<SupportDocument>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder = ItemSupportAttachmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val supportAttachment = supportAttachmentList[position]
        holder.onBind(supportAttachment)

        // The item is captured at bind time, so a tap reports the document that was bound to this
        // holder.
        holder.binder.root.setOnClickListener {
            listener?.onAttachmentSelect(supportAttachment)
        }

        holder.binder.supportCloseBtn.setOnClickListener {
            // The position is read at click time rather than taken from the bind argument, because
            // deletions move rows. NO_POSITION means the holder is detached or a layout is
            // pending, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener?.onAttachmentDelete(currentPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return supportAttachmentList.size
    }

    class ViewHolder(binder: ItemSupportAttachmentBinding) :
        RecyclerView.ViewHolder(binder.root) {

        val binder: ItemSupportAttachmentBinding

        init {
            this.binder = binder
        }

        fun onBind(supportAttachment: SupportDocument) {
            binder.supportAttachmentNameTV.text = supportAttachment.fileName
            binder.supportAttachmentIcon.setImageResource(
                FileUtil.getIconForFileType(supportAttachment.fileType)
            )
        }

    }

    fun setSupportAttachmentListener(supportAttachmentListener: SupportAttachmentListener) {
        listener = supportAttachmentListener
    }

    /**
     * The caller's elements are copied into the internal list, so later changes to the caller's
     * list do not affect the adapter until this method is called again.
     */
    fun setSupportAttachmentList(supportAttachmentList: ArrayList<SupportDocument>) {
        this.supportAttachmentList.clear()
        this.supportAttachmentList.addAll(supportAttachmentList)
        notifyDataSetChanged()
    }

    fun addItemToSupportAttachmentList(supportAttachment: SupportDocument) {
        this.supportAttachmentList.add(supportAttachment)
        notifyDataSetChanged()
    }

    /**
     * removeAt throws IndexOutOfBoundsException for a position outside 0 until size.
     * notifyDataSetChanged then rebinds every row, so each click handler captures its row's
     * current item again.
     */
    fun deleteItemFromSupportAttachmentList(position: Int) {
        supportAttachmentList.removeAt(position)
        notifyDataSetChanged()
    }

    interface SupportAttachmentListener {
        fun onAttachmentSelect(supportAttachment: SupportDocument)

        fun onAttachmentDelete(position: Int)
    }

}
