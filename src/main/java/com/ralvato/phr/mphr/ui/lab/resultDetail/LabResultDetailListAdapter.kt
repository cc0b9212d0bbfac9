/*
 * Shows medical record entries as collapsible cards, each holding a nested RecyclerView of
 * parameters backed by LabResultDetailParamAdapter. Open state and measured height are stored on
 * each MedicalRecordEntry (isViewOpened, viewHeight), so they survive rebinding, and the header
 * click toggles a card only once a height is stored. On first bind, a one-shot layout listener
 * measures the nested list and stores an estimated expanded height. When every entry has a height,
 * only the first card is opened, all rows are rebound and the host is notified. Plot taps from
 * nested lists reach the host through the listener set with setLabResultDetailListAdapterListener.
 */
package com.ralvato.phr.mphr.ui.lab.resultDetail

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemLabResultDetailTestListBinding
import com.ralvato.phr.mphr.model.MedicalRecordEntry

class LabResultDetailListAdapter: RecyclerView.Adapter<LabResultDetailListAdapter.ViewHolder>() {

    /**
     * A single pool shared by every nested parameter list, so parameter item views can be reused
     * across cards.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Stays null until set; calls made through it are skipped while it is null.
     */
    private var listener : LabResultDetailListAdapterListener? = null

    /**
     * Holds the same entry objects the caller passed in, so isViewOpened and viewHeight written
     * during binding also change the caller's objects.
     */
    private var medicalRecordEntries = ArrayList<MedicalRecordEntry>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLabResultDetailTestListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(medicalRecordEntries[position], position)
    }

    override fun getItemCount(): Int = medicalRecordEntries.size

    /**
     * Copies the elements rather than keeping the caller's list, then rebinds every row.
     */
    fun setMedicalRecordEntries(medicalRecordEntries: ArrayList<MedicalRecordEntry>) {
        this.medicalRecordEntries.clear()
        this.medicalRecordEntries.addAll(medicalRecordEntries)
        notifyDataSetChanged()
    }


    fun setLabResultDetailListAdapterListener(labResultDetailListAdapterListener: LabResultDetailListAdapterListener) {
        this.listener = labResultDetailListAdapterListener
    }

    inner class ViewHolder(private val binding: ItemLabResultDetailTestListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val labResultDetailTestNameTV = binding.labResultDetailTestNameTV

        val labResultDetailShowMoreBtn = binding.labResultDetailShowMoreBtn

        val labResultDetailListParamRV= binding.labResultDetailListParamRV

        val labResultDetailCardView = binding.labResultDetailCardView

        private val labResultDetailListHeading = binding.labResultDetailListHeading

        /**
         * Reset from the bound entry's parameter count on each bind.
         */
        private var totalSubItemCount:Int = 0

        /**
         * Collapsed card height: the animation target when closing and the base of the
         * expanded-height estimate.
         */
        val cardMinHeight = binding.root.resources.getDimensionPixelSize(R.dimen.lab_result_detail_test_min_width)

        private val paramItemHeight = binding.root.resources.getDimensionPixelSize(R.dimen.lab_result_detail_param_layout_height)


        fun onBind(medicalRecordEntry: MedicalRecordEntry, position: Int) {

            // Alias for the view holder, used inside lambdas and anonymous objects where this
            // would point elsewhere.
            val holder = this
            labResultDetailTestNameTV.text = medicalRecordEntry.medicalRecord?.medicalRecordName

            val layoutManager = LinearLayoutManager(binding.labResultDetailListParamRV.context, LinearLayoutManager.VERTICAL, false)
            totalSubItemCount = medicalRecordEntry.mrParamValueMapList.size
            // With no params the toggle is hidden and the heading's click handler is cleared.
            if(totalSubItemCount == 0) {
                labResultDetailShowMoreBtn.visibility = View.GONE
                labResultDetailListHeading.setOnClickListener(null)
            } else {
                labResultDetailShowMoreBtn.visibility = View.VISIBLE
                // Reapplies the entry's stored open state when a row is rebound.
                if(medicalRecordEntry.isViewOpened) {
                    labResultDetailCardView.requestLayout()
                    binding.labResultDetailListParamRV.visibility = View.VISIBLE
                    labResultDetailShowMoreBtn.rotation = 180f
                }else{
                    labResultDetailShowMoreBtn.rotation = 0f
                }
                labResultDetailListHeading.setOnClickListener {
                    // Clicks do nothing until onGlobalLayout below has stored a height for this
                    // entry.
                    if (medicalRecordEntry.viewHeight != 0) {
                        val end: Int
                        if (medicalRecordEntry.isViewOpened) {
                            end = cardMinHeight
                            holder.labResultDetailShowMoreBtn.animate().rotation(0f).start()
                            binding.labResultDetailListParamRV.visibility = View.GONE
                            medicalRecordEntry.isViewOpened = false

                        } else {
                            end = medicalRecordEntry.viewHeight
                            binding.labResultDetailListParamRV.visibility = View.VISIBLE
                            holder.labResultDetailShowMoreBtn.animate().rotation(180f).start()
                            medicalRecordEntry.isViewOpened = true
                        }
                        // Runs for 400 ms from the card's current measured height to end; each
                        // update re-lays the card out at WRAP_CONTENT height.
                        val anim = ValueAnimator.ofInt(labResultDetailCardView.measuredHeight, end)
                        anim.addUpdateListener { _ ->
                            labResultDetailCardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            labResultDetailCardView.requestLayout()

                        }
                        anim.duration = 400
                        anim.start()

                    }
                }
            }


            binding.labResultDetailListParamRV.layoutManager = layoutManager
            // A new parameter adapter is created on every bind, wrapping this entry's own
            // parameter list.
            val labResultDetailParamAdapter = LabResultDetailParamAdapter(medicalRecordEntry.mrParamValueMapList)

            // Passes plot taps from the nested list unchanged to this adapter's listener.
            labResultDetailParamAdapter.setLabResultDetailPlottingListener(object: LabResultDetailParamAdapter.LabResultDetailPlottingListener{
                override fun labResultDetailPlot(
                    paramName: String,
                    referenceText: String?,
                    recordUnit: String?
                ) {
                    listener?.labResultDetailPlot(paramName, referenceText, recordUnit)
                }

            })

            binding.labResultDetailListParamRV.adapter = labResultDetailParamAdapter
            binding.labResultDetailListParamRV.setRecycledViewPool(viewPool)

            // A viewHeight of 0 marks an entry that has not been measured; the listener runs after
            // the next layout pass.
            if(medicalRecordEntry.viewHeight == 0) {
                binding.labResultDetailListParamRV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so each registration measures only once.
                        binding.labResultDetailListParamRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutHeight = binding.labResultDetailListParamRV.height
                        var singleLineParamCount = 0
                        var doubleLineParamCount = 0
                        var tripleLineParamCount = 0
                        // Params without both reference bounds are counted by the line count of their range text
                        for (item in medicalRecordEntry.mrParamValueMapList) {
                            if(!item.medicalRecordValue?.referenceMax.isNullOrBlank() && !item.medicalRecordValue?.referenceMin.isNullOrBlank()){
                                continue
                            }
                            // A missing value or range counts as an empty string with no newlines,
                            // so it falls into the single-line count.
                            val rangeString = item.medicalRecordValue?.range ?: ""
                            var newLineCount = 0
                            for (character in rangeString){
                                if (character == '\n'){
                                    newLineCount++
                                }

                            }
                            // For example, "a\nb" has one newline and counts as double, "a\nb\nc"
                            // has two and counts as triple, and five or more newlines fall through
                            // to single.
                            if(newLineCount == 1){
                                doubleLineParamCount++
                            } else if (newLineCount in 2..4){
                                tripleLineParamCount++
                            } else {
                                singleLineParamCount++
                            }
                        }
                        // Rechecked so that a second pending listener for the same entry cannot
                        // overwrite a stored height; if the list laid out at height 0, the entry
                        // stays unmeasured and its header stays inactive.
                        if(medicalRecordEntry.viewHeight == 0 && layoutHeight != 0) {
                            // Estimated expanded card height, with extra space per multi-line range
                            medicalRecordEntry.viewHeight = cardMinHeight + layoutHeight + (55 * tripleLineParamCount) +
                                    (85 * singleLineParamCount) + (10 * doubleLineParamCount) + 20
                            val begin = cardMinHeight
                            if (medicalRecordEntry.isViewOpened) {
                                binding.labResultDetailListParamRV.visibility = View.VISIBLE
                                holder.labResultDetailShowMoreBtn.animate().rotation(180f).start()
                            } else {
                                binding.labResultDetailListParamRV.visibility = View.GONE
                                holder.labResultDetailShowMoreBtn.animate().rotation(0f).start()
                            }
                            labResultDetailCardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            labResultDetailCardView.requestLayout()

                            var isAllLoadedFirstTime = true

                            // Any entry still at height 0 holds back the first-card expansion
                            // until its own listener runs.
                            for(item in medicalRecordEntries){
                                if(item.viewHeight == 0){
                                    isAllLoadedFirstTime = false
                                }
                            }

                            // Once every card has been measured, expand only the first one
                            if(isAllLoadedFirstTime){
                                // The first card opens only if it has parameters, and every other
                                // card is closed; the full rebind then applies these states
                                // through the else branch below.
                                medicalRecordEntries.forEachIndexed { index, item ->
                                    if(index == 0){
                                    item.isViewOpened = item.mrParamValueMapList.isNotEmpty()
                                    }else{
                                        item.isViewOpened = false
                                    }

                                }
                                notifyDataSetChanged()
                                listener?.notifyLabResultHeightIsTaken()
                            }
                        }
                    }

                })
            } else {
                // Entries that already have a height only apply their stored open state and icon
                // rotation.
                if(medicalRecordEntry.isViewOpened) {
                    binding.labResultDetailListParamRV.visibility = View.VISIBLE
                    labResultDetailShowMoreBtn.animate().rotation(180f).start()
                } else {
                    binding.labResultDetailListParamRV.visibility = View.GONE
                    labResultDetailShowMoreBtn.animate().rotation(0f).start()
                }
                labResultDetailCardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                labResultDetailCardView.requestLayout()
            }



        }

    }

    /**
     * Host callbacks: a plot request for a single parameter, and a signal sent once every entry
     * has a stored height and the first card has been opened.
     */
    interface LabResultDetailListAdapterListener{
        fun labResultDetailPlot(paramName: String, referenceText: String?, recordUnit: String?)
        fun notifyLabResultHeightIsTaken()
    }
}
