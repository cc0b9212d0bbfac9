/*
 * Picasso callback that shows the circular profile image and hides the placeholder text once the
 * picture loads. A load error leaves both views as they were.
 */
package com.ralvato.phr.mphr.util

import android.view.View
import android.widget.TextView
import com.squareup.picasso.Callback
import de.hdodenhof.circleimageview.CircleImageView

class ProfilePicLoadCallback(
    private val appointmentProfilePic: CircleImageView,
    private val appointmentProfileDummyTV: TextView
) : Callback {
    override fun onSuccess() {
        appointmentProfilePic.visibility = View.VISIBLE
        appointmentProfileDummyTV.visibility = View.GONE
    }

    override fun onError(e: Exception?) {}
}
