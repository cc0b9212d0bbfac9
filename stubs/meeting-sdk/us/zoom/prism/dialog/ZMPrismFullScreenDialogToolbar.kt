// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.prism.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class ZMPrismFullScreenDialogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val btnClose: ImageButton = ImageButton(context)
    val tvTitle: TextView = TextView(context)
    val btnConfirm: Button = Button(context)

    init {
        addView(btnClose)
        addView(tvTitle)
        addView(btnConfirm)
    }
}
