/*
 * Draws a labelled checkbox row, with an icon column on the left and wrapping text on the right.
 * The caller owns isChecked and must store the value passed to onValueChange, or the box will not
 * change. With hasChildren, the unchecked icon shows a plus, and a checked box draws a vertical
 * line under the icon down to the bottom of the row.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * When enable is false, the row does not respond to taps and the icon is greyed; enable is also
 * passed to MDIconToggleButton.
 */
@Composable
fun MDCustomIconCheckBox(optionString: String, isChecked: Boolean,
                         onValueChange: (Boolean) -> Unit, hasChildren: Boolean,
                         enable: Boolean = true
) {

    // IntrinsicSize.Min makes the row as tall as its tallest child, often the wrapped text, which
    // gives the weighted line below a bounded height to fill.
    val selectableModifier = Modifier
        .heightIn(min = dimensionResource(id = R.dimen.selectable_compose_min_height))
        .height(IntrinsicSize.Min)
        .fillMaxWidth()
        .run {
            if (enable)
                // The callback sends !isChecked and ignores its argument; both are the flipped
                // state, so tapping an unchecked row sends true.
                toggleable(
                    value = isChecked,
                    role = Role.Checkbox,
                    onValueChange = { onValueChange(!isChecked) }
                )
            else
                this
        }
    Row (
        modifier = selectableModifier
    ) {
        Column {
            var uncheckedRes = R.drawable.ic_checkbox_unselected
            if(hasChildren)
                uncheckedRes = R.drawable.ic_checkbox_unselected_with_plus
            // Unspecified keeps the drawable's own colours while enabled.
            val checkBoxTint = if (enable) Color.Unspecified else colorResource(R.color.light_grey)
            MDIconToggleButton(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 2.dp)
                    .width(24.dp),
                icRadioSelectedIcon = R.drawable.ic_checkbox_selected,
                icRadioUnSelectedIcon = uncheckedRes, contentDescription = null, tint = checkBoxTint,
                isSelected = isChecked, onValueChange = onValueChange, enable
            )
            if(hasChildren) {
                if(isChecked) {
                    // weight(1f) gives the line the height left below the icon, and the 11.9dp
                    // start padding places it near the middle of the 24dp-wide icon.
                    MDVerticalLine(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 11.9.dp),
                        thickness = 0.5.dp,
                        color = colorResource(id = R.color.grey)
                    )
                }
            }
        }
        MDTextView(
            modifier = Modifier
                .padding(start = 6.dp, top = 3.dp, bottom = 6.dp),
            text = optionString, style = MdTheme.typography.regular14TextStyle
        )
    }
}


@Preview
@Composable
fun ViewCheckBox(){
    // The remembered state lets the preview callback flip the box; the arguments show a parent
    // checkbox in its disabled look.
    var test by remember{mutableStateOf(false)}
    MDCustomIconCheckBox("opt ewrjwerhu werhuewhurw rewrhwehrwe rwehirwerwe rweihrhwierw erihwerhiwer weriwerwiejr ewrjiwejrwe rwejrweijrjwer weijrweijr ijerweihr  ",test,{test = it},true, false)
}
