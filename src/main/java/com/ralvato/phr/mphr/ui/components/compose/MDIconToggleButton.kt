/*
 * Draws a two-state icon button whose selection state belongs entirely to the caller. The caller
 * passes isSelected, the button shows one of two drawable resources to match it, and a tap reports
 * the opposite value through onValueChange. The previews show checkbox- and radio-style icon pairs
 * in both states.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R

/**
 * The button keeps no state of its own, so nothing changes on screen until the caller feeds the
 * new value back in as isSelected.
 */
@Composable
fun MDIconToggleButton(
    modifier: Modifier,
    icRadioSelectedIcon: Int,
    icRadioUnSelectedIcon: Int,
    contentDescription: String?,
    tint: Color,
    isSelected: Boolean,
    onValueChange: (isSelected: Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // The same modifier is used on the button and again on the icon. A caller's width therefore
    // sizes both, while the button's height is always 24.dp.
    IconToggleButton(modifier = modifier.height(24.dp),
        enabled = enabled,
        checked = isSelected,
        onCheckedChange = {
            onValueChange(!isSelected)
        }) {
        // The drawable is picked from isSelected, so the two resource ids must both point to
        // drawables.
        Icon(
            painterResource(if (isSelected) icRadioSelectedIcon else icRadioUnSelectedIcon),
            contentDescription = contentDescription,
            tint = tint,
            modifier = modifier
        )
    }
}


/**
 * The unused callbacks leave each preview fixed in the state it was given.
 */
@Preview(showBackground = true,)
@Composable
private fun CustomIconToggleButtonPreview() {

    MDIconToggleButton(
        modifier = Modifier.width(24.dp),
        icRadioSelectedIcon = R.drawable.ic_checkbox_selected,
        icRadioUnSelectedIcon = R.drawable.ic_checkbox_unselected_with_plus,
        contentDescription = null,
        tint = Color.Unspecified,
        isSelected = false,
        onValueChange = { _ -> }
    )


}

@Preview(showBackground = true,)
@Composable
private fun CustomIconToggleButtonPreview1() {

    MDIconToggleButton(
        modifier = Modifier.width(34.dp),
        icRadioSelectedIcon = R.drawable.ic_radio_selected_with_arrow,
        icRadioUnSelectedIcon = R.drawable.ic_radio_unselected_with_arrow,
        contentDescription = null,
        tint = Color.Unspecified,
        isSelected = true,
        onValueChange = { _ -> }
    )


}

@Preview(showBackground = true,)
@Composable
private fun CustomIconToggleButtonPreview2() {

    MDIconToggleButton(
        modifier = Modifier.width(24.dp),
        icRadioSelectedIcon = R.drawable.ic_radio_selected,
        icRadioUnSelectedIcon = R.drawable.ic_radio_unselect,
        contentDescription = null,
        tint = Color.Unspecified,
        isSelected = false,
        onValueChange = { _ -> }
    )


}
