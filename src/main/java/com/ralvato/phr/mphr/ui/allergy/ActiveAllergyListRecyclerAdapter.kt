/*
 * Shows a patient's allergies in a RecyclerView, where a null entry in the list stands for the
 * loading row used while another page is fetched. Callers replace the list with setAllergyList,
 * which also recomputes the edit permission from the auth manager and allergyStatus, and append
 * pages with addAllergyList, calling addInfiniteScroll before a fetch and removeInfiniteScroll
 * after it. The inner ViewHolder binds each real row, choosing between a health passport layout
 * and a regular one, and for regular rows it arranges severity, reactions and resolved date by
 * allergyStatus. Clicks, long clicks and the edit button go to an
 * AllergyActivity.AllergyListListener, gated by the adapter's allowEdit and isMultiSelectEnabled
 * flags. Set allergyStatus before calling setAllergyList, because both the permission and the
 * binding read it.
 */
package com.ralvato.phr.mphr.ui.allergy

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemActiveAllergyListBinding
import com.ralvato.phr.mphr.model.PatientAllergy
import com.ralvato.phr.mphr.ui.components.MDmPHRConstraintLayout
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.InfiniteScrollViewHolder
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.OnMultipleSelectChangeListener

class ActiveAllergyListRecyclerAdapter(val authManager: AuthManager):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries are loading rows: getItemViewType maps them to viewTypeScroll and
     * onBindViewHolder skips them.
     */
    private var items = ArrayList<PatientAllergy?>()
    private var viewTypeAllergy = 1
    private var viewTypeScroll = 2
    private var isMultiSelectEnabled = false

    private var editClickListener: AllergyActivity.AllergyListListener? = null
    private var activeAllergyListMultiSelectListener: OnMultipleSelectChangeListener?=null

    /**
     * Compared as a plain string against "Active", "Inactive" and "Resolved" in setAllergyList and
     * ViewHolder.onBind, so it must match those spellings exactly.
     */
    var allergyStatus:String = "Active"
    /**
     * Recomputed only in setAllergyList, so rows appended by addAllergyList are judged by the
     * value from the last full replace.
     */
    private var allowEdit = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType==viewTypeAllergy){
            val binding = ItemActiveAllergyListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder (binding, allowEdit)
        } else{
            InfiniteScrollViewHolder.getNewInstance(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind, so a null entry returns before any listener is
        // attached.
        val item = items[position] ?: return

        if (holder is ViewHolder){
            holder.onBind(item)
            // The lambdas capture this bind's position, so the delete callback reports the index
            // from the last bind; removeAllergy rebinds the rows after a removal so these indexes
            // stay correct.
            holder.itemView.setOnLongClickListener {
                // Patient-added entries are deletable only while editing is allowed, and health
                // passport entries are always deletable. The handler returns true in every case,
                // so a long press never falls through to the click listener.
                if ((item.addedByPatient && allowEdit) || item.isHealthPassport){
                    editClickListener?.onDeleteClick(item, position)
                }
                true
            }

            holder.itemView.setOnClickListener {
                // A tap on the whole row opens editing only for health passport entries; regular
                // entries are edited through the edit button.
                if (item.isHealthPassport) {
                    editClickListener?.onEditClick(item)
                }
            }

            holder.allergyListEditBtn.setOnClickListener {
                // The edit button does nothing while multi-select mode is on.
                if (!isMultiSelectEnabled){
                    editClickListener?.onEditClick(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] !=null){
            viewTypeAllergy
        }else {
            viewTypeScroll
        }
    }

    /**
     * Appends a page after the current entries and returns the new total, which includes a loading
     * row if one is still at the end.
     */
    fun addAllergyList(items : ArrayList<PatientAllergy>): Int{
        this.items.addAll(items)
        notifyDataSetChanged()
        return this.items.size
    }

    fun setAllergyList(items: ArrayList<PatientAllergy>): Int{
        this.items.clear()
        this.items.addAll(items)
        // Editing needs the "allergy" PHR entry permission and a status other than "Inactive"; for
        // example, "Resolved" with the permission still allows edits. notifyDataSetChanged comes
        // after this so every rebound row sees the new value.
        allowEdit = ModelUtil.isPHREntryEnabled(authManager, "allergy") && ("Inactive" != allergyStatus)
        notifyDataSetChanged()
        return this.items.size
    }

    fun addInfiniteScroll(){
        // The null appended here is drawn as the loading row by InfiniteScrollViewHolder.
        items.add(null)
        notifyItemInserted(items.size -1)
    }

    fun removeInfiniteScroll(){
        // Expects a non-empty list, since items[items.size-1] on an empty list throws. Only a
        // trailing null is removed, so calling this twice is harmless.
        if (items[items.size-1] == null){
            items.removeAt(items.size-1)
            // After removeAt, items.size equals the index that was just removed, which is the
            // position to report.
            notifyItemRemoved(items.size)
        }
    }

    fun removeAllergy(position: Int): Int{
        items.removeAt(position)
        notifyItemRemoved(position)
        // The range change makes every row from position onward rebind, so their click lambdas
        // capture the shifted positions.
        notifyItemRangeChanged(position, items.size)
        return items.size
    }

    fun setOnMultipleSelectChangeListener(listener: OnMultipleSelectChangeListener){
        activeAllergyListMultiSelectListener =listener
    }

    fun setOnEditClickListener(listener: AllergyActivity.AllergyListListener){
        editClickListener = listener
    }

    /**
     * Its allowEdit is the adapter's value at the moment this holder is created, and onBind reads
     * the adapter field, not this copy.
     */
    inner class ViewHolder(binding: ItemActiveAllergyListBinding, val allowEdit: Boolean): RecyclerView.ViewHolder(binding.root) {
        private val allergyListDateTV = binding.activeAllergyListDateTV
        private val allergyListNameAndTypeTV = binding.activeAllergyListNameAndTypeTV
        private val allergyListReactionsTV = binding.activeAllergyListReactionsTV
        private val allergyListSeverityLayout = binding.activeAllergyListSeverityLayout
        private val allergyListSeverityTV = binding.activeAllergyListSeverityTV
        val allergyListEditBtn = binding.activeAllergyListEditBtn
        private val allergyListConstraintLayout = binding.activeAllergyListConstraintLayout
        private val inactiveAllergyListSeverityLayout = binding.inactiveAllergyListSeverityLayout
        private val inactiveAllergyListSeverityTV = binding.inactiveAllergyListSeverityTV
        private val inactiveAllergyListSeverityLabel = binding.inactiveAllergyListSeverityLabel
        private val allergyListLayout = binding.activeAllergyListLayout
        private val resolvedOnTV = binding.resolvedOnTV
        private val resolvedOnDateTV = binding.resolvedOnDateTV

        private val allergyListHPDateTV = binding.activeAllergyListHPDateTV
        private val allergyListHPNameAndTypeTV = binding.activeAllergyListHPNameAndTypeTV
        private val allergyListHPSeverityTV = binding.activeAllergyListHPSeverityTV
        private val activeAllergyListHPLayout = binding.activeAllergyListHPLayout

        /**
         * Bound to the main looper, so the delayed background restore runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Puts back the ripple background after changeBgToUnSelected has shown plain white for a
         * short time.
         */
        private val runnable = Runnable {
            allergyListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
        }

        fun onBind(patAllergy: PatientAllergy){
            // Health passport entries use their own layout and hide the regular one. Both
            // visibilities are set on every bind because holders are recycled between both kinds
            // of entry.
            if (patAllergy.isHealthPassport){
                allergyListLayout.visibility = View.GONE
                activeAllergyListHPLayout.visibility = View.VISIBLE
                if (patAllergy.observedDate == null){
                    allergyListHPDateTV.visibility = View.GONE
                }else{
                    allergyListHPDateTV.visibility = View.VISIBLE
                    allergyListHPDateTV.text = patAllergy.observedDate?.toString(ModelUtil.charmDisplayDateFormat())
                }
                allergyListHPNameAndTypeTV.text = itemView.context.getString(R.string.allergy_name_and_type_template_str, patAllergy.allergy?.allergyType, patAllergy.allergy?.allergy)
                // Severity values other than these three clear the text.
                when(patAllergy.severity){
                    "Mild" ->{
                        allergyListHPSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeverityMildTxtColor))
                        allergyListHPSeverityTV.setText(R.string.allergy_severity_mild_str)
                    }
                    "Moderate" ->{
                        allergyListHPSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeverityModerateTxtColor))
                        allergyListHPSeverityTV.setText(R.string.allergy_severity_moderate_str)
                    }
                    "Severe" ->{
                        allergyListHPSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeveritySevereTxtColor))
                        allergyListHPSeverityTV.setText(R.string.allergy_severity_severe_str)
                    }
                    else -> allergyListHPSeverityTV.text = ""
                }
                // Health passport rows always get the ripple background, because they respond to
                // taps.
                allergyListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
            }else{
                allergyListLayout.visibility = View.VISIBLE
                activeAllergyListHPLayout.visibility = View.GONE
                if (patAllergy.observedDate == null){
                    allergyListDateTV.visibility = View.GONE
                }else{
                    allergyListDateTV.visibility = View.VISIBLE
                    allergyListDateTV.text = patAllergy.observedDate?.toString(ModelUtil.charmDisplayDateFormat())
                }
                allergyListNameAndTypeTV.text = itemView.context.getString(R.string.allergy_name_and_type_template_str, patAllergy.allergy?.allergyType, patAllergy.allergy?.allergy)

                // Every branch sets the visibility of every severity and resolved view, so a
                // recycled holder shows none of the layout from its previous status. A status
                // outside these three strings leaves those views as they were.
                when(allergyStatus){
                    "Active" -> {
                        allergyListSeverityLayout.visibility = View.VISIBLE
                        inactiveAllergyListSeverityLayout.visibility = View.GONE
                        inactiveAllergyListSeverityLabel.visibility = View.GONE
                        // setSeverityLayout may hide the layout shown just above when severity is
                        // missing or unrecognized.
                        setSeverityLayout(patAllergy.severity, allergyListSeverityLayout, allergyListSeverityTV)
                        resolvedOnTV.visibility = View.GONE
                        resolvedOnDateTV.visibility = View.GONE
                    }
                    "Inactive" -> {
                        allergyListSeverityLayout.visibility = View.GONE
                        inactiveAllergyListSeverityLayout.visibility = View.VISIBLE
                        inactiveAllergyListSeverityLabel.visibility = View.VISIBLE
                        setSeverityLayout(patAllergy.severity, inactiveAllergyListSeverityLayout, inactiveAllergyListSeverityTV)
                        resolvedOnTV.visibility = View.GONE
                        resolvedOnDateTV.visibility = View.GONE
                    }
                    "Resolved" -> {
                        allergyListSeverityLayout.visibility = View.VISIBLE
                        inactiveAllergyListSeverityLayout.visibility = View.GONE
                        inactiveAllergyListSeverityLabel.visibility = View.GONE
                        // For resolved entries the severity badge shows a green resolved label
                        // instead of the severity, whatever the entry's severity is.
                        allergyListSeverityLayout.setBgColor(R.color.milky_green)
                        allergyListSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.onlineGreen))
                        allergyListSeverityTV.setText(R.string.resolved_txt)
                        if (patAllergy.resolvedDate == null){
                            resolvedOnTV.visibility = View.GONE
                            resolvedOnDateTV.visibility = View.GONE
                        }else {
                            resolvedOnTV.visibility = View.VISIBLE
                            resolvedOnDateTV.visibility = View.VISIBLE
                            resolvedOnDateTV.text = patAllergy.resolvedDate?.toString(ModelUtil.charmDisplayDateFormat())
                        }
                    }
                }
                // Reactions appear only on the Active list, and only when they are non-blank.
                if (allergyStatus =="Active"){
                    if (patAllergy.reactions.isNullOrBlank()){
                        allergyListReactionsTV.visibility = View.GONE
                    }else {
                        allergyListReactionsTV.visibility = View.VISIBLE
                        allergyListReactionsTV.text = patAllergy.reactions
                    }
                }else {
                    allergyListReactionsTV.visibility = View.GONE
                }

                // Reads the adapter's current allowEdit rather than the holder's constructor copy.
                // The ripple background and the edit button appear together, only for
                // patient-added entries while editing is allowed.
                if (patAllergy.addedByPatient && this@ActiveAllergyListRecyclerAdapter.allowEdit){
                    allergyListConstraintLayout.setBackgroundResource(R.drawable.item_ripple_white_bg)
                    allergyListEditBtn.visibility = View.VISIBLE
                }else{
                    allergyListConstraintLayout.setBackgroundResource(android.R.color.white)
                    allergyListEditBtn.visibility = View.GONE
                }
            }
        }

        fun changeBgToSelected(){
            // Cancels a pending restore from changeBgToUnSelected; otherwise it could replace the
            // selected color with the ripple drawable.
            handler.removeCallbacks(runnable)
            allergyListConstraintLayout.setBackgroundResource(R.color.cardSelectedBgColor)
        }
        fun changeBgToUnSelected(){
            allergyListConstraintLayout.setBackgroundResource(android.R.color.white)
            // Shows white first, then restores the ripple background after
            // ModelUtil.delayedTimingForRippleChange has passed.
            handler.postDelayed(runnable, ModelUtil.delayedTimingForRippleChange)
        }

        /**
         * Sets the background, text color and label for the three known severities. Any other
         * value, including null, hides the badge layout and leaves the text as it was.
         */
        fun setSeverityLayout(severity:String?, allergyListSeverityLayout: MDmPHRConstraintLayout, allergyListSeverityTV: TextView){
            when(severity){
                "Mild" ->{
                    allergyListSeverityLayout.setBgColor(R.color.allergyListSeverityMildBg)
                    allergyListSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeverityMildTxtColor))
                    allergyListSeverityTV.setText(R.string.allergy_severity_mild_str)
                }
                "Moderate" ->{
                    allergyListSeverityLayout.setBgColor(R.color.allergyListSeverityModerateBg)
                    allergyListSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeverityModerateTxtColor))
                    allergyListSeverityTV.setText(R.string.allergy_severity_moderate_str)
                }
                "Severe" ->{
                    allergyListSeverityLayout.setBgColor(R.color.allergyListSeveritySevereBg)
                    allergyListSeverityTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.allergyListSeveritySevereTxtColor))
                    allergyListSeverityTV.setText(R.string.allergy_severity_severe_str)
                }
                else -> allergyListSeverityLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The return inside the inline forEach exits the whole method, so multi-select is turned off
     * and the listener is told false only when no item is selected. A null loading row counts as
     * unselected.
     */
    private fun checkAllIsUnchecked(){
        items.forEach { 
            if (it?.isSelected ==true){
                return
            }
        }
        isMultiSelectEnabled = false
        activeAllergyListMultiSelectListener?.onMultiSelect(false)
    }

    /**
     * Clears every item's selection flag and rebinds all rows. Unlike checkAllIsUnchecked, it does
     * not notify the multi-select listener.
     */
    fun disableMultiSelect(){
        isMultiSelectEnabled = false
        items.forEach { 
            it?.apply { 
                isSelected = false
            }
        }
        notifyDataSetChanged()
    }
}
