package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.ui.Theme.MdColors

/**
 * The grey chevron at the end of a row that opens another screen; decorative only.
 */
@Composable
fun GreyRightArrow() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = MdColors.Black40
    )
}
