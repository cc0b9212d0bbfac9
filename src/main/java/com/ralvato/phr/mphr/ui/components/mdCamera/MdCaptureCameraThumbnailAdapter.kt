/*
 * RecyclerView adapter that shows captured image thumbnails and lets the user toggle each one.
 * Selection lives in a map keyed by adapter position, where a present key means the item is
 * selected. Items added by setItemsAndRefreshList or addItemAndScrollToLastlyAdded start selected.
 * Clicks update the map and the selector view and report to CaptureThumbnailListener.
 * getSelectedImagesArr reads back the non-blank selected paths. Bitmaps are decoded on the
 * injected executor and then posted to the image view.
 */
package com.ralvato.phr.mphr.ui.components.mdCamera

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemCameraCaptureThumbnailBinding
import com.ralvato.phr.mphr.util.FileUtil
import java.io.File
import java.util.concurrent.Executor

class MdCaptureCameraThumbnailAdapter(val context: Context, val executor: Executor) :
    RecyclerView.Adapter<MdCaptureCameraThumbnailAdapter.CustomViewHolder>() {

    interface CaptureThumbnailListener {
        fun showDoneButton()
        fun noImageIsSelected()
    }

    private var allFilesArr: ArrayList<String> = ArrayList()
    /**
     * Keys are positions in allFilesArr and values are their paths, so keys stay correct only
     * while items are appended and never removed or reordered.
     */
    private var selectedFilesHashMap: HashMap<Int, String> = HashMap()

    var callback: CaptureThumbnailListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            ItemCameraCaptureThumbnailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), context, executor
        )
    }

    override fun getItemCount(): Int {
        return allFilesArr.size
    }

    /**
     * The click listener keeps the position from bind time and keys the selection map with it.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val filePath = allFilesArr.get(position)
        holder.bindItems(filePath, selectedFilesHashMap.get(position) != null)
        holder.itemView.setOnClickListener {
            // showDoneButton fires on every selection. noImageIsSelected fires only when the last
            // selected item is cleared.
            if (selectedFilesHashMap.get(position) == null) {
                selectedFilesHashMap.put(position, filePath)
                holder.binding.cameraCaptureThumbnailSelector.visibility = View.VISIBLE
                callback?.showDoneButton()
            } else {
                selectedFilesHashMap.remove(position)
                if (selectedFilesHashMap.size == 0) {
                    callback?.noImageIsSelected()
                }
                holder.binding.cameraCaptureThumbnailSelector.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces all items and marks every one selected. Example: three paths give map keys 0, 1 and
     * 2.
     */
    fun setItemsAndRefreshList(filesStrArr: ArrayList<String>) {
        allFilesArr.clear()
        allFilesArr.addAll(filesStrArr)
        selectedFilesHashMap.clear()
        allFilesArr.forEachIndexed { index, filePath ->
            selectedFilesHashMap.put(index, filePath)
        }
        notifyDataSetChanged()
    }

    /**
     * The new item's key is its index, the last one. Only that insertion is notified, so the rows
     * already bound keep their listeners.
     */
    fun addItemAndScrollToLastlyAdded(filePath: String) {
        Log.d("MdCaptureCameraAdapter", "addItemAndScrollToLastlyAdded")
        allFilesArr.add(filePath)
        val position = allFilesArr.size - 1
        selectedFilesHashMap.put(position, filePath)
        notifyItemInserted(position)
    }

    /**
     * Order follows HashMap value iteration, not list order. Paths that are blank after trimming,
     * such as "  ", are dropped. It returns an empty list when nothing qualifies.
     */
    fun getSelectedImagesArr(): ArrayList<String> {
        val returningArr = ArrayList<String>()
        val pathsCollection = selectedFilesHashMap.values
        val notBlankPathsArr = ArrayList<String>()
        pathsCollection.forEach {
            if (!it.trim().isBlank()) {
                notBlankPathsArr.add(it)
            }
        }
        if (notBlankPathsArr.isNotEmpty()) {
            returningArr.addAll(notBlankPathsArr)
        }
        return returningArr
    }

    class CustomViewHolder(val binding: ItemCameraCaptureThumbnailBinding, val context: Context, val executor: Executor) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(filePath: String, selected: Boolean) {

            val file = File(filePath)
            // A missing file skips decoding, so the view keeps whatever bitmap it already shows.
            // Decoding runs off the calling thread and the result is set through post on the view.
            if (file.exists()) {
                executor.execute {
                    FileUtil.getBitmapFromFile(filePath,16)?.let { bitmap ->

                       binding.mdCameraCaptureThumbnailView.post {
                           binding.mdCameraCaptureThumbnailView.setImageBitmap(bitmap)
                       }
                    }
                }
            }
            // Selector visibility is set at once, without waiting for the decode.
            if (selected) {
                binding.cameraCaptureThumbnailSelector.visibility = View.VISIBLE
            } else {
                binding.cameraCaptureThumbnailSelector.visibility = View.GONE
            }
        }
    }
}
