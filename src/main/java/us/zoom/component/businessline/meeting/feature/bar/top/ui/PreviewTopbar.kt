/*
 * Renders a static sample of the meeting top bar on a dark 0xFF1C1C1E background that spans the
 * full width. It builds two lists of ZmTopbarItem: one holds a single back icon, and the other
 * holds speaker, camera-switch and gallery-layout icons. Every item is disabled and has an empty
 * onClick. Both lists go to TopbarWithItems along with the app name string and an encryption icon.
 * Nothing is remembered, so the lists are rebuilt on every recomposition.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem
import us.zoom.videomeetings.R

internal object PreviewTopbar {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(color = 0xFF1C1C1E)),
        ) {
            // This list holds a single item, and like every entry here it is disabled with a no-op
            // onClick, so the preview reacts to no taps.
            val itemsStart = ArrayList<ZmTopbarItem>().apply {
                add(
                    ZmTopbarItem(
                        onClick = {},
                        icon = R.drawable.icon_topbar_back,
                        disabled = true,
                    )
                )
            }
            // The three adds run in sequence, so the list keeps speaker, camera switch, then
            // gallery layout in that order when passed on.
            val itemsEnd = ArrayList<ZmTopbarItem>().apply {
                add(
                    ZmTopbarItem(
                        onClick = {},
                        icon = R.drawable.icon_topbar_sound_speaker,
                        disabled = true,
                    )
                )
                add(
                    ZmTopbarItem(
                        onClick = {},
                        icon = R.drawable.icon_topbar_switch_camera,
                        disabled = true,
                    )
                )
                add(
                    ZmTopbarItem(
                        onClick = {},
                        icon = R.drawable.icon_topbar_layout_gallery,
                        disabled = true,
                    )
                )
            }
            // The arguments are positional, so each one's meaning depends on the parameter order
            // of TopbarWithItems, and the empty lambda runs nothing.
            TopbarWithItems(
                Modifier.fillMaxWidth(),
                R.string.zm_app_name,
                R.drawable.icon_topbar_encryption_gcm,
                {},
                itemsStart,
                itemsEnd,
            )
        }
    }
}
