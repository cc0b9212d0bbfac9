/*
 * Binds PbxMergeSelectItem rows into merge-select list views, with diffing left to
 * PbxMergeSelectDiffCallback through BaseListAdapter. Each view holder reads and rewrites the
 * adapter's shared selected position on a row tap, and gets two click paths: the constructor
 * lambda for the callers label and the optional OnItemClickCallBack for the whole row.
 */
package com.belrozo.videobox.view.merge

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.proguard.PbxMergeSelectDiffCallback
import us.zoom.uicommon.widget.recyclerview.BaseListAdapter
import us.zoom.videomeetings.R

class PbxMergeSelectAdapter(private val onClickCallerList: (PbxMergeSelectItem, Int) -> Unit) : BaseListAdapter<PbxMergeSelectItem, PbxMergeSelectItem.PbxMergeSelectItemViewHolder>(PbxMergeSelectDiffCallback()) {
    interface OnItemClickCallBack{
        fun onItemClick(item: PbxMergeSelectItem, position: Int);
    }
    /**
     * Starts at 0, so the first row binds as selected before any tap.
     */
    var selectedPosition: Int = 0
    var onItemClickCallBack: OnItemClickCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PbxMergeSelectItem.PbxMergeSelectItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.zm_pbx_merge_select_list_item_view, parent, false)
        return PbxMergeSelectItem.PbxMergeSelectItemViewHolder(itemView, this)
    }

    override fun onBindViewHolder(holder: PbxMergeSelectItem.PbxMergeSelectItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item, position, onClickCallerList, onItemClickCallBack)
    }

}
