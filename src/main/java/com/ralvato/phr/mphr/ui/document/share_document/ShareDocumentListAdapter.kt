/*
 * Shows the documents chosen for sharing in a RecyclerView, binding each Document's name,
 * extension icon and size into a row. The adapter keeps its own list, which callers replace,
 * extend or shrink through its methods, and each change redraws every row. Tapping a row's remove
 * button only passes the position to the registered ShareDocumentListener. The row goes away only
 * when deleteItemFromSharedDocumentList is called.
 */
package com.ralvato.phr.mphr.ui.document.share_document

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.databinding.ItemSharedDocumentsBinding
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.util.FileUtil

class ShareDocumentListAdapter : RecyclerView.Adapter<ShareDocumentListAdapter.ViewHolder>() {

    private var sharedDocumentList: ArrayList<Document> = ArrayList()
    private var listener: ShareDocumentListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSharedDocumentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(sharedDocumentList[position])

        // With no listener set, the tap is ignored.
        holder.binder.sharedDocumentRemoveBtn.setOnClickListener {
            listener?.onDocumentRemove(position)
        }
    }

    override fun getItemCount(): Int = sharedDocumentList.size

    fun setShareDocumentListener(shareDocumentListener: ShareDocumentListener) {
        listener = shareDocumentListener
    }

    fun setSharedDocumentList(sharedDocumentList: ArrayList<Document>) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // reach the adapter.
        this.sharedDocumentList.clear()
        this.sharedDocumentList.addAll(sharedDocumentList)
        notifyDataSetChanged()
    }

    fun addItemToSharedDocumentList(sharedDocument: Document) {
        sharedDocumentList.add(sharedDocument)
        notifyDataSetChanged()
    }

    fun deleteItemFromSharedDocumentList(position: Int) {
        // Throws IndexOutOfBoundsException if position is not between 0 and size minus one.
        sharedDocumentList.removeAt(position)
        notifyDataSetChanged()
    }

    class ViewHolder(val binder: ItemSharedDocumentsBinding) :
        RecyclerView.ViewHolder(binder.root) {
        fun onBind(sharedDocument: Document) {
            // The extension is the text after the last dot: "scan.v2.pdf" gives "pdf", a name with
            // no dot gives the whole name, and a null name gives an empty string.
            binder.sharedDocumentNameTV.text = sharedDocument.fileName

            // The icon is chosen from the file extension
            binder.sharedDocumentIcon.setImageResource(
                FileUtil.getIconForFileType(
                    sharedDocument.fileName?.split(".")?.lastOrNull() ?: ""
                )
            )
            binder.sharedDocumentSizeTV.text = sharedDocument.fileSize
        }
    }

    interface ShareDocumentListener {
        fun onDocumentRemove(position: Int)
    }
}
