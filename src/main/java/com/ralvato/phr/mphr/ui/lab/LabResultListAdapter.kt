/*
 * Shows lab result groups as RecyclerView rows. A null entry stands for a loading placeholder row
 * at the end during infinite scroll. Callers replace or append groups through the set and add
 * methods, and they wrap each page load in addInfiniteScroll and removeInfiniteScroll. Each row
 * shows a date, the lab name and the first two test names. A patient-imported group also gets a
 * status and expand control, while any other group gets an interpretation instead. The expanded
 * state lives on the group's isViewOpened, so a recycled row restores it on rebind.
 */
package com.ralvato.phr.mphr.ui.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemLabResultListBinding
import com.ralvato.phr.mphr.model.MedicalRecordGroup
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.BuildUtil
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil

class LabResultListAdapter(val authManager: AuthManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are nullable because null marks the placeholder row; real groups are never null.
     */
    private val medicalRecordGroupList = ArrayList<MedicalRecordGroup?>()

    private var labResultClickListener: LabResultClickListener? = null

    /**
     * These view type ids are returned by getItemViewType: 1 for a group row, 2 for a null
     * placeholder.
     */
    private val viewTypeMedicalRecordGroup = 1
    private val viewTypeScroll = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeMedicalRecordGroup) {
            ViewHolder(
                ItemLabResultListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return medicalRecordGroupList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (medicalRecordGroupList[position] != null) {
            viewTypeMedicalRecordGroup
        } else {
            viewTypeScroll
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val medicalRecordGroup = medicalRecordGroupList[position]
        // Placeholder rows fail both checks and get no binding or click handlers.
        if (holder is ViewHolder && medicalRecordGroup != null) {
            holder.onBind(medicalRecordGroup)
            holder.itemView.setOnClickListener {
                labResultClickListener?.onLabResultClick(medicalRecordGroup)
            }
            // Expanding writes isViewOpened onto the group itself, so the row stays open after it
            // scrolls away and is rebound; a second tap does nothing.
            holder.labResultShowMore.setOnClickListener {
                if (!medicalRecordGroup.isViewOpened) {
                    medicalRecordGroup.isViewOpened = true
                    holder.openItem(medicalRecordGroup)
                }
            }
        }
    }

    /**
     * The returned size lets the caller show a no-data view when it is 0.
     */
    fun setLabResultList(medicalRecordGroupList: ArrayList<MedicalRecordGroup>): Int {
        this.medicalRecordGroupList.clear()
        this.medicalRecordGroupList.addAll(medicalRecordGroupList)
        notifyDataSetChanged()
        return this.medicalRecordGroupList.size
    }

    fun addLabResultList(medicalRecordGroupList: ArrayList<MedicalRecordGroup>) {
        this.medicalRecordGroupList.addAll(medicalRecordGroupList)
        notifyDataSetChanged()
    }

    fun addInfiniteScroll() {
        medicalRecordGroupList.add(null)
        // The new placeholder is the last entry, at index size - 1.
        notifyItemInserted(medicalRecordGroupList.size - 1)
    }

    //Remove Infinite Scroll
    fun removeInfiniteScroll() {
        // This removes whatever entry is last, so call it only while the placeholder is last; on
        // an empty list removeAt(-1) throws.
        medicalRecordGroupList.removeAt(medicalRecordGroupList.size - 1)
        // After removal the size equals the removed index, for example 11 entries drop to 10, and
        // index 10 is notified.
        notifyItemRemoved(medicalRecordGroupList.size)
    }

    fun setLabResultClickListener(listener: LabResultClickListener) {
        this.labResultClickListener = listener
    }

    interface LabResultClickListener {

        fun onLabResultClick(medicalRecordGroup: MedicalRecordGroup)
    }

    inner class ViewHolder(val binding: ItemLabResultListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val labResultDateTV = binding.labResultDateTV
        private val labResultLabNameTV = binding.labResultLabNameTV
        private val labResultTestNameTV = binding.labResultTestNameTV
        private val labResultInterpretationTv = binding.labResultInterpretationTv
        private val labResultEditBtn = binding.labResultEditBtn

        val labResultShowMore = binding.labResultShowMore
        private val labResultStatusLayout =
            binding.labResultStatusLayout
        private val labResultStatusTV = binding.labResultStatusTV

        fun onBind(medicalRecordGroup: MedicalRecordGroup) {
            // The date comes from the first entry only; a missing or blank formatted date hides
            // the date view.
            val displayDate = medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.date
                ?.toString(ModelUtil.charmDisplayDateFormat())
            if (!displayDate.isNullOrBlank()) {
                labResultDateTV.text = displayDate
                labResultDateTV.visibility = View.VISIBLE
            } else {
                labResultDateTV.visibility = View.GONE
            }
            labResultLabNameTV.text = medicalRecordGroup.labName

            val entryCount = medicalRecordGroup.medicalRecordEntryList.size

            // With up to two entries every name is shown: one name, two names on separate lines,
            // or empty text when there are no entries. With three or more, only the first two are
            // shown here, and openItem lists the rest.
            if (entryCount <= 2) {
                var medicalRecordName =
                    medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.medicalRecord?.medicalRecordName
                        .orEmpty()

                if (entryCount == 2) {
                    val next =
                        medicalRecordGroup.medicalRecordEntryList[1].medicalRecord?.medicalRecordName
                            .orEmpty()
                    medicalRecordName += "\n$next"
                }
                labResultTestNameTV.text = medicalRecordName
            } else {
                val firstName =
                    medicalRecordGroup.medicalRecordEntryList[0].medicalRecord?.medicalRecordName
                        .orEmpty()
                val secondName =
                    medicalRecordGroup.medicalRecordEntryList[1].medicalRecord?.medicalRecordName
                        .orEmpty()
                val testNames = "$firstName\n$secondName"
                labResultTestNameTV.text = testNames
            }

            // A status shows only when it is non-blank and not "final" in any letter case.
            // Otherwise the text is cleared so a recycled row drops the previous status.
            medicalRecordGroup.reportStatus?.takeIf {
                it.isNotBlank() && !it.equals(
                    "final",
                    ignoreCase = true
                )
            }?.let {
                labResultStatusTV.text = it
            } ?: run {
                labResultStatusTV.text = ""
            }
            // Only the first entry decides this; a group with no entries counts as not imported.
            val isImportedByPatient =
                medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.isImportedByPatient
                    ?: false
            if (isImportedByPatient) {

                // When no status exists and every name is already visible, there is nothing to
                // expand, so the group is marked open and the controls are hidden.
                if (labResultStatusTV.text.isNullOrBlank() && entryCount <= 2) {
                    medicalRecordGroup.isViewOpened = true
                    labResultStatusLayout.visibility = View.GONE
                    labResultShowMore.visibility = View.GONE
                } else if (medicalRecordGroup.isViewOpened) {
                    openItem(medicalRecordGroup)
                } else {
                    closeItem()
                }
                if (BuildUtil.isCustomApp()) {
                    labResultEditBtn.visibility = View.GONE
                } else {
                    labResultEditBtn.visibility = View.GONE
                    labResultEditBtn.setOnClickListener {
                        //Do nothing
                    }
                }
                labResultInterpretationTv.visibility = View.GONE
            } else {
                // Groups that are not patient-imported show the first entry's interpretation
                // instead, and UIUtil colors it from its text.
                labResultInterpretationTv.visibility = View.VISIBLE
                labResultEditBtn.visibility = View.GONE
                val interpretation =
                    medicalRecordGroup.medicalRecordEntryList.firstOrNull()?.interpretation.orEmpty()

                if (interpretation.isNotBlank()) {
                    labResultInterpretationTv.text = interpretation
                    UIUtil.setInterpretationColor(labResultInterpretationTv, interpretation)
                } else {
                    // The text is cleared so a recycled row does not keep the previous group's
                    // interpretation.
                    labResultInterpretationTv.text = ""
                }
                labResultStatusLayout.visibility = View.GONE
            }
        }

        /**
         * This lists every entry with a non-null name, one per line. It shows the status layout
         * only when onBind left non-blank status text, so it depends on onBind having set that
         * text first.
         */
        fun openItem(medicalRecordGroup: MedicalRecordGroup) {
            labResultShowMore.visibility = View.GONE
            val formedResult = ArrayList<String>()
            for (medicalRecordEntry in medicalRecordGroup.medicalRecordEntryList) {
                medicalRecordEntry.medicalRecord?.medicalRecordName?.let { medicalName ->
                    formedResult.add(medicalName)
                }
            }
            labResultTestNameTV.text = formedResult.joinToString("\n")
            if (labResultStatusTV.text.isNullOrBlank()) {
                labResultStatusLayout.visibility = View.GONE
            } else {
                labResultStatusLayout.visibility = View.VISIBLE
            }

        }

        /**
         * Collapsing leaves the two names that onBind wrote and hides the status until the group
         * is expanded.
         */
        fun closeItem() {
            labResultShowMore.visibility =  View.VISIBLE
            labResultStatusLayout.visibility = View.GONE
        }
    }
}
