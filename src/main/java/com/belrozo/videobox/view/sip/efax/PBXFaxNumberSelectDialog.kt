/*
 * Shows a full-screen bottom sheet that lists fax numbers. Tapping a row passes that item to the
 * caller's listener and then dismisses the sheet, while the close text only dismisses it. The
 * adapter binds each item to a row: the label, an optional sub-label, a select icon shown for the
 * selected item, and a divider on every row but the last. Selection state is read from the items
 * and is never changed here.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.sip.sms.FaxNumberItem
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.proguard.PbxFaxNumberItemBinding
import us.zoom.proguard.PbxFaxNumberSelectBinding
import us.zoom.proguard.StringUtils

class PBXFaxNumberSelectDialog(
    context: Context, items: List<FaxNumberItem>,
    onItemSelectListener: (item: FaxNumberItem) -> Unit
) : ZMPrismBottomSheetDialog(context) {

    private val recyclerView: RecyclerView
    private val closeView: TextView

    init {
        val binding = PbxFaxNumberSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        recyclerView = binding.listView
        closeView = binding.tvClose
        recyclerView.layoutManager = ZMPrismLinearLayoutManager(context)
        // The listener runs before dismiss, so it executes while the dialog is still showing.
        recyclerView.adapter = NumberListAdapter(items) {
            onItemSelectListener(it)
            dismiss()
        }
        closeView.setOnClickListener(::dismissOnClose)

        // The drag handle is set to INVISIBLE rather than GONE, so it is hidden and unusable but
        // still takes up its space.
        isFullscreen = true
        setDragHandleEnabled(false)
        dragHandleViewVisibility = View.INVISIBLE
    }

    private fun dismissOnClose(view: View) {
        dismiss()
    }

    /**
     * Holds direct references to the row's child views, so binding does not have to look them up
     * again for each item.
     */
    private class NumberViewHolder(
        itemView: View,
        private val txtLabel: TextView,
        private val txtSubLabel: TextView,
        private val ivSelect: ImageView,
        private val divider: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun getDividerView(): View = divider

        fun getSelectIcon(): ImageView = ivSelect

        fun getLabelView(): TextView = txtLabel

        fun getSubLabelView(): TextView = txtSubLabel
    }

    private class NumberListAdapter(
        private val items: List<FaxNumberItem>,
        private val onItemSelectListener: (FaxNumberItem) -> Unit
    ) : RecyclerView.Adapter<NumberViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
            val binding =
                PbxFaxNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NumberViewHolder(
                binding.root,
                binding.txtLabel,
                binding.txtSubLabel,
                binding.ivSelect,
                binding.divider
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
            val item = items[position]
            // The click listener is reset on every bind, so a recycled row reports the item it
            // currently shows.
            holder.itemView.setOnClickListener { notifyItemSelected(item, it) }
            holder.getLabelView().text = item.label

            val subLabel = item.subLabel
            // A null or empty sub-label hides its view and clears its text and description, so a
            // recycled row shows nothing stale.
            if (subLabel.isNullOrEmpty()) {
                holder.getSubLabelView().visibility = View.GONE
                holder.getSubLabelView().text = ""
                holder.getSubLabelView().contentDescription = ""
            } else {
                holder.getSubLabelView().visibility = View.VISIBLE
                holder.getSubLabelView().text = subLabel
                // Splitting on an empty pattern breaks the sub-label into single characters.
                // Joining them with commas makes a screen reader announce it character by
                // character, such as a number read one digit at a time.
                holder.getSubLabelView().contentDescription =
                    StringUtils.join(subLabel.split("".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray(), ",")
            }

            val selected = item.isSelected
            // Both the selected and unselected states are written on every bind, which keeps
            // recycled rows from carrying over the previous item's selection.
            holder.getSelectIcon().visibility = if (selected) View.VISIBLE else View.GONE
            holder.getLabelView().isSelected = selected
            holder.getSubLabelView().isSelected = selected

            // The divider is hidden only at the last index, so a single-item list shows no
            // divider.
            holder.getDividerView().visibility =
                if (position == items.lastIndex) View.GONE else View.VISIBLE
        }

        /**
         * The clicked view is ignored, and only the item is forwarded.
         */
        private fun notifyItemSelected(item: FaxNumberItem, view: View) {
            onItemSelectListener(item)
        }
    }

}
