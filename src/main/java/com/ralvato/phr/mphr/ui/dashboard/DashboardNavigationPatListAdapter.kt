/*
 * Shows patients in a RecyclerView, each row with a name, a detail line and either the patient's
 * initials or a photo. The adapter owns the patient list and one image-changed flag shared by all
 * rows, and setItems and setImgChange each redraw every row. onBindViewHolder hands each patient
 * and that flag to the ViewHolder and routes row clicks to the listener. The ViewHolder always
 * starts a row showing the initials, then loads a photo with Picasso when one is online and the
 * user is online, and swaps to the photo only when the load succeeds.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemDashboardNavigationPatientListBinding
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

/*
    Adapter for dashboard navigation list
 */
class DashboardNavigationPatListAdapter(
    val picasso: Picasso,
    val appContext: Context,
    val authManager: AuthManager
) : RecyclerView.Adapter<DashboardNavigationPatListAdapter.ViewHolder>() {
    /**
     * The adapter's own copy: setItems copies the given items in, so later changes to the caller's
     * list do not reach it.
     */
    private val patientList = ArrayList<Patient>()
    /**
     * While true, every bound row reloads its photo past the memory and network caches; it stays
     * set until setImgChange(false) is called.
     */
    private var isImgChanged = false

    /**
     * When null, row clicks do nothing.
     */
    var listener: PatientSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDashboardNavigationPatientListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(
            binding,
            picasso,
            appContext,
            authManager
        )
    }

    override fun getItemCount() = patientList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val patient = patientList[position]

        viewHolder.onBindView(
            patient = patient,
            isImgChanged
        )

        // The listener is read when the click happens, so one set after binding still gets clicks;
        // the patient is the one captured at bind time.
        viewHolder.itemView.setOnClickListener {
            listener?.onPatientSelect(
                patient = patient,
                view = viewHolder.itemView
            )
        }
    }

    /**
     * An empty list leaves the adapter with no rows.
     */
    fun setItems(items: ArrayList<Patient>) {
        patientList.clear()
        patientList.addAll(items)
        this.notifyDataSetChanged()
    }

    fun setImgChange(imgChange: Boolean) {
        this.isImgChanged = imgChange
        this.notifyDataSetChanged()
    }

    fun setPatientSelectListener(patientSelectListener: PatientSelectListener){
        listener = patientSelectListener
    }

    class ViewHolder(
        val binding: ItemDashboardNavigationPatientListBinding,
        val picasso: Picasso,
        val appContext: Context,
        val authManager: AuthManager
    ) : RecyclerView.ViewHolder(binding.root) {
        val patientNameTV = binding.dashboardNavigationPatListPatientName
        val patientDetail = binding.dashboardNavigationPatListDetailTV
        val patientImgView = binding.dashboardNavigationPatListPatientImg
        val patientDummyTV = binding.dashboardNavigationPatListPatientDummyPicTV

        /**
         * Both views are reset first because a recycled holder may still show an earlier patient's
         * photo.
         */
        fun onBindView(patient: Patient, isImgChange: Boolean) {
            patientNameTV.text = patient.fullName
            patientDetail.text = UIUtil.formPatientDetail(patient)
            val intialName = UIUtil.formPatientInitials(patient)

            patientDummyTV.visibility = View.VISIBLE
            patientImgView.visibility = View.INVISIBLE
            patientDummyTV.text = intialName

            // Stops any pending load into this view, so a slow earlier request cannot put another
            // patient's photo into a reused row.
            picasso.cancelRequest(patientImgView)
            if (patient.isPhotoAvailableOnline && authManager.isUserOnline()) {
                val request = picasso
                    .load(APIList.getPatientImageURL(patient.practicePatientId))

                if (isImgChange) {
                    request.memoryPolicy(MemoryPolicy.NO_CACHE)
                    request.networkPolicy(NetworkPolicy.NO_CACHE)
                }

                request
                    .apply {
                        // Scales the photo to a square whose side is this dimension in pixels.
                        val imageSize = patientImgView.context.resources
                            .getDimensionPixelSize(R.dimen.dashboard_navigation_patient_list_img_size)
                        resize(imageSize, imageSize)
                    }
                    .into(
                    patientImgView,
                    object : Callback {
                        // Only here is the photo shown and the initials hidden.
                        override fun onSuccess() {
                            try {
                                patientImgView.visibility = View.VISIBLE
                                patientDummyTV.visibility = View.GONE
                            } catch (e: Exception) {
                            }
                        }

                        // On failure the initials stay visible.
                        override fun onError(e: Exception) {

                        }
                    }
                )
            }

        }
    }

    /**
     * Receives the tapped patient and the row's view.
     */
    interface PatientSelectListener {
        fun onPatientSelect(patient: Patient, view: View)
    }
}
