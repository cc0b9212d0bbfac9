/*
 * Drives a horizontal strip of image thumbnails built from a list of file paths, with one row
 * marked as selected. Thumbnails are decoded on the injected executor and posted back to each
 * row's view. Binding or tapping the selected row reports its path through ImagePickerListener so
 * the host can show it large. The host sets callBackListener and then calls
 * setItemsAndRefreshList, after which deleteSelectedItem, getSelectedImageForCrop and
 * getFinalFilesArrList all work on the stored list and selection index.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemCameraThumbnailBinding
import com.ralvato.phr.mphr.util.FileUtil
import com.squareup.picasso.Picasso
import java.io.File
import java.util.concurrent.Executor

/*The main use of this adapter is to show the captured images thumbnail in horizontal recycler view at the bottom of the screen
* The user can click the thumbnail image if found any issue then edit the image to refine the document[image]*********/
class MdPhotoPreviewAdapter(
    val context: Context,
    val picasso: Picasso,
    val executor: Executor
) : RecyclerView.Adapter<MdPhotoPreviewAdapter.CustomViewHolder>() {

    /**
     * Index into filePathArrayList of the highlighted row. It is -1 after an empty list is set, so
     * then no row matches it.
     */
    private var selectedFilePosition: Int = 0
    /**
     * Holds the very list reference passed to setItemsAndRefreshList, so removals here also change
     * the caller's list.
     */
    private var filePathArrayList: ArrayList<String> = arrayListOf()
    var callBackListener: ImagePickerListener? = null



    class CustomViewHolder(val binding: ItemCameraThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Visibility is set in both branches because recycled holders keep the overlay state of
         * the row they showed before.
         */
        fun bindItems(isItemSelected: Boolean) {
            if (isItemSelected) {
                binding.cameraThumbnailSelector.visibility = View.VISIBLE
            } else {
                binding.cameraThumbnailSelector.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            ItemCameraThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        Log.d("MdPhotoPreviewAdapter", "position $position")
        holder.bindItems(selectedFilePosition == position)
        val imgPath=filePathArrayList[position]
        // Paths whose file is missing are skipped, and the row's image view keeps whatever it
        // showed before.
        if (File(imgPath).exists()) {
            executor.execute {
                // Decoding runs on the executor, and post returns the bitmap to the UI thread
                // where views may be touched. A null result sets nothing.
                FileUtil.getBitmapFromFile(imgPath, 16)?.let { thumbnail ->
                    holder.itemView.post {
                        holder.binding.mdCameraPreviewThumbnailView.setImageBitmap(thumbnail)

                    }
                }
            }
        }

        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time rather than the bound position, since the row
            // may have moved since binding.
            callBackListener?.selectedImageForPreview(filePathArrayList[holder.adapterPosition])
            holder.binding.cameraThumbnailSelector.visibility = View.VISIBLE
            // The previously selected row is rebound so its overlay hides, while this row's
            // overlay was shown directly above.
            if (selectedFilePosition != holder.adapterPosition) {
                notifyItemChanged(selectedFilePosition)
                selectedFilePosition = holder.adapterPosition
            }
        }
        // Every bind of the selected row, including rebinds after setItemsAndRefreshList or
        // deleteSelectedItem, reloads the host's main preview.
        if (selectedFilePosition == position)
            callBackListener?.selectedImageForPreview(filePathArrayList[position])
    }

    override fun getItemCount(): Int {
        return filePathArrayList.size
    }

    fun setItemsAndRefreshList(filesStrArr: ArrayList<String>, selectedPos: Int? = null) {
        Log.d("MdPhotoPreviewAdapter", "setItemsAndRefreshList ")
        this.filePathArrayList = filesStrArr
        // Without an explicit position the last path is selected: for four files and a null
        // selectedPos, lastIndex gives 3.
        selectedFilePosition = selectedPos ?: filePathArrayList.lastIndex
        notifyDataSetChanged()

    }

    fun deleteSelectedItem() {
        Log.d("MdPhotoPreviewAdapter", "deleteSelectedItem")

        // With three files and selection 2, index 2 is removed, the listener receives the two
        // left, and the selection moves to 1. A selection of 0 stays 0. Removing the only file
        // calls onAllImagesDeleted instead.
        filePathArrayList.removeAt(selectedFilePosition)
        notifyItemRemoved(selectedFilePosition)
        callBackListener?.updateSelectedFiles(filePathArrayList)
        if (filePathArrayList.size > 0) {
            selectedFilePosition = if ((selectedFilePosition - 1) < 0) 0 else selectedFilePosition - 1
            notifyDataSetChanged()
        } else {
            callBackListener?.onAllImagesDeleted()
        }
    }

    interface ImagePickerListener {
        fun onAllImagesDeleted()
        fun selectedImageForPreview(selectedImagePath: String)
        fun updateSelectedFiles(arrayList: java.util.ArrayList<String>)
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getFinalFilesArrList(): ArrayList<String> {
        return filePathArrayList
    }

    /**
     * Throws if the selection is out of range, for example -1 after an empty list was set.
     */
    fun getSelectedImageForCrop(): Pair<String, Int> {
        val imagePath = filePathArrayList[selectedFilePosition]
        val pos = selectedFilePosition
        return Pair(imagePath, pos)
    }



}
