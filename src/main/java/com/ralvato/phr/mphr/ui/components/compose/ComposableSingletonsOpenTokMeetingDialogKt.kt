/*
 * Holds a shared composable lambda with a RowScope receiver that renders the copy-and-join label
 * for a meeting dialog button.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsOpenTokMeetingDialogKt {
    /**
     * The label is a fixed literal rather than a string resource, with 8 dp of horizontal padding
     * on each side.
     */
    internal val copyAndJoinButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Copy & Join",
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}
