/*
 * Draws one tappable dashboard row for a module: its icon, its name filling the spare width, an
 * optional count badge and a grey arrow. The whole row, full width and 52 dp tall, shows a bounded
 * ripple on tap and reports the module's id through the callback. A preview draws it with a sample
 * module and a count of 1.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDTextView
import com.ralvato.phr.mphr.ui.components.compose.MdBadge

@Composable
fun ItemHealthSection(
    module: Module,
    badgeText: Int? = null,
    onItemClicked: (String) -> Unit
) {
    // remember keeps the same interaction source across recompositions, so the ripple state is not
    // lost when the row redraws.
    val interactionSource = remember { MutableInteractionSource() }
    val touchModifier = Modifier
        .fillMaxWidth()
        .height(52.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true)
        ) {
            // Only the string id is passed, so the caller tells rows apart by moduleId.
            onItemClicked(module.moduleId)
        }

    // Padding comes after the fixed height and clickable, so the content is inset 8 dp while the
    // tap area stays the full 52 dp row.
    Row(
        modifier = touchModifier.padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(module.moduleIconId),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
        // weight(1F) gives the name all the leftover width, which pushes the badge and arrow to
        // the end.
        MDTextView(
            Modifier
                .weight(1F)
                .padding(start = 12.dp),
            stringResource(module.moduleName),
            MdTheme.typography.semiBold14TextStyle.copy(fontSize = 15.sp)
        )
        // Null counts as 0, and zero or negative shows no badge; for example 5 shows "5" and 150
        // shows "99+".
        val count = badgeText ?: 0
        if (count in 1..99) {
            MdBadge("$count")
        } else if (count >= 100) {
            MdBadge("99+")
        }
        Spacer(modifier = Modifier.size(16.dp))

        GreyRightArrow()

        Spacer(modifier = Modifier.size(8.dp))
    }
}


@Preview(showBackground = true)
@Composable
fun ItemHealthSectionPreview() {
    ItemHealthSection(
        Module(
            moduleId = "1",
            moduleName = R.string.health_passport_str,
            moduleIconId = R.drawable.ic_health_passport,
        ),
        badgeText = 1
    ) {

    }
}
