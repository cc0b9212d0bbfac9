// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.ktx

import android.content.res.Resources

fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
