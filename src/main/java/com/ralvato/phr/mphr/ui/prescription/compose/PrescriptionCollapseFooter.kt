/*
 * Draws a full-width tap target whose only content is a 24 dp arrow in the primary colour, held at
 * the end edge by the CenterEnd alignment.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R

/**
 * Bottom row of an expanded grouped card: an upward arrow at the end that runs onClick, which
 * the cards use to collapse themselves again.
 */
@Composable
fun PrescriptionCollapseFooter(onClick: () -> Unit) {
    // clickable comes before padding, so the whole width, padded margins included, responds to
    // taps, not just the icon.
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                end = dimensionResource(id = R.dimen.card_padding),
                bottom = dimensionResource(id = R.dimen.card_padding_half)
            ),
        Alignment.CenterEnd
    ) {
        // The content description is null, so the arrow is treated as decorative and has no spoken
        // label; the tap is handled by the Box around it.
        Icon(
            Icons.Default.KeyboardArrowUp, null, Modifier.size(24.dp),
            colorResource(id = R.color.colorPrimary)
        )
    }
}
