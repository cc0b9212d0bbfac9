/*
 * Binds a RecyclerView of PatientMedicalCondition rows that can end in a loading row. Filled
 * positions get a ViewHolder and empty ones an InfiniteScrollViewHolder. setProblems replaces the
 * contents and addProblems appends a batch. addInfiniteScroll and removeInfiniteScroll add and
 * drop the trailing loading row. Taps and long-presses are forwarded to the single registered
 * ProblemListSelectListener, and only for items added by the patient. The holder swaps between a
 * health passport layout and a regular one per item.
 */
package com.ralvato.phr.mphr.ui.problem_list

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemActiveProblemListBinding
import com.ralvato.phr.mphr.model.PatientMedicalCondition
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class ProblemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only their difference matters: getItemViewType maps present items to viewTypeProblemList and
     * empty slots to viewTypeScroll.
     */
    private val viewTypeProblemList = 1
    private val viewTypeScroll = 2

    // A null entry stands for the infinite-scroll loading row.
    private var problemList: ArrayList<PatientMedicalCondition?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeProblemList) {
            ViewHolder(
                binding = ItemActiveProblemListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return problemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (problemList[position] != null) viewTypeProblemList else viewTypeScroll
    }

    /**
     * The listeners capture position at bind time; removeProblem rebinds the rows after a removal
     * so the captured index stays correct.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val problems = problemList[position]
        if (problems != null) {
            if (holder is ViewHolder) {

                holder.onBind(problems)

                holder.itemView.setOnClickListener {
                    if (problems.isAddedByPatient) {
                        problemSelectListener?.onProblemClick(problems)
                    }
                }

                // Long-press always returns true, consuming the event even for items that trigger
                // nothing.
                holder.itemView.setOnLongClickListener {
                    if (problems.isAddedByPatient) {
                        problemSelectListener?.onProblemDelete(problems, position)
                    }
                    true
                }
            }
        }
    }

    /**
     * Replaces every row, including any loading row, and returns the new count, e.g. 0 for an
     * empty batch.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProblems(problemList: ArrayList<PatientMedicalCondition>): Int {

        this.problemList.clear()
        this.problemList.addAll(problemList)
        notifyDataSetChanged()

        return this.problemList.size
    }

    /**
     * Appends after the current last element; if the loading row is still there, the new items
     * land after it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addProblems(problemList: ArrayList<PatientMedicalCondition>) {

        this.problemList.addAll(problemList)
        notifyDataSetChanged()
    }

    fun removeProblem(position: Int): Int {

        problemList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds rows from the removed position on so their click lambdas report the shifted
        // index, e.g. removing row 2 of 5 leaves rows 2 and 3 to rebind.
        notifyItemRangeChanged(position, problemList.size)

        return problemList.size
    }

    /**
     * The loading row goes at the end, e.g. index 10 after ten items.
     */
    fun addInfiniteScroll() {

        problemList.add(null)
        notifyItemInserted(problemList.size - 1)
    }

    /**
     * Drops the last element whatever it holds, and throws on an empty list; after removal, size
     * equals the old last index, which is why it is passed to notifyItemRemoved.
     */
    fun removeInfiniteScroll() {

        problemList.removeAt(problemList.size - 1)
        notifyItemRemoved(problemList.size)
    }

    private var problemSelectListener: ProblemListSelectListener? = null

    fun setProblemSelectListener(listener: ProblemListSelectListener) {
        this.problemSelectListener = listener
    }

    inner class ViewHolder(
        private val binding: ItemActiveProblemListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Restores the ripple background after a delay; changeBgToSelected cancels a pending
         * restore so it cannot overwrite the selected colour.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val runnable = Runnable {
            problemConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        val problemDateTV = binding.problemListDateTV
        val problemListNameTV = binding.problemListNameTV
        val problemListReasonTV = binding.problemListReasonTV
        val problemConstraintLayout = binding.problemListConstraintLayout
        val problemListLayout = binding.problemListLayout
        val problemListHPLayout = binding.problemListHPLayout
        val problemHPDateTV = binding.problemListHPDateTV
        val problemListHPNameTV = binding.problemListHPNameTV
        val problemListHPStatusTV = binding.problemListHPStatusTV

        /**
         * Health passport items show date, condition name and status in their own layout. Other
         * items show date, a name chosen by who added the item, and notes only when not blank.
         */
        fun onBind(problems: PatientMedicalCondition) {

            if (problems.isHealthPassport) {

                problemListLayout.visibility = View.GONE
                problemListHPLayout.visibility = View.VISIBLE

                // dateOfOnset is optional; a null date leaves the text empty.
                problemHPDateTV.text = problems.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat())

                problemListHPNameTV.text = problems.medicalCondition?.medicalConditionName

                problemListHPStatusTV.text = problems.status

            } else {

                problemListLayout.visibility = View.VISIBLE
                problemListHPLayout.visibility = View.GONE

                problemDateTV.text = problems.dateOfOnset?.toString(ModelUtil.charmDisplayDateFormat())

                // Patient-added entries use the condition name, others the long diagnosis text.
                problemListNameTV.text = if (problems.isAddedByPatient) {
                    problems.medicalCondition?.medicalConditionName
                } else {
                    problems.diagnosis?.diagnosisLong
                }

                if (problems.notes.isNullOrBlank()) {
                    problemListReasonTV.visibility = View.GONE
                } else {
                    problemListReasonTV.visibility = View.VISIBLE
                    problemListReasonTV.text = problems.notes
                }
            }
        }

        fun changeBgToSelected() {
            handler.removeCallbacks(runnable)
            problemConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }

        /**
         * White shows at once, and the ripple background returns after
         * ModelUtil.delayedTimingForRippleChange milliseconds unless changeBgToSelected runs
         * first.
         */
        fun changeBgToUnSelected() {
            problemConstraintLayout.setBackgroundResource(android.R.color.white)
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }
    }

    /**
     * onProblemDelete receives the position captured at bind time, the same index removeProblem
     * expects.
     */
    interface ProblemListSelectListener {

        fun onProblemClick(patMedCondition: PatientMedicalCondition)
        fun onProblemDelete(patMedCondition: PatientMedicalCondition, position: Int)
    }
}
