// Stand-in for a piece of the meeting SDK that is not served: the sheet that asks which whiteboard to share. The new whiteboard is off here, so it is not shown.
package us.zoom.proguard

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class WebWbShareTypeDialog : DialogFragment() {

    /** Hears the share type picked. */
    interface OnActionListener {
        fun onAction(type: Int)
    }

    var mListener: OnActionListener? = null

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): WebWbShareTypeDialog? {
            return null
        }
    }
}
