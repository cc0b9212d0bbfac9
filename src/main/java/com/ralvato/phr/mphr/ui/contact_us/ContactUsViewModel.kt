/*
 * Holds the forwarded restriction string and the support-launch flag for ContactUsActivity.
 */
package com.ralvato.phr.mphr.ui.contact_us

import androidx.lifecycle.ViewModel

class ContactUsViewModel : ViewModel() {
    var messageComposeMsgRestriction = ""
    var isFromIntent = false
}
