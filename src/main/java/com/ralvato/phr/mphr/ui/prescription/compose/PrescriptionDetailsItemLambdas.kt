/*
 * Compose slot lambdas for a prescription details item. One is a refill button label drawn as text
 * inside a RowScope, and the other is an edit icon tinted with the primary color.
 */
package com.ralvato.phr.mphr.ui.prescription.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDTextView
import java.util.Locale

/**
 * Uppercasing with Locale.ROOT keeps the label independent of the device locale. For example, a
 * lowercase i never becomes a dotted capital under a Turkish locale.
 */
internal val refillButtonLabel: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = { MDTextView(Modifier, 
    stringResource(R.string.prescription_refill_label).uppercase(Locale.ROOT), MdTheme.typography.semiBold14TextStyle.copy(color = colorResource(R.color.prescriptionListRefillTxtColor))
)
}
/**
 * The second positional argument of Icon is the content description, here the literal text Edit.
 */
internal val editButtonIcon: @Composable() (() -> Unit) = { Icon(painter = painterResource(R.drawable.ic_edit), "Edit", tint = colorResource
(R.color.colorPrimary))
}
