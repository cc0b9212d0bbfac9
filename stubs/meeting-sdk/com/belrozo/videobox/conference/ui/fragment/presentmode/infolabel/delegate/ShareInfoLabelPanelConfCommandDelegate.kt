// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import us.zoom.proguard.ConfCommandDelegate
import us.zoom.proguard.ToolbarVisibilityCallback

class ShareInfoLabelPanelConfCommandDelegate(
    private val toolbarVisibilityCallback: ToolbarVisibilityCallback,
) : ConfCommandDelegate
