package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * A menu row with a leading icon (drawn in its own colours) and a label.
 */
@Composable
fun CustomDropdownMenuItem(
    icon: Painter,
    menuText: String,
    onClickListener: () -> Unit
) {
    DropdownMenuItem(
        text = { MDTextView(text = menuText, style = MdTheme.typography.regular14TextStyle) },
        onClick = onClickListener,
        leadingIcon = { Icon(painter = icon, contentDescription = null, tint = Color.Unspecified) }
    )
}
