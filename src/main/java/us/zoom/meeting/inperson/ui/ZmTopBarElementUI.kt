/*
 * Builds a Compose top bar for a tablet layout. TopBar takes the title and the back and more
 * callbacks from a ZmTitleBarItem and passes them to the private Titlebar. It then draws an
 * optional row of status icons underneath. No state is kept here: taps go straight to the lambdas
 * the caller supplied, and the two preview functions supply fixed sample data for the design tool.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.proguard.ZmTheme
import us.zoom.videomeetings.R

/**
 * Code that calls TopBar must opt in to the experimental Material 3 API, because this marker
 * annotation carries through to it.
 */
@ExperimentalMaterial3Api
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    titleItem: ZmTitleBarItem,
    statusItem: List<ZmStatusBarItem>? = null
) {
    Column(modifier = modifier) {
        Titlebar(
            titleItem.title,
            titleItem.onBack,
            titleItem.onMore
        )
        // A null list leaves out the status row entirely, but an empty list still takes up a 32 dp
        // tall row with no icons in it.
        if (statusItem != null) {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Icons are placed left to right in list order, each with 4 dp of padding, and are
                // drawn at their own size because ContentScale.None applies no scaling.
                statusItem.forEach { statusItem ->
                    Image(
                        painter = painterResource(id = statusItem.iconId),
                        contentDescription = stringResource(id = statusItem.descriptionId),
                        modifier = Modifier.padding(4.dp),
                        contentScale = ContentScale.None
                    );
                }
            }
        }
    }
}

@ExperimentalMaterial3Api
@Composable
@Preview(device = Devices.TABLET)
fun PreviewTopBar() {
    // Two sample entries give the tablet preview a filled status row; their click handlers are
    // empty stubs.
    val statusItems = mutableListOf<ZmStatusBarItem>()
    statusItems.add(ZmStatusBarItem(iconId = R.drawable.zm_ic_status_rec_stopped_vector, descriptionId = R.string.zm_record_status_recording, onClick = {}))
    statusItems.add(ZmStatusBarItem(iconId = R.drawable.zm_ic_status_aic_vector, descriptionId = R.string.zm_ai_companion_576027, onClick = {}))
    TopBar(
        modifier = Modifier,
        titleItem = ZmTitleBarItem(
            title = stringResource(id = R.string.zm_personal_meeting_title_801548),
            onBack = {},
            onMore = {}
        ),
        statusItem = statusItems
    )
}

@Composable
private fun Titlebar(
    title: String,
    onBackClicked: () -> Unit,
    onMoreClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween places the back button at the start edge and the more button at the end
        // edge, with the title centred in the space between them across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
            IconButton(
                onClick = { onBackClicked() }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(id = R.string.zm_msg_back)
                )
            }
            // The explicit 17 sp size overrides the font size from titleMedium, while the style's
            // other attributes still apply.
            Text(
                text = title,
                color = ZmTheme.colors.titleTextColor(),
                fontSize = 17.sp,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(
                onClick = { onMoreClicked() }
            ) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = stringResource(id = R.string.zmas_more_actions_143137)
                )
            }
        }
    }
}

@ExperimentalMaterial3Api
@Composable
@Preview(device = Devices.TABLET)
fun PreviewTitleBar() {
    // Shows the title bar by itself, without the status row that TopBar can add.
    Titlebar(
        title = stringResource(id = R.string.zm_personal_meeting_title_801548),
        onBackClicked = {},
        onMoreClicked = {}
    )
}
