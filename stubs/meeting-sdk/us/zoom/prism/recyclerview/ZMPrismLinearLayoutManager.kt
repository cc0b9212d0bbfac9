// Stand-in for a piece of the meeting SDK that is not served: the prism design system's vertical list layout manager.
package us.zoom.prism.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class ZMPrismLinearLayoutManager(context: Context) : LinearLayoutManager(context)
