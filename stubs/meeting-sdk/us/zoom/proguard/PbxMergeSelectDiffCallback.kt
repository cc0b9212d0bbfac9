// Stand-in for a piece of the meeting SDK that is not served: tells the merge list which rows changed.
package us.zoom.proguard

import androidx.recyclerview.widget.DiffUtil
import com.belrozo.videobox.view.merge.PbxMergeSelectItem

class PbxMergeSelectDiffCallback : DiffUtil.ItemCallback<PbxMergeSelectItem>() {

    override fun areItemsTheSame(oldItem: PbxMergeSelectItem, newItem: PbxMergeSelectItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PbxMergeSelectItem, newItem: PbxMergeSelectItem): Boolean =
        oldItem == newItem
}
