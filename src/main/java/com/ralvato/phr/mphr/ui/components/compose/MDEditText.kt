/*
 * Wraps BasicTextField in two ways. MDBasicTextField passes its arguments straight through and
 * draws nothing around the text. MdOutlinedTextField adds the Material outlined decoration box
 * with a tighter content padding. In that field, one interaction source is shared by the field,
 * the decoration and the container, so focus changes reach the outline colours.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A plain text field with no decoration: the caller's modifier draws any border or padding.
 */
@Composable
fun MDBasicTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE
) {
    // maxLines defaults from singleLine: true gives 1, false gives Int.MAX_VALUE, which means no
    // line limit.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        singleLine = singleLine,
        maxLines = maxLines
    )
}

/**
 * An outlined field with a smaller inner padding than the Material one, so the text still fits
 * when the caller fixes the height below the Material minimum (for example 48dp).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MdOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: @Composable () -> Unit,
    textStyle: TextStyle,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    colors: TextFieldColors
) {
    // This is remembered so the same source survives recomposition. Focus state is read from it by
    // DecorationBox and ContainerBox.
    val interactionSource = remember { MutableInteractionSource() }
    // The decoration lambda must place innerTextField, which DecorationBox does. With 8dp vertical
    // padding, a 48dp-high field leaves 32dp for the text line.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        singleLine = singleLine,
        interactionSource = interactionSource
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = placeholder,
            colors = colors,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            container = {
                OutlinedTextFieldDefaults.ContainerBox(enabled, false, interactionSource, colors)
            }
        )
    }
}
