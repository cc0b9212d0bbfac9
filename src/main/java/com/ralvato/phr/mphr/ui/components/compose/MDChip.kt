package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * A removable chip: the label and a close icon; a tap anywhere on it calls onClick.
 */
@Composable
fun MDChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    MDChip(modifier, text, onClick, true)
}

/**
 * With showCloseIcon false the chip shows only its label; the tap still reaches onClick.
 */
@Composable
fun MDChip(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    showCloseIcon: Boolean
) {
    InputChip(
        selected = false,
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        label = {
            MDTextView(text = text, style = MdTheme.typography.regular14TextStyle)
        },
        trailingIcon = if (showCloseIcon) {
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_24),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        } else null
    )
}
