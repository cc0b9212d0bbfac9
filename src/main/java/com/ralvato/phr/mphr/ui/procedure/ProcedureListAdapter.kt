/*
 * Shows a paged list of procedure entries in a RecyclerView, where a null entry in the backing
 * list stands for a loading row drawn by InfiniteScrollViewHolder. The caller fills the list with
 * setProcedures, appends pages with addProcedures, and wraps each page load between
 * addInfiniteScroll and removeInfiniteScroll. Each bound row picks the health-passport or regular
 * layout and a selected or unselected background. When editing is allowed, taps and long presses
 * go to the ProcedureSelectListener.
 */
package com.ralvato.phr.mphr.ui.procedure

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemProcedureListBinding
import com.ralvato.phr.mphr.model.ProceduresMap
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener

class ProcedureListAdapter(val authManager: AuthManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeProcedure = 1
    private val viewTypeScroll = 2
    /**
     * Entries are nullable because a null marks the loading footer, which getItemViewType maps to
     * viewTypeScroll.
     */
    private var procedureList = arrayListOf<ProceduresMap?>()
    private var procedureSelectListener: ProcedureSelectListener? = null
    private var procedureMultiSelectListener: OnMultipleSelectChangeListener? = null
    private var isMultiSelectEnabled = false
    /**
     * Recomputed only in setProcedures, so rows added by addProcedures follow the permission read
     * at the last full reload.
     */
    private var allowEdit = true

    inner class ViewHolder(private val binding: ItemProcedureListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val procedureDateTV: TextView = binding.procedureListDateTV
        val procedureListNameTV: TextView = binding.procedureListNameTV
        val procedureListReasonTV: TextView = binding.procedureListReasonTV
        val procedureConstraintLayout: ConstraintLayout = binding.procedureListConstraintLayout
        val procedureLayout: ConstraintLayout = binding.procedureListLayout
        val procedureListHPLayout: ConstraintLayout = binding.procedureListHPLayout
        val procedureHPDateTV: TextView = binding.procedureListHPDateTV
        val procedureListHPNameTV: TextView = binding.procedureListHPNameTV
        val procedureListHPTypeTV: TextView = binding.procedureListHPTypeTV
        /**
         * The unselected look is plain white at first and switches to the ripple background after
         * ModelUtil.delayedTimingForRippleChange. changeBgToSelected cancels any pending switch so
         * the selected colour is not overwritten later.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val runnable = Runnable {
            procedureConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        /**
         * Holders are recycled, so each branch sets the visibility of both layouts rather than
         * relying on what an earlier bind left.
         */
        fun onBind(procedures: ProceduresMap) {
            if (procedures.isHealthPassport) {
                procedureLayout.visibility = View.GONE
                procedureListHPLayout.visibility = View.VISIBLE
                procedureHPDateTV.text =
                    procedures.fromDate?.toString(ModelUtil.charmDisplayDateFormat())
                procedureListHPNameTV.text = procedures.procedure?.procedure ?: ""
                procedureListHPTypeTV.text = procedures.procedure?.procedureType ?: ""
            } else {
                procedureLayout.visibility = View.VISIBLE
                procedureListHPLayout.visibility = View.GONE
                procedureDateTV.text =
                    procedures.fromDate?.toString(ModelUtil.charmDisplayDateFormat())
                // Type and name are joined through the two_string_template string resource.
                procedureListNameTV.text = itemView.context.getString(
                    R.string.two_string_template,
                    procedures.procedure?.procedureType,
                    procedures.procedure?.procedure
                )
                // The reason row is hidden for null, empty or whitespace-only notes and shown with
                // the notes otherwise.
                if (procedures.notes.isNullOrBlank()) {
                    procedureListReasonTV.visibility = View.GONE
                } else {
                    procedureListReasonTV.visibility = View.VISIBLE
                    procedureListReasonTV.text = procedures.notes
                }
            }
            if (procedures.isSelected) {
                changeBgToSelected()
            } else {
                changeBgToUnSelected()
            }
        }

        fun changeBgToSelected() {
            handler.removeCallbacks(runnable)
            procedureConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        fun changeBgToUnSelected() {
            procedureConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeProcedure) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemProcedureListBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (procedureList[position] != null) {
            viewTypeProcedure
        } else {
            viewTypeScroll
        }
    }

    override fun getItemCount(): Int {
        return procedureList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val procedures = procedureList[position]
        // The type check keeps a loading-row holder from being bound as a procedure.
        if (procedures != null && holder is ViewHolder) {
            holder.onBind(procedures)
            if (allowEdit) {
                // Sets the ripple right away, replacing the white that onBind's
                // changeBgToUnSelected set; the delayed runnable later sets the same ripple again.
                if (!procedures.isSelected) {
                    holder.procedureConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
                }
                // The position is captured when the row is bound. removeProcedure rebinds the rows
                // after a removal so that these lambdas pick up the shifted positions.
                holder.itemView.setOnLongClickListener {
                    procedureSelectListener?.onDeleteProcedure(
                        procedures,
                        position
                    )
                    true
                }
                holder.itemView.setOnClickListener {
                    procedureSelectListener?.onEditProcedure(procedures)
                }
            } else {
                // For read-only rows, no-op listeners replace any handlers a recycled holder kept
                // from an editable bind. Returning true consumes the long press.
                holder.procedureConstraintLayout.setBackgroundResource(android.R.color.white)
                holder.itemView.setOnLongClickListener { true }
                holder.itemView.setOnClickListener { }
            }
        }
    }

    /**
     * Replaces the whole list, rereads the edit permission for the "procedure" entry type and
     * returns the new count.
     */
    fun setProcedures(procedures: ArrayList<ProceduresMap>): Int {
        procedureList.clear()
        procedureList.addAll(procedures)
        allowEdit = ModelUtil.isPHREntryEnabled(authManager, "procedure")
        notifyDataSetChanged()
        return procedureList.size
    }

    fun addProcedures(procedures: ArrayList<ProceduresMap>) {
        procedureList.addAll(procedures)
        notifyDataSetChanged()
    }

    /**
     * Appends a null so that one loading row shows at the end; removeInfiniteScroll later removes
     * it by taking the last element.
     */
    fun addInfiniteScroll() {
        procedureList.add(null)
        notifyItemInserted(procedureList.size - 1)
    }

    fun removeInfiniteScroll() {
        // Expects the footer to still be the last entry. With 20 items plus the footer, the size
        // is 21, so removeAt(20) runs and index 20 is reported as removed. On an empty list,
        // removeAt(-1) throws.
        procedureList.removeAt(procedureList.size - 1)
        notifyItemRemoved(procedureList.size)
    }

    fun removeProcedure(position: Int): Int {
        procedureList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed index onward so their click lambdas capture the new
        // positions. For example, removing index 2 from five rows leaves four, and rows 2 and 3
        // are rebound.
        notifyItemRangeChanged(position, procedureList.size)
        return procedureList.size
    }

    private fun checkAllIsUnchecked() {
        procedureList.forEach {
            if (it?.isSelected == true) {
                return
            }
        }
        isMultiSelectEnabled = false
        procedureMultiSelectListener?.onMultiSelect(false)
    }

    /**
     * Clears every selection flag and redraws all rows; the multi-select listener is not notified.
     */
    fun disableMultiSelect() {
        isMultiSelectEnabled = false
        procedureList.forEach {
            it?.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setProcedureSelectListener(listener: ProcedureSelectListener) {
        this@ProcedureListAdapter.procedureSelectListener = listener
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener) {
        this@ProcedureListAdapter.procedureMultiSelectListener = listener
    }

    /**
     * Receives the procedure on a tap, and the procedure with its bound position on a long press.
     */
    interface ProcedureSelectListener {
        fun onDeleteProcedure(proceduresMap: ProceduresMap, position: Int)
        fun onEditProcedure(proceduresMap: ProceduresMap)
    }
}
