// Stand-in for a piece of the meeting SDK that is not served: one fax number the user can send from.
package com.belrozo.videobox.view.sip.sms

class FaxNumberItem(
    val label: String?,
    val subLabel: String?,
    val isSelected: Boolean
)
