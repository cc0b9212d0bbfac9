/*
 * RecyclerView adapter that lists facilities. Each row hides its address, phone and map-link views
 * when the matching data is blank. A tap on the map area reports that facility's directions
 * through the optional listener. setFacilityList replaces all rows at once.
 */
package com.ralvato.phr.mphr.ui.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemFacilityListBinding
import com.ralvato.phr.mphr.model.Facility

class FacilityListAdapter : RecyclerView.Adapter<FacilityListAdapter.ViewHolder>() {
    /**
     * Its own list: setFacilityList copies elements in, so later changes to the caller's list stay
     * hidden until the next call.
     */
    private val facilityList = ArrayList<Facility>()
    /**
     * Null until setMapLinkSelectListener is called, so map taps do nothing before that.
     */
    private var mapLinkSelectListener: MapLinkSelectListener? = null
    interface MapLinkSelectListener {
        fun onMapLinkSelect(locationLink: String)
    }

    inner class ViewHolder(binding: ItemFacilityListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val facilityListNameTV = binding.aboutFacilityListNameTV
        val facilityListMapTmg = binding.aboutFacilityListLocationImg
        val facilityListConstLayout = binding.aboutFacilityListConstraintLayout
        val facilityListAddressTV = binding.aboutFacilityListDirectionTV
        val facilityListPhoneTV = binding.aboutFacilityListPhoneTV

        fun onBind(facility: Facility) {
            facilityListNameTV.text = facility.facilityName
            // The address view is hidden only when both lines are null or blank.
            if (facility.postalAddress?.line1.isNullOrBlank() && facility.postalAddress?.line2.isNullOrBlank()) {
                facilityListAddressTV.visibility = View.GONE
            } else {
                facilityListAddressTV.visibility = View.VISIBLE
                // With both lines present, e.g. "Main St" and "Block 2", each is passed into the
                // about_facility_address_str format.
                facilityListAddressTV.text = if (facility.postalAddress?.line1.isNullOrBlank().not() && facility.postalAddress?.line2.isNullOrBlank().not()){
                    itemView.context.getString(R.string.about_facility_address_str,
                        facility.postalAddress?.line1,facility.postalAddress?.line2)
                }else{
                    // Exactly one line is present here, so that line is shown alone.
                    if (facility.postalAddress?.line1.isNullOrBlank()) facility.postalAddress?.line2 else facility.postalAddress?.line1
                }

            }
            if (facility.contactDetails?.landline.isNullOrBlank().not()) {
                facilityListPhoneTV.visibility = View.VISIBLE
                facilityListPhoneTV.text = itemView.context.getString(
                    R.string.about_facility_phone_str,
                    facility.contactDetails?.landline
                )
            } else {
                facilityListPhoneTV.visibility = View.GONE
            }

            // Blank directions hide the whole map container, which also removes its click target.
            if (facility.directions.isNullOrBlank()) {
                facilityListConstLayout.visibility = View.GONE
            } else {
                facilityListConstLayout.visibility = View.VISIBLE
                facilityListMapTmg.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFacilityListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = facilityList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val facility = facilityList[position]
        holder.onBind(facility)
        // Set again on every bind, so a recycled holder reports the facility it currently shows
        // rather than an earlier one.
        holder.facilityListConstLayout.setOnClickListener {
            // Null directions reach the listener as an empty string.
            mapLinkSelectListener?.onMapLinkSelect(facility.directions ?: "")
        }
    }

    /**
     * Returns the new row count. notifyDataSetChanged redraws every row, because the old and new
     * lists are not compared.
     */
    fun setFacilityList(facilityList: ArrayList<Facility>): Int {
        this.facilityList.clear()
        this.facilityList.addAll(facilityList)
        notifyDataSetChanged()
        return facilityList.size
    }

    fun setMapLinkSelectListener(listener: MapLinkSelectListener) {
        mapLinkSelectListener = listener
    }
}
