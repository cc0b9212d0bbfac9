/*
 * Draws a 20 dp trailing icon for the topic field, tinted with the theme's field icon colour and
 * labelled for accessibility; a tap runs the handler that EditTopicClearClick builds from the
 * shared topic state.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import us.zoom.proguard.AppTheme
import us.zoom.proguard.IconSet
import us.zoom.proguard.clearIcon
import us.zoom.videomeetings.R

@Composable
fun EditTopicClearIcon(name: MutableState<String>) {
    // The click handler gets the same MutableState the text field reads, so any change it makes
    // shows in the field on recomposition.
    Icon(
        clearIcon(IconSet.Default),
        contentDescription = stringResource(id = R.string.zm_accessibility_clear_105990),
        modifier = Modifier
            .size(20.dp)
            .clickable(onClick = EditTopicClearClick(name)),
        tint = AppTheme.colors.fieldIconColor
    )
}
