/*
 * Holds one row of the merge-select list and binds it to its view. The item carries an id and type
 * from the constructor plus mutable titles and a caller count. Its view holder fills the row from
 * these and reads the adapter's selected position and list size to draw the selection icon,
 * divider and accessibility text. On a row tap it moves the selection and rebinds the old and new
 * rows before notifying the optional callback.
 */
package com.belrozo.videobox.view.merge

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.videomeetings.R

data class PbxMergeSelectItem(
    val id: String,
    val itemType: Int
) {
    /**
     * These sit outside the primary constructor, so the generated copy() resets them to defaults,
     * while the hand-written equals and hashCode below do compare them.
     */
    var titleName: String = ""
    var subTitleName: String = ""
    var callersNum = 0

    // Equality and hash ignore the item type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PbxMergeSelectItem

        if (id != other.id) return false
        if (titleName != other.titleName) return false
        if (subTitleName != other.subTitleName) return false
        return callersNum == other.callersNum
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + titleName.hashCode()
        result = 31 * result + subTitleName.hashCode()
        result = 31 * result + callersNum
        return result
    }

    override fun toString(): String {
        // Prints id under the label lineCallId and leaves out itemType.
        return "PbxMergeSelectItem(lineCallId='$id', titleName='$titleName', subTitleName='$subTitleName', callersNum=$callersNum)"
    }

    class PbxMergeSelectItemViewHolder(itemView: View, val adapter: PbxMergeSelectAdapter) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: PbxMergeSelectItem,
            position: Int,
            onClick: (PbxMergeSelectItem, Int) -> Unit,
            onItemClickCallBack: PbxMergeSelectAdapter.OnItemClickCallBack?
        ) {
            val title: TextView = itemView.findViewById(R.id.title)!!
            val subTitle: TextView = itemView.findViewById(R.id.subTitle)!!
            val callersDialog: TextView = itemView.findViewById(R.id.callersDialog)!!
            val bottomDivider: View = itemView.findViewById(R.id.bottom_divider)!!
            val select: AppCompatImageView = itemView.findViewById(R.id.selectBtn)!!
            val arrow: AppCompatImageView = itemView.findViewById(R.id.arrow)!!

            // position is the value captured at this bind. Example: with row 0 selected, tapping
            // row 2 sets selectedPosition to 2 and rebinds rows 0 and 2, so their icons swap
            // before the callback runs.
            itemView.setOnClickListener {
                val oldPosition = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(position)
                onItemClickCallBack?.onItemClick(item, position)
            }

            title.text = item.titleName
            subTitle.text = item.subTitleName
            // A count of 3 shows the label and arrow with the plural form chosen for 3; zero or a
            // negative count hides both.
            if (item.callersNum > 0) {
                callersDialog.visibility = View.VISIBLE
                arrow.visibility = View.VISIBLE
                val callersText = VideoBoxApplication.getNonNullInstance().resources.getQuantityString(
                    R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                    item.callersNum,
                    item.callersNum
                )
                callersDialog.text = callersText
                callersDialog.contentDescription = VideoBoxApplication.getNonNullInstance().getString(
                    R.string.zm_accessibility_button_99142,
                    callersText
                )
            } else {
                callersDialog.visibility = View.GONE
                arrow.visibility = View.GONE
            }

            // Only the last row hides its divider: in a four-row list, position 3.
            bottomDivider.visibility = if (position == adapter.getDataList().size - 1) View.GONE else View.VISIBLE

            select.setImageResource(
                if (adapter.selectedPosition == position) R.drawable.pbx_merge_select_icon
                    else R.drawable.pbx_merge_unselect_icon
            )

            // This child listener takes taps on the callers label, so they go to the constructor
            // lambda rather than to the row listener.
            callersDialog.setOnClickListener {
                onClick(item, position)
            }

            // Announces a one-based position and the list size in the checked or unchecked form;
            // position 1 in a five-row list is given as 2 and 5.
            itemView.contentDescription = if (adapter.selectedPosition == position) {
                VideoBoxApplication.getNonNullInstance().getString(
                    R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_checked_745327,
                    item.titleName,
                    item.subTitleName,
                    position + 1,
                    adapter.getDataList().size
                )
            } else {
                VideoBoxApplication.getNonNullInstance().getString(R.string.zm_pbx_merge_select_call_dialog_caller_list_acc_unchecked_745327,
                    item.titleName,
                    item.subTitleName,
                    position + 1,
                    adapter.getDataList().size
                )
            }
        }
    }
}
