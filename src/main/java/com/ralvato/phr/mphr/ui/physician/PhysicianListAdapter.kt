/*
 * Shows contacts in a RecyclerView whose backing list mixes real rows with null placeholders. A
 * null entry is drawn by the infinite-scroll holder and any other entry by the physician row
 * holder; getItemViewType makes that choice from the same list that getItemCount and
 * onBindViewHolder read. The screen fills the list with setPhysician and trims it with
 * removePhysician. It appends or drops the trailing placeholder with addInfiniteScroll and
 * removeInfiniteScroll. Row taps, long presses and phone-icon taps go to the listener set through
 * setPhysicianSelectListener, and nothing is forwarded before one is set.
 */
package com.ralvato.phr.mphr.ui.physician

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemPhysicianListBinding
import com.ralvato.phr.mphr.model.Pharmacy
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class PhysicianListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable so that a null can sit at the end as the loading placeholder; every non-null entry
     * is a real row.
     */
    private var physicianList = ArrayList<Pharmacy?>()
    /**
     * Any viewType other than viewTypePhysicianList gets the scroll holder in onCreateViewHolder.
     */
    private val viewTypePhysicianList = 1
    private val viewTypeScroll = 2
    private var physicianSelectListener: PhysicianListSelectListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == viewTypePhysicianList) {
            val binding = ItemPhysicianListBinding.inflate(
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
        return physicianList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on nullness alone, e.g. the list [A, B, null] yields types 1, 1, 2.
        return if (physicianList[position] != null) {
            viewTypePhysicianList
        } else {
            viewTypeScroll
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val dataObj = physicianList[position]
        // Placeholder rows and holders of any other type get no binding and no listeners.
        if (dataObj != null && holder is ViewHolder) {
            holder.onBind(dataObj)
            // Listeners are set again on every bind, so a recycled holder always reports the entry
            // it currently shows.
            holder.itemView.setOnClickListener {
                physicianSelectListener?.onEdit(dataObj)
            }
            holder.itemView.setOnLongClickListener {
                // Passes the position captured when this row was last bound.
                physicianSelectListener?.onDelete(dataObj, position)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return@setOnLongClickListener true
            }
            holder.physicianMobileImg.setOnClickListener {
                physicianSelectListener?.onCall(dataObj)

            }
        }
    }

    inner class ViewHolder(
        private val binding: ItemPhysicianListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val physicianNameTV: TextView = binding.physicianNameTV
        val physicianMobileTV: TextView = binding.physicianMobileTV
        val physicianConstraintLayout: ConstraintLayout = binding.physicianConstraintLayout
        val physicianMobileImg: ImageView = binding.physicianMobileImg

        /**
         * Bound to the main looper so the delayed background reset runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Restores the ripple background once the delay started in changeBgToUnSelected ends.
         */
        private val runnable: Runnable = Runnable {
            physicianConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        fun onBind(pharmacy: Pharmacy) {
            physicianNameTV.text = pharmacy.pharmacyName
            physicianMobileTV.text = pharmacy.contactDetails?.mobile
            // The phone icon shows only for a non-blank mobile; a null contactDetails counts as
            // blank and hides it.
            if (!pharmacy.contactDetails?.mobile.isNullOrBlank()) {
                physicianMobileImg.visibility = View.VISIBLE
            } else {
                physicianMobileImg.visibility = View.GONE
            }
        }

        fun changeBgToSelected() {
            // Cancels a pending reset so that a quick unselect then select does not overwrite the
            // selected colour.
            handler.removeCallbacks(runnable)
            physicianConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            physicianConstraintLayout.setBackgroundResource(android.R.color.white)
            // Plain white first, then the ripple drawable after
            // ModelUtil.delayedTimingForRippleChange milliseconds.
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    /**
     * sets the list of physician
     * @param physicianList physician list
     * @return physician list count
     */
    fun setPhysician(physicianList: ArrayList<Pharmacy>): Int {
        // Replaces rather than appends, so a placeholder added earlier is dropped too; the entries
        // are copied into the adapter's own list.
        this.physicianList.clear()
        this.physicianList.addAll(physicianList)
        notifyDataSetChanged()
        return this.physicianList.size
    }

    /**
     * To delete a particular physician at [position]
     * @param position
     * @return physician list count
     */
    fun removePhysician(position: Int): Int {
        physicianList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their click handlers capture their new,
        // shifted positions.
        notifyItemRangeChanged(position, physicianList.size)
        return physicianList.size
    }

    /**
     * To add an entry at the end of the list as null entry
     * so that the infinite scroll view holder gets called at the end of this item to implement infinite scroll
     */
    fun addInfiniteScroll() {
        physicianList.add(null)
        // The new placeholder's index, e.g. with 10 rows it lands at 10.
        notifyItemInserted(physicianList.size - 1)
    }

    /**
     * To remove the inifinte scroll
     */
    fun removeInfiniteScroll() {
        // Expects the placeholder to be the last entry and the list to be non-empty; otherwise
        // removeAt throws IndexOutOfBoundsException.
        physicianList.removeAt(physicianList.size - 1)
        // After removal the size equals the removed index, e.g. 11 entries become 10 and index 10
        // is reported.
        notifyItemRemoved(physicianList.size)
    }

    fun setPhysicianSelectListener(listener: PhysicianListSelectListener) {
        this.physicianSelectListener = listener
    }

    /**
     * Implemented by the hosting screen; each callback receives a bound non-null entry, never the
     * placeholder.
     */
    interface PhysicianListSelectListener {
        /**
         * To trigger when an item is clicked
         * @param pharmacy
         */
        fun onEdit(pharmacy: Pharmacy)

        /**
         * To trigger when an item is long clicked
         * @param pharmacy
         * @param position
         */
        fun onDelete(pharmacy: Pharmacy, position:Int)

        /**
         * To trigger when mobile img clicked
         * @param pharmacy
         */
        fun onCall(pharmacy: Pharmacy)

    }
}
