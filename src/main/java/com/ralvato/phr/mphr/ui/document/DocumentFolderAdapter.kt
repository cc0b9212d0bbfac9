/*
 * A RecyclerView adapter that lists document folder categories and always adds two fixed entries
 * at the end, "shared by me" and "shared with me". setCategories replaces the list, so the item
 * count is the number of input categories with a non-blank id, plus two. Each view holder builds
 * and inflates its own PopupMenu once, and each bind reattaches the click and menu listeners.
 * Those listeners capture the category and the bind position and report select, edit or delete to
 * the DocumentFolderSelectListener. removeCategory drops one row and asks for the rows after it to
 * be rebound, so the captured positions are refreshed.
 */
package com.ralvato.phr.mphr.ui.document

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemDocumentFolderListBinding
import com.ralvato.phr.mphr.model.Category

class DocumentFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in display order: the real folders first, then the two shared entries.
     */
    private val category: ArrayList<Category> = ArrayList()
    private val viewTypeDocument: Int = 1
    private var documentSelectListener: DocumentFolderSelectListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemDocumentFolderListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return category.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeDocument
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category: Category = this.category.get(position)
        when (holder) {
            is ViewHolder -> {
                holder.onBind(category)
                holder.itemView.setOnClickListener {
                    documentSelectListener?.onSelect(category)
                }
                // The position reported to onEdit and onDelete is the one captured at this bind;
                // removeCategory rebinds the later rows so their captured positions match again.
                holder.popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.documentFolderEdit -> {
                            documentSelectListener?.onEdit(category, position)
                        }
                        R.id.documentFolderDelete -> {
                            documentSelectListener?.onDelete(category, position)
                        }
                        else -> {
                            // Returning false for unknown menu items reports them as not handled;
                            // true is returned only for edit and delete.
                            return@setOnMenuItemClickListener false
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    fun setCategories(document: ArrayList<Category>): Int {
        this.category.clear()
        // Categories with a null or blank id are dropped. For example, three inputs with one blank
        // id give 2 + 2 = 4 rows.
        this.category.addAll(document.filter {
            !it.categoryId.isNullOrBlank()
        })
        this.category.add(Category(isSharedByMe = true))
        this.category.add(Category(isSharedWithMe = true))
        notifyDataSetChanged()
        return this.category.size
    }


    inner class ViewHolder(private val binding: ItemDocumentFolderListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val documentNameTV: TextView = binding.documentFolderNameTV
        val documentMoreBtn: ImageButton = binding.documentFolderMoreBtn
        val documentFolderIcon: ImageView = binding.documentFolderIcon
        /**
         * The menu is anchored to the row's more button and reused across binds, so only its item
         * listener changes per row.
         */
        val popupMenu = PopupMenu(itemView.context, binding.documentFolderMoreBtn, Gravity.END)

        init {
            popupMenu.inflate(R.menu.menu_document_folder)
        }

        fun onBind(document: Category) {
            when {
                // The shared entries are recognized only by their flags and hide the more button,
                // so edit and delete can be opened only from real folders.
                document.isSharedByMe -> {
                    documentNameTV.setText(R.string.document_folder_shared_by_me_str)
                    documentFolderIcon.setImageResource(R.drawable.ic_shared_by_me)
                    documentMoreBtn.visibility = View.GONE
                }
                document.isSharedWithMe -> {
                    documentNameTV.setText(R.string.document_folder_shared_with_me_str)
                    documentFolderIcon.setImageResource(R.drawable.ic_shared_to_me)
                    documentMoreBtn.visibility = View.GONE
                }
                else -> {
                    documentNameTV.setText(document.categoryName)
                    documentFolderIcon.setImageResource(R.drawable.ic_document)
                    documentMoreBtn.visibility = View.VISIBLE
                }

            }
            documentMoreBtn.setOnClickListener {
                popupMenu.show()
            }

        }
    }

    interface DocumentFolderSelectListener {
        fun onSelect(document: Category)
        fun onDelete(document: Category, position: Int)
        fun onEdit(document: Category, position: Int)

    }

    fun setDocumentSelectListener(documentSelectListener: DocumentFolderSelectListener) {
        this.documentSelectListener = documentSelectListener
    }

    fun removeCategory(position: Int): Int {
        this.category.removeAt(position)
        notifyItemRemoved(position)
        // For example, with five rows, removeCategory(1) leaves four, and rows from index 1 are
        // rebound so the old row 2 now reports position 1.
        notifyItemRangeChanged(position, this.category.size)
        return this.category.size
    }
}
