/*
 * Draws a full-width top bar in the primary color, with a tappable back arrow on the left and a
 * fixed profile title beside it. The caller supplies the back action; the default lambda does
 * nothing, so a tap then only shows the ripple. The bar pads itself clear of the status bar and
 * any display cutout.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

@Composable
fun MdTopAppBar(onBackPressed: () -> Unit = {}) {
    // Remembered so the same source survives recomposition; clickable uses it to drive the
    // ripple's pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // The background comes before the inset padding, so the color also fills the area behind the
    // status bar; union takes the larger inset per side, e.g. a 24dp status bar and a 32dp top
    // cutout give 32dp of top padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.colorPrimary))
            .windowInsetsPadding(WindowInsets.displayCutout.union(WindowInsets.statusBars)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 56dp box is the touch target, larger than the 24dp icon centered inside it, and the
        // bounded ripple stays within this box.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(56.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = true,
                    ),
                    onClick = onBackPressed
                ),
        ) {
            // With a null contentDescription, accessibility services get no label for the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_white),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
            )
        }
        // The title always comes from the profile string resource; the style copies the theme's
        // semibold 20 style, overriding only color and letter spacing.
        Text(
            text = stringResource(id = R.string.profile),
            modifier = Modifier.padding(0.dp),
            style = MdTheme.typography.semiBold20TextStyle.copy(
                color = colorResource(id = R.color.white),
                letterSpacing = 0.05.sp
            ),
        )
    }
}
