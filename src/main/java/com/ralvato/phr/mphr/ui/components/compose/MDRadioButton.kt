/*
 * Draws one radio-style option row, with a toggle icon in a left column and the option text beside
 * it. When a parent option is selected, a thin vertical line runs down under the icon. The row
 * does not hold its selection: the caller passes isSelected and must write back what onValueChange
 * reports. The row and the icon share that same callback. When enable is false, the row's click
 * handling is dropped and the icon is tinted grey.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

@Composable
fun MDCustomIconRadio(
    optionString: String,
    isSelected: Boolean,
    onValueChange: (Boolean) -> Unit,
    isParent: Boolean,
    enable: Boolean = true
) {

    // The minimum intrinsic height gives the row a bounded height taken from its children, so the
    // weighted line in the left column has a finite height to fill. heightIn keeps the row at
    // least the dimension resource tall.
    val modifier = Modifier
        .heightIn(min = dimensionResource(R.dimen.selectable_compose_min_height))
        .height(IntrinsicSize.Min)
        .fillMaxWidth()
        .then(
            if (enable) {
                // The click sends !isSelected, so tapping a selected row reports false. Unlike a
                // standard radio group, the row can be deselected; Role.RadioButton only sets the
                // accessibility role.
                Modifier.selectable(
                    selected = isSelected, onClick = { onValueChange(!isSelected) },
                    role = Role.RadioButton
                )
            } else Modifier)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Parent rows use the arrow drawables and a 34dp width instead of 24dp.
            // Color.Unspecified leaves the drawable's own colours untouched while enabled.
            MDIconToggleButton(
                modifier = Modifier.width(if (isParent) 34.dp else 24.dp),
                icRadioSelectedIcon = if (isParent) R.drawable.ic_radio_selected_with_arrow else R.drawable.ic_radio_selected,
                icRadioUnSelectedIcon = if (isParent) R.drawable.ic_radio_unselected_with_arrow else R.drawable.ic_radio_unselect,
                contentDescription = null,
                tint = if (enable) Color.Unspecified else colorResource(R.color.light_grey),
                isSelected = isSelected,
                enabled = enable,
                onValueChange = onValueChange,
            )

            // The line appears only for a selected parent. weight(1f) stretches it over whatever
            // column height is left below the icon.
            if (isParent && isSelected)
                MDVerticalLine(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 11.9.dp),
                    thickness = 0.5.dp,
                    color = colorResource(R.color.grey)
                )
        }

        // Text start works out to 4+34+6 = 44dp for parents and 4+24+10 = 38dp for children.
        MDTextView(
            modifier = Modifier.padding(
                start = if (isParent) 6.dp else 10.dp,
                top = 3.dp,
                bottom = 6.dp
            ), text = optionString, style = MdTheme.typography.medium14TextStyle
        )
    }

}

@Preview
@Composable
fun ViewRadioBox() {
    // Local state lets the interactive preview toggle, because the callback writes each reported
    // value back into isSelected.
    var test by remember { mutableStateOf(false) }
    MDCustomIconRadio(
        optionString = "test",
        isSelected = test,
        isParent = true,
        enable = true,
        onValueChange = {
            test = it
        }
    )
}

@Preview
@Composable
fun ViewRadioBox1() {
    // Child variant, which shows plain icons and never draws the vertical line.
    var test by remember { mutableStateOf(false) }
    MDCustomIconRadio(
        optionString = "test",
        isSelected = test,
        isParent = false,
        enable = true,
        onValueChange = {
            test = it
        }
    )
}
