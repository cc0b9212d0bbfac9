/*
 * RecyclerView adapter for the patient list. setItems replaces the adapter's own copy of the
 * patients and redraws everything. Each row shows the name, a detail line and an initials
 * placeholder, and Picasso swaps in the patient's photo only when one is online and the user is
 * online. Row clicks go to the single PatientSelectListener that was set.
 */
package com.ralvato.phr.mphr.ui.patientList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ItemPatientListBinding
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.AuthManager
import com.ralvato.phr.mphr.util.UIUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import de.hdodenhof.circleimageview.CircleImageView

class PatientListAdapter(val picasso: Picasso, val appContext: Context, val authManager: AuthManager) :
    RecyclerView.Adapter<PatientListAdapter.ViewHolder>() {

    var listener: PatientSelectListener? = null
    private val patientList = ArrayList<Patient>()
    /**
     * Kept the same size as patientList, holding null entries, and passed to every bind.
     */
    private val targetInstance: ArrayList<Target?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against the parent but not attached, and its layout params are then
        // replaced with full width and wrap-content height.
        val v = ItemPatientListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        v.root.layoutParams = params
        return ViewHolder(v, picasso, appContext, authManager)
    }

    override fun getItemCount(): Int {
        return patientList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val patient = patientList[position]
        viewHolder.onBindView(patient, position, targetInstance)
        // Set again on every bind so the click reports the patient now at this position. The
        // listener is read at click time, so a listener set after items still receives clicks.
        viewHolder.itemView.setOnClickListener {
            listener?.onPatientSelect(patient, viewHolder.itemView)
        }

    }

    /**
     * Copies the references out of items into the adapter's own list, then does a full
     * notifyDataSetChanged. An empty list clears the rows.
     */
    fun setItems(items: java.util.ArrayList<Patient>) {
        patientList.clear()
        patientList.addAll(items)
        targetInstance.clear()
        // one empty target slot per patient
        for (patient in items) {
            targetInstance.add(null)
        }
        notifyDataSetChanged()
    }

    fun setPatientSelectListener(patientSelectListener: PatientSelectListener) {
        listener = patientSelectListener

    }

    class ViewHolder(val binding: ItemPatientListBinding, val picasso: Picasso, val appContext: Context,
                     val authManager: AuthManager) :
            RecyclerView.ViewHolder(binding.root) {
        val patientNameTV: TextView = binding.patientListName
        val dateOfBirthTV: TextView = binding.patientListDetail
        val patientImgView: CircleImageView = binding.patientListImg
        val patientDummyTV: TextView = binding.patientListDummyTV

        fun onBindView(patient: Patient, position: Int, targetInstance: ArrayList<Target?>) {

            patientNameTV.text = patient.fullName
            dateOfBirthTV.text = UIUtil.formPatientDetail(patient)
            // Recycled holders can still have a load in flight for an earlier patient. Cancelling
            // it keeps that image from landing in this row.
            picasso.cancelRequest(patientImgView)
            // Every bind goes back to the initials placeholder with the image hidden, because a
            // recycled row may still be showing another patient's photo.
            patientDummyTV.visibility = View.VISIBLE
            patientImgView.visibility = View.INVISIBLE
            // A null fullName is passed as an empty string.
            patientDummyTV.text = UIUtil.formMemberInitials(patient.fullName ?: "")
            // Without both conditions no request is made, and the initials stay visible.
            if (patient.isPhotoAvailableOnline && authManager.isUserOnline) {
                val patientImageRequestCreator: RequestCreator = picasso.load(
                    APIList.getPatientImageURL(patient.practicePatientId))
                // The dimension resource is converted to pixels for the screen density and used
                // for both sides, so the loaded image is square.
                val px16 = patientImgView.context.resources.getDimensionPixelSize(R.dimen.
                        patient_list_img_size)
                patientImageRequestCreator.resize(px16, px16)
                    .into(patientImgView, object : Callback {
                        // The placeholder is hidden and the image shown only after Picasso has set
                        // the bitmap. On error nothing changes, and the initials remain.
                        override fun onSuccess() {
                            try {
                                patientDummyTV.visibility = View.GONE
                                patientImgView.visibility =
                                    View.VISIBLE
                            } catch (e: java.lang.Exception) {
                            }
                        }

                        override fun onError(e: java.lang.Exception) {

                        }
                    })
            }
        }
    }

    /**
     * Implemented by the activity; it receives the tapped patient and the row's view.
     */
    interface PatientSelectListener {
        fun onPatientSelect(patient: Patient, view: View)
    }


}
