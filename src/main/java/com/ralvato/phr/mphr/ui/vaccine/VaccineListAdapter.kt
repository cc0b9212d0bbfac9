/*
 * Fills a RecyclerView with vaccination entries and, at the end, an optional loading row that the
 * list stores as a null entry. An entry is shown in one of two ways. Entries the patient added are
 * read from patientImmunizationMap, and all other entries are read from patientVaccineMap. The
 * ViewHolder fills the same set of views from whichever source applies, points the constraints of
 * the provider and manufacturer rows at the right edge, and decides whether the extra details sit
 * behind a "show more" control. The open state of that control is stored on the entry itself. The
 * adapter owns the list: setVaccineList replaces it and recomputes allowEdit, addVaccineList
 * appends, and addInfiniteScroll and removeInfiniteScroll add and remove the null loading row
 * around a fetch.
 */
package com.ralvato.phr.mphr.ui.vaccine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemVaccineListBinding
import com.ralvato.phr.mphr.model.VaccineImmunizationPOJO
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil

class VaccineListAdapter(val authManager: AuthManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Entries are nullable because a null marks the loading row. Every other entry is a real
     * vaccine, and onBindViewHolder binds only those.
     */
    private var vaccineList : ArrayList<VaccineImmunizationPOJO?> = ArrayList()
    /**
     * Optional receiver for edit and delete gestures. While it is null, the click handlers run but
     * report nothing.
     */
    private var listener : VaccineSelectListener? = null
    /**
     * View type for a real vaccine entry. It must differ from viewTypeScroll, because
     * onCreateViewHolder chooses the holder class by comparing against this value only.
     */
    private val viewTypeVaccine = 1
    private val viewTypeScroll = 2
    /**
     * Stays true until the first setVaccineList call reads the permission. It controls the edit
     * button, the ripple background, the constraints, and whether a long press may delete.
     */
    private var allowEdit = true

    /**
     * Callbacks that send user actions on a bound entry back to the owner of the adapter.
     */
    interface VaccineSelectListener {
        fun onVaccineSelect(vaccine : VaccineImmunizationPOJO)
        /**
         * Receives the entry and the position it was bound at, so the caller can map it back to
         * removeVaccine.
         */
        fun onVaccineDelete(vaccine : VaccineImmunizationPOJO, position : Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeVaccine) {
            // The holder is given the allowEdit value in force when it was created; onBind reads
            // the adapter's current value, so a later setVaccineList change reaches it too.
            ViewHolder(ItemVaccineListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                allowEdit)
        } else {
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun getItemCount(): Int {
        return vaccineList.size
    }

    // A null entry marks the loading row shown while more items are fetched
    override fun getItemViewType(position: Int): Int {
        return if (vaccineList[position] != null) {
            viewTypeVaccine
        } else {
            viewTypeScroll
        }
    }

    /**
     * Rebinds every listener on each call because holders are recycled. Without this, a reused
     * view would keep handlers that capture an earlier entry and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val vaccine = vaccineList[pos]
        // Loading rows need no data, so only real entries bound to the vaccine holder are filled
        // here.
        if (vaccine != null && holder is ViewHolder) {
            holder.onBind(vaccine)
            holder.vaccineListEditBtn.setOnClickListener {
                listener?.onVaccineSelect(vaccine)
            }
            // Opening is one-way. The flag is stored on the entry so that onBind restores the open
            // state after the row is recycled. Nothing here sets the flag back to false.
            holder.vaccineListShowMore.setOnClickListener{
                if(!vaccine.isViewOpened){
                    vaccine.isViewOpened = true
                    holder.openItem(vaccine)
                }
            }

            // Only entries the patient added can be deleted, and only while editing is allowed.
            if (vaccine.addedByPatient && allowEdit) {
                holder.itemView.setOnLongClickListener {
                    listener?.onVaccineDelete(vaccine,pos)
                    true
                }
            } else {
                // Replaces any delete handler left over from a previous item on this recycled
                // view. Returning true consumes the long press, so nothing else reacts to it.
                holder.itemView.setOnLongClickListener {
                    true
                }
            }

        }
    }

    /**
     * Replaces the whole list, reads the edit permission for "immunization" entries, and redraws
     * every row so bound holders pick up the new allowEdit. Returns the new count. An empty input
     * gives 0 and an empty list.
     */
    fun setVaccineList(list : ArrayList<VaccineImmunizationPOJO>) : Int {
        this.vaccineList.clear()
        this.vaccineList.addAll(list)
        allowEdit = ModelUtil.isPHREntryEnabled(authManager,"immunization")
        this.notifyDataSetChanged()

        return this.vaccineList.size
    }

    /**
     * Appends a page without rechecking the permission. New items go after whatever is already
     * last, so a loading row still present would end up in front of them.
     */
    fun addVaccineList(list : ArrayList<VaccineImmunizationPOJO>){
        this.vaccineList.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Removes the row at pos and returns the remaining count. Like removeAt, it throws if pos is
     * out of range.
     */
    fun removeVaccine(pos : Int) : Int {
        this.vaccineList.removeAt(pos)
        notifyItemRemoved(pos)
        // Rebinds the rows from pos onward. This refreshes the positions captured by their
        // long-click handlers, which now point one row too far down.
        notifyItemRangeChanged(pos, this.vaccineList.size)
        return this.vaccineList.size
    }

    /**
     * The appended null is reported by getItemViewType as viewTypeScroll, so the last row becomes
     * a loading holder.
     */
    fun addInfiniteScroll() {
        this.vaccineList.add(null)
        this.notifyItemInserted(this.vaccineList.size - 1)
    }

    /**
     * Removes whatever entry is last, so it assumes the loading row is the tail. On an empty list,
     * removeAt(-1) throws.
     */
    fun removeInfiniteScroll() {
        this.vaccineList.removeAt(this.vaccineList.size - 1)
        // After the removal, size equals the old last index. For example, with 5 rows and the null
        // at index 4, size becomes 4, and row 4 is reported as removed.
        this.notifyItemRemoved(this.vaccineList.size)
    }

    fun setVaccineSelectListener(listener : VaccineSelectListener) {
        this.listener = listener
    }


    /**
     * Holds direct references to the bound views so each bind avoids repeated lookups through the
     * binding.
     */
    inner class ViewHolder(private val binding: ItemVaccineListBinding, val allowEdit: Boolean) : RecyclerView.ViewHolder(binding.root) {
        private val vaccineListDateTV : TextView = binding.vaccineListDateTV
        private val vaccineListNameTV : TextView = binding.vaccineListNameTV
        private val vaccineListDetailTV : TextView = binding.vaccineListDetailTV
        private val vaccineListProviderNameLayout : LinearLayout = binding.vaccineListProviderNameLayout
        private val vaccineListProviderNameTV : TextView = binding.vaccineListProviderNameTV
        private val vaccineListProviderNameLabelTV : TextView = binding.vaccineListProviderNameLabelTV
        private val vaccineListMoreLayout : LinearLayout = binding.vaccineListMoreLayout
        private val vaccineListMoreTV : TextView = binding.vaccineListMoreTV
        private val vaccineListMoreLabel : TextView = binding.vaccineListMoreLabel
        private val vaccineListConstraintLayout : ConstraintLayout = binding.vaccineListConstraintLayout
        private val vaccineListNotesTV : TextView = binding.vaccineListNotesTV
        val vaccineListEditBtn : ImageView = binding.vaccineListEditBtn
        val vaccineListShowMore: TextView = binding.vaccineListShowMore
        /**
         * Every view is given an explicit visibility and text on each bind, because a recycled
         * holder still shows the state of the last entry it displayed.
         */
        fun onBind(vaccine : VaccineImmunizationPOJO) {
            if (vaccine.addedByPatient) {
                // The "more" row is shared by both kinds of entry. It shows the manufacturer here
                // and practice_str for the other kind, so the label is reset on each bind.
                vaccineListMoreLabel.setText(R.string.vaccine_manufacturer_label)
                if (this@VaccineListAdapter.allowEdit) {
                    vaccineListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
                    vaccineListEditBtn.visibility = View.VISIBLE
                } else {
                    vaccineListConstraintLayout.setBackgroundResource(android.R.color.white)
                    vaccineListEditBtn.visibility = View.GONE
                }
                vaccine.patientImmunizationMap?.let { vaccinePOJO ->
                    if (vaccinePOJO.patientImmunizationHistory?.vaccinesOn != null) {
                        // The date is formatted with the shared date format from ModelUtil.
                        // Without a date, the date view is hidden rather than left with stale
                        // text.
                        vaccineListDateTV.text = vaccinePOJO.patientImmunizationHistory?.vaccinesOn?.toString(ModelUtil.appointmentSpecificDateFormat())
                        vaccineListDateTV.visibility = View.VISIBLE
                    } else {
                        vaccineListDateTV.visibility = View.GONE
                    }
                    if (vaccinePOJO.immunizationList?.immunizationName != null && !vaccinePOJO.immunizationList?.immunizationName.isNullOrBlank()) {
                        vaccineListNameTV.text = vaccinePOJO.immunizationList?.immunizationName
                        vaccineListNameTV.visibility = View.VISIBLE
                    } else {
                        vaccineListNameTV.visibility = View.GONE
                    }
                    if (vaccinePOJO.patientImmunizationHistory?.givenBy != null && !vaccinePOJO.patientImmunizationHistory?.givenBy.isNullOrBlank()) {
                        vaccineListProviderNameTV.text = vaccinePOJO.patientImmunizationHistory?.givenBy
                        // The provider row is also shared, labelled "provider" here and
                        // "prescribed by" for the other kind, so its label is set each time.
                        vaccineListProviderNameLabelTV.text = itemView.resources.getString(R.string.vaccine_provider_label)
                        vaccineListProviderNameLayout.visibility = View.VISIBLE
                    } else {
                        vaccineListProviderNameLayout.visibility = View.GONE
                    }
                    if (vaccinePOJO.patientImmunizationHistory?.manufacturer != null && !vaccinePOJO.patientImmunizationHistory?.manufacturer.isNullOrBlank()) {
                        vaccineListMoreTV.text = vaccinePOJO.patientImmunizationHistory?.manufacturer
                        vaccineListMoreLayout.visibility = View.VISIBLE
                    } else {
                        vaccineListMoreLayout.visibility = View.GONE
                    }
                    // The detail view is made visible first because a previous bind may have
                    // hidden it. Only the final fallback below hides it again.
                    vaccineListDetailTV.visibility = View.VISIBLE
                    // The detail text combines the route of administration with the type. For
                    // example, "Oral" with "Vaccines_Adolescent" gives "Oral , " followed by the
                    // adolescent string. Any other non-blank type maps to the childhood string.
                    if (vaccinePOJO.patientImmunizationHistory?.howAdministered != null && !vaccinePOJO.patientImmunizationHistory?.howAdministered.isNullOrBlank() && vaccinePOJO.immunizationList?.immunizationType != null && !vaccinePOJO.immunizationList?.immunizationType.isNullOrBlank()) {
                        val vaccineType = if (vaccinePOJO.immunizationList?.immunizationType == "Vaccines_Adolescent") {
                            itemView.context.getString(R.string.vaccine_type_adolescent)
                        } else {
                            itemView.context.getString(R.string.vaccine_type_childhood)
                        }
                        vaccineListDetailTV.text = vaccinePOJO.patientImmunizationHistory?.howAdministered + " , " + vaccineType
                    } else {
                        if (vaccinePOJO.patientImmunizationHistory?.howAdministered != null && !vaccinePOJO.patientImmunizationHistory?.howAdministered.isNullOrBlank()) {
                            vaccineListDetailTV.text = vaccinePOJO.patientImmunizationHistory?.howAdministered
                        } else {
                            // With no route of administration, only the type label is shown. With
                            // neither value, the detail view is hidden.
                            if (vaccinePOJO.immunizationList?.immunizationType != null && !vaccinePOJO.immunizationList?.immunizationType.isNullOrBlank()) {
                                vaccineListDetailTV.setText(if (vaccinePOJO.immunizationList?.immunizationType == "Vaccines_Adolescent") {
                                    R.string.vaccine_type_adolescent
                                } else {
                                    R.string.vaccine_type_childhood
                                })
                            } else {
                                vaccineListDetailTV.visibility = View.GONE
                            }
                        }
                    }
                    if (vaccinePOJO.patientImmunizationHistory?.comments != null && !vaccinePOJO.patientImmunizationHistory?.comments.isNullOrBlank()) {
                        vaccineListNotesTV.text = vaccinePOJO.patientImmunizationHistory?.comments
                        vaccineListNotesTV.visibility = View.VISIBLE
                    } else {
                        vaccineListNotesTV.visibility = View.GONE
                    }
                    // Keep the provider and manufacturer rows clear of the edit button when it is shown
                    if (this@VaccineListAdapter.allowEdit) {
                        // Clones the current constraints, re-points the end constraints of the two
                        // rows, and applies the result. This runs on every bind because a recycled
                        // holder may carry the other layout.
                        val set = ConstraintSet()
                        set.clone(vaccineListConstraintLayout)
                        set.clear(vaccineListProviderNameLayout.id, ConstraintSet.END)
                        set.connect(vaccineListProviderNameLayout.id, ConstraintSet.END, vaccineListEditBtn.id, ConstraintSet.START)
                        set.clear(vaccineListMoreLayout.id, ConstraintSet.END)
                        set.connect(vaccineListMoreLayout.id, ConstraintSet.END, vaccineListEditBtn.id, ConstraintSet.START)
                        set.applyTo(vaccineListConstraintLayout)
                    } else {
                        val set = ConstraintSet()
                        set.clone(vaccineListConstraintLayout)
                        set.clear(vaccineListProviderNameLayout.id, ConstraintSet.END)
                        set.connect(vaccineListProviderNameLayout.id, ConstraintSet.END, vaccineListConstraintLayout.id, ConstraintSet.END)
                        set.clear(vaccineListMoreLayout.id, ConstraintSet.END)
                        set.connect(vaccineListMoreLayout.id, ConstraintSet.END, vaccineListConstraintLayout.id, ConstraintSet.END)
                        set.applyTo(vaccineListConstraintLayout)
                    }
                }
            } else {
                // Entries the patient did not add never show the edit button. Their rows therefore
                // stretch to the parent's end edge, and their background has no ripple.
                vaccineListEditBtn.visibility = View.GONE
                vaccineListMoreLayout.visibility = View.GONE
                vaccineListConstraintLayout.setBackgroundResource(android.R.color.white)
                vaccineListMoreLabel.setText(R.string.practice_str)
                val set = ConstraintSet()
                set.clone(vaccineListConstraintLayout)
                set.clear(vaccineListProviderNameLayout.id, ConstraintSet.END)
                set.connect(vaccineListProviderNameLayout.id, ConstraintSet.END, vaccineListConstraintLayout.id, ConstraintSet.END)
                set.clear(vaccineListMoreLayout.id, ConstraintSet.END)
                set.connect(vaccineListMoreLayout.id, ConstraintSet.END, vaccineListConstraintLayout.id, ConstraintSet.END)
                set.applyTo(vaccineListConstraintLayout)
                vaccine.patientVaccineMap?.let { vaccinePOJO ->
                    if (vaccinePOJO.dateOfVaccination != null) {
                        vaccineListDateTV.text = vaccinePOJO.dateOfVaccination?.toString(ModelUtil.appointmentSpecificDateFormat())
                        vaccineListDateTV.visibility = View.VISIBLE
                    } else {
                        vaccineListDateTV.visibility = View.GONE
                    }
                    if (vaccinePOJO.administeredAmount != null && !vaccinePOJO.administeredAmount.isNullOrBlank()) {
                        // Appends the administered amount after a space. For example, a vaccine
                        // name followed by "0.5 mL" is shown as "name 0.5 mL".
                        vaccineListNameTV.text = vaccine.patientVaccineMap?.vaccine?.vaccineName + " " + vaccine.patientVaccineMap?.administeredAmount
                    } else {
                        vaccineListNameTV.text = vaccine.patientVaccineMap?.vaccine?.vaccineName
                    }
                    if (vaccinePOJO.orderingProvider?.fullName != null && !vaccinePOJO.orderingProvider?.fullName.isNullOrBlank()) {
                        vaccineListProviderNameTV.text = vaccinePOJO.orderingProvider?.fullName
                        vaccineListProviderNameLabelTV.text = itemView.resources.getString(R.string.vaccine_prescribed_by_label)
                        vaccineListProviderNameLayout.visibility = View.VISIBLE
                    } else {
                        vaccineListProviderNameLayout.visibility = View.GONE
                    }
                    if (vaccinePOJO.vaccineManufactures?.manufacturerName != null && !vaccinePOJO.vaccineManufactures?.manufacturerName.isNullOrBlank()) {
                        vaccineListMoreTV.text = vaccinePOJO.vaccineManufactures?.manufacturerName
                        vaccineListMoreLayout.visibility = View.VISIBLE
                    } else {
                        vaccineListMoreLayout.visibility = View.GONE
                    }
                    // Entries of this kind never show notes.
                    vaccineListNotesTV.visibility = View.GONE
                    vaccineListDetailTV.visibility = View.VISIBLE
                    // Shows route and site as "route , site" when both are present, one of them
                    // alone when only one is present, and hides the detail view when neither is
                    // present.
                    if (vaccinePOJO.route != null && !vaccinePOJO.route.isNullOrBlank() && vaccinePOJO.site != null && !vaccinePOJO.site.isNullOrBlank()) {
                        vaccineListDetailTV.text = vaccinePOJO.route + " , " + vaccinePOJO.site
                    } else {
                        if (vaccinePOJO.route != null && !vaccinePOJO.route.isNullOrBlank()) {
                            vaccineListDetailTV.text = vaccinePOJO.route
                        } else {
                            if (vaccinePOJO.site != null && !vaccinePOJO.site.isNullOrBlank()) {
                                vaccineListDetailTV.text = vaccinePOJO.site
                            } else {
                                vaccineListDetailTV.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Only patient-added entries with extra details can be collapsed behind "show more"
            if (vaccine.addedByPatient && (vaccineListNotesTV.visibility != View.GONE || vaccineListMoreLayout.visibility != View.GONE)) {
                if (vaccine.isViewOpened) {
                    openItem(vaccine)
                } else {
                    closeItem(vaccine)
                }
            } else {
                // Entries that cannot be collapsed are marked open, so a later click on the hidden
                // "show more" control has no state to change.
                vaccine.isViewOpened = true
                vaccineListShowMore.visibility = View.GONE
                (vaccineListEditBtn.layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = 0
                    vaccineListEditBtn.layoutParams = this
                }
            }
        }

        /**
         * Reveals the extras that have data and hides "show more". It is called from onBind when
         * the entry is already open and from the "show more" click.
         */
        fun openItem(vaccine: VaccineImmunizationPOJO){
            vaccineListShowMore.visibility = View.GONE
            if (vaccine.addedByPatient) {
                // Visibility is recomputed from the entry rather than taken from the collapsed
                // state, so an empty manufacturer or empty comments stay hidden.
                if (!vaccine.patientImmunizationMap?.patientImmunizationHistory?.manufacturer.isNullOrBlank()) {
                    vaccineListMoreLayout.visibility = View.VISIBLE
                } else {
                    vaccineListMoreLayout.visibility = View.GONE
                }
                if (!vaccine.patientImmunizationMap?.patientImmunizationHistory?.comments.isNullOrBlank()) {
                    vaccineListNotesTV.visibility = View.VISIBLE
                }else{
                    vaccineListNotesTV.visibility = View.GONE
                }
                (vaccineListEditBtn.layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = 0
                    vaccineListEditBtn.layoutParams = this
                }
            }else{
                // For entries the patient did not add, the extras stay hidden, and the edit button
                // gets a bottom margin of one card padding instead of zero.
                vaccineListMoreLayout.visibility = View.GONE
                vaccineListNotesTV.visibility = View.GONE
                (vaccineListEditBtn.layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = vaccineListEditBtn.context.resources.getDimensionPixelSize(R.dimen.card_padding)
                    vaccineListEditBtn.layoutParams = this
                }
            }
        }

        /**
         * Collapses the row: it shows "show more", hides the manufacturer row and the notes, and
         * sets the edit button's bottom margin to zero.
         */
        private fun closeItem(vaccine: VaccineImmunizationPOJO){
            vaccineListShowMore.visibility = View.VISIBLE
            vaccineListMoreLayout.visibility = View.GONE
            vaccineListNotesTV.visibility = View.GONE
            (vaccineListEditBtn.layoutParams as ConstraintLayout.LayoutParams).run {
                bottomMargin = 0
                vaccineListEditBtn.layoutParams = this
            }
        }
    }
}
