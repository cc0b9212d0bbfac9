/*
 * Compose preview of the full toolbar with sample buttons: three hand-built item lists for the
 * start, middle and end groups are passed to ToolbarLayout, centred in a full-width box.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.videomeetings.R

@Composable
internal fun PreviewToolbar() {
    // The box spans the width but wraps its height, so the toolbar's own content sets the
    // preview's height; contentAlignment and the align modifier both centre it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color(0xFF1C1C1E)),
        contentAlignment = Alignment.Center
    ) {
        // Start group holds mute and stop-video; every click handler in this preview is an empty
        // lambda, since it only draws.
        val toolList1 = mutableListOf<ZmToolbarItem>()

        //mute
        toolList1.add(
            ZmToolbarItem(
                iconEnableId = R.drawable.icon_toolbar_mic_off,
                titleId = R.string.zm_btn_unmute,
                enable = true,
                click = { },
            )
        )

        //stop_video
        toolList1.add(
            ZmToolbarItem(
                iconEnableId = R.drawable.icon_toolbar_video_on,
                titleId = R.string.zm_btn_stop_video,
                enable = true,
                click = { },
            )
        )

        // Middle group: participants and chat both set showDot, so the preview exercises that
        // flag, which the start and end items omit.
        val toolList2 = mutableListOf<ZmToolbarItem>()
        //participants
        toolList2.add(
            ZmToolbarItem(
                iconEnableId = R.drawable.icon_toolbar_plist,
                titleId = R.string.zm_btn_participants,
                enable = true,
                showDot = true,
                click = { },
            )
        )
        //chat
        toolList2.add(
            ZmToolbarItem(
                iconEnableId = R.drawable.icon_toolbar_chat,
                titleId = R.string.zm_btn_chat_109011,
                enable = true,
                showDot = true,
                click = { },
            )
        )

        // End group holds only the end-meeting item, giving the layout a one-item third list.
        val toolList3 = mutableListOf<ZmToolbarItem>()
        //end
        toolList3.add(
            ZmToolbarItem(
                iconEnableId = R.drawable.icon_toolbar_end,
                titleId = R.string.zm_btn_end_meeting,
                enable = true,
                click = { },
            )
        )
        // wrapContentSize lets the layout take its natural size inside the box instead of
        // stretching to fill it.
        ToolbarLayout(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            toolList1 = toolList1,
            toolList2 = toolList2,
            toolList3 = toolList3,
        )
    }
}
