/*
 * Draws an outlined button whose border and label share the primary colour, with the caller's
 * modifier extended by 8dp of padding.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * Outlined counterpart of the filled dialog button: primary-coloured border and label, same 8dp
 * outer padding.
 */
@Composable
fun MdOutlineButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The colour is read once so the border and the text cannot drift apart.
    val primary = colorResource(id = R.color.colorPrimary)
    // The padding is added after the caller's modifier, so it insets the button within any size
    // the caller sets.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(8.dp),
        border = BorderStroke(1.dp, primary)
    ) {
        MDTextView(
            text = text,
            style = MdTheme.typography.semiBold16TextStyle.copy(color = primary)
        )
    }
}
