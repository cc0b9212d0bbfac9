// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.content.Context
import android.widget.FrameLayout
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy

class ShareInfoLabelPanelView(private val proxy: ShareInfoLabelProxy, context: Context) : FrameLayout(context)
