/*
 * Shows documents in a RecyclerView, with a null entry in documentList standing for an
 * infinite-scroll loading row. Taps and long presses drive a multi-selection capped at ten file
 * ids, kept in documentIdList, and report to a DocumentSelectListener. onBind re-reads
 * documentIdList, so recycled rows show the right highlight. Callers own the loading row:
 * addInfiniteScroll appends it, and removeInfiniteScroll must run before addDocuments, or new
 * items land after it.
 */
package com.ralvato.phr.mphr.ui.document

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemDocumentListBinding
import com.ralvato.phr.mphr.model.Document
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class DocumentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never assigns this flag itself; the click handlers read it when the tap happens,
     * so a change applies without a rebind.
     */
    var isSelectionMode = false
    /**
     * Read at bind time: when true, no long-press listener is attached, so a new selection can't
     * be started from these rows.
     */
    var isSharedByMe = false
    /**
     * May hold null entries; getItemViewType maps each null to the loading row.
     */
    var documentList: ArrayList<Document?> = ArrayList()
    /**
     * File ids of the currently selected documents, in selection order; it never grows past ten
     * through the click handlers.
     */
    var documentIdList: ArrayList<String> = ArrayList()
    private val viewTypeDocument = 1
    private val viewTypeScroll = 2
    /**
     * Every call goes through ?., so events before setDocumentSelectListener are silently dropped.
     */
    private var documentSelectListener: DocumentSelectListener? = null

    /**
     * viewType comes from getItemViewType, so a null entry always gets an
     * InfiniteScrollViewHolder, which is never bound with data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypeDocument) {
            val binding = ItemDocumentListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = ViewHolder(binding)
        } else {
            viewHolder = InfiniteScrollViewHolder.getNewInstance(parent)
        }
        return viewHolder
    }


    override fun getItemCount(): Int {
        return documentList.size
    }

    // A null entry stands for the infinite scroll loading row
    override fun getItemViewType(position: Int): Int {
        return if (documentList[position] != null) {
            viewTypeDocument
        } else {
            viewTypeScroll
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val document = documentList[position]
         if (document != null) {
             if (holder is ViewHolder) {
                 holder.onBind(document)

                 // In selection mode a tap toggles the card; otherwise it is forwarded as
                 // onSelect. Either way the row is then marked read.
                 holder.itemView.setOnClickListener {
                     if (isSelectionMode) {
                         // The card view's isSelected flag holds per-row state; onBind resets it
                         // from documentIdList.
                         val isSelected = holder.binding.documentCardView.isSelected
                         if (isSelected) {
                             holder.binding.documentCardView.setBackgroundResource(R.color.white)
                             holder.binding.documentCardView.isSelected = false
                             documentSelectListener?.onUnSelect(document, position)
                             documentIdList.remove(document.fileId ?: "")
                         } else {
                            // Enforces the ten-item cap. With ten ids held, 10 < 10 fails, so the
                            // eleventh tap only triggers showToastMessage.
                            if (documentIdList.size < 10) {
                                 holder.binding.documentCardView.setBackgroundResource(R.color.cardSelectedBgColor)
                                 holder.binding.documentCardView.isSelected = true
                                 documentSelectListener?.onSelect(document, position)
                                documentIdList.add(document.fileId ?: "")
                            }
                             else{
                                 documentSelectListener?.showToastMessage()
                             }
                         }
                     } else {
                         documentSelectListener?.onSelect(document, position)
                     }


                     // Runs after any tap, even one that deselects or is refused by the cap, and
                     // it changes the Document object itself.
                     if (!document.readStatus) {
                         document.readStatus = true
                         holder.changeItemToRead()
                     }
                 }
                 if (!isSharedByMe) {
                     holder.itemView.setOnLongClickListener {
                         // Outside selection mode a long press starts a fresh selection: earlier
                         // ids are discarded and this one becomes the only entry.
                         if (isSelectionMode.not()) {
                             holder.binding.documentCardView.setBackgroundResource(R.color.cardSelectedBgColor)
                             holder.binding.documentCardView.isSelected = true
                             documentSelectListener?.onSelection(document, position)
                             documentIdList.clear()
                             documentIdList.add(document.fileId ?: "")
                         } else {
                             // Inside selection mode a long press only adds. On an already
                             // selected card it does nothing and still consumes the event.
                             val isSelected = holder.binding.documentCardView.isSelected
                             if (isSelected.not()) {
                                 if (documentIdList.size < 10) {
                                     holder.binding.documentCardView.setBackgroundResource(R.color.cardSelectedBgColor)
                                     holder.binding.documentCardView.isSelected = true
                                     documentSelectListener?.onSelection(document, position)
                                     documentIdList.add(document.fileId ?: "")
                                 }
                                 else{
                                     documentSelectListener?.showToastMessage()
                                 }
                             }
                         }
                         // Returning true consumes the long press, so the click listener does not
                         // also fire and toggle the card back.
                         return@setOnLongClickListener true
                     }
                 }
             }

         }
    }

    /**
     * Inner class so onBind can read the adapter's documentIdList.
     */
    inner class ViewHolder(val binding: ItemDocumentListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val documentDateTV = binding.documentDateTV
        val documentNameTV = binding.documentNameTV
        val documentSharedToTV = binding.documentSharedToTV
        val documentSharedToLabel = binding.documentSharedToLabel
        val documentSharedByTV = binding.documentSharedByTV
        val documentSharedByLabel = binding.documentSharedByLabel
        val documentSeparator = binding.documentSeparator
        val documentLayout = binding.documentLayout
        val documentHPLayout = binding.documentHPLayout
        val documentHPNameTV = binding.documentHPNameTV
        val documentHPTypeTV = binding.documentHPTypeTV

        /**
         * Main-looper handler that delays the ripple-background restore in changeBgToUnSelected.
         */
        private val handler = Handler(Looper.getMainLooper())
        val documentConstraintLayout = binding.documentConstraintLayout
        val documentCardView = binding.documentCardView
        private val runnable = Runnable {
            documentConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        /**
         * Health-passport documents show only name and category in their own layout. Others show
         * date, name, sender, recipients and read styling.
         */
        fun onBind(document: Document) {
            if (document.isHealthPassport) {
                documentHPLayout.visibility = View.VISIBLE
                documentLayout.visibility = View.GONE
                documentHPNameTV.text = document.fileName
                documentHPTypeTV.text = document.category?.categoryName
            }else{
                documentHPLayout.visibility = View.GONE
                documentLayout.visibility = View.VISIBLE
                // A null date leaves the text null, which clears the date view.
                documentDateTV.text = document.date?.toString(ModelUtil.charmDisplayDateFormat())
                documentNameTV.text = document.fileName

            // The separator appears if either the shared-by or the shared-to block below will be
            // visible.
            if(document.sentBy.isNullOrBlank().not() ||  document.sharedToList.isNotEmpty()){
                documentSeparator.visibility = View.VISIBLE
            }else{
                documentSeparator.visibility = View.GONE
            }

            if (document.sentBy.isNullOrBlank().not()) {
                documentSharedByLabel.visibility = View.VISIBLE
                documentSharedByTV.visibility = View.VISIBLE
                documentSharedByTV.text = document.sentBy
            } else {
                documentSharedByLabel.visibility = View.GONE
                documentSharedByTV.visibility = View.GONE
            }

            if (document.sharedToList.isNotEmpty()) {
                documentSharedToLabel.visibility = View.VISIBLE
                documentSharedToTV.visibility = View.VISIBLE
                // Recipients are joined as one line, e.g. ["A", "B"] becomes "A, B".
                documentSharedToTV.text = document.sharedToList.joinToString(", ")
            } else {
                documentSharedToLabel.visibility = View.GONE
                documentSharedToTV.visibility = View.GONE
            }

            // Only reached in the regular branch, so health-passport rows keep whatever text
            // appearance the recycled views already had.
            if (document.readStatus) {
                changeItemToRead()
            } else {
                changeItemToNotRead()
            }
            }
            // Applies to both layouts, so a recycled view never keeps the previous document's
            // highlight.
            if(documentIdList.contains(document.fileId ?: "")){
                documentCardView.setBackgroundResource(R.color.cardSelectedBgColor)
                documentCardView.isSelected = true
            }
            else{
                documentCardView.setBackgroundResource(R.color.white)
                documentCardView.isSelected = false
            }
        }



        private fun changeItemToNotRead() {
            TextViewCompat.setTextAppearance(documentNameTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(documentSharedByTV, R.style.itemIsNotRead)
            TextViewCompat.setTextAppearance(documentSharedToTV, R.style.itemIsNotRead)
        }

        fun changeItemToRead() {
            TextViewCompat.setTextAppearance(documentNameTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(documentSharedByTV, R.style.itemIsRead)
            TextViewCompat.setTextAppearance(documentSharedToTV, R.style.itemIsRead)
        }

        /**
         * Cancels any pending ripple restore first, so a delayed runnable can't overwrite the
         * selected color.
         */
        fun changeBgToSelected() {
            handler.removeCallbacks(runnable)
            documentConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            documentConstraintLayout.setBackgroundResource(android.R.color.white)
            // The ripple background returns only after ModelUtil.delayedTimingForRippleChange;
            // changeBgToSelected cancels it if called within that delay.
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    /**
     * Replaces all rows and clears the selection. The returned count includes any null entries
     * passed in.
     */
    fun setDocuments(document: List<Document?>): Int {
        documentIdList.clear()
        documentList.clear()
        documentList.addAll(document)
        notifyDataSetChanged()
        return documentList.size
    }

    /**
     * Appends without touching the selection. If a loading row is still last, the new documents
     * end up after it.
     */
    fun addDocuments(document: ArrayList<Document>) {
        documentList.addAll(document)
        notifyDataSetChanged()
    }

    /**
     * Removes the first entry equal to the given document and drops its id from the selection.
     * Returns the remaining count.
     */
    fun removeDocument(document: Document): Int {
        documentList.remove(document)
        notifyDataSetChanged()
        documentIdList.remove(document.fileId ?: "")
        return documentList.size
    }

    fun addInfiniteScroll() {
        documentList.add(null)
        notifyItemInserted(documentList.size - 1)
    }

    /**
     * Removes the last entry whatever it is, and throws on an empty list. After removal the size
     * equals the old last index, e.g. five entries give removeAt(4) and notifyItemRemoved(4).
     */
    fun removeInfiniteScroll() {
        documentList.removeAt(documentList.size - 1)
        notifyItemRemoved(documentList.size)
    }

    fun setDocumentSelectListener(
        listener: DocumentSelectListener
    ) {
        documentSelectListener = listener
    }

    /**
     * onSelection comes from long presses, onSelect from taps (selecting or opening), onUnSelect
     * from deselecting taps, and showToastMessage when the ten-item cap refuses a selection.
     */
    interface DocumentSelectListener {
        fun onDelete(
            document: Document,
            position: Int
        )

        fun onSelection(
            document: Document,
            position: Int
        )

        fun onSelect(document: Document, position: Int)
        fun onUnSelect(document: Document, position: Int)
        fun showToastMessage()
    }
}
