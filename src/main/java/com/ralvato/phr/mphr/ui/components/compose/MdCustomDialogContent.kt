/*
 * Builds the bodies of two dialogs. The action dialog's body is built by
 * MdMessageActionDialogContent, which returns a composable that is invoked at once. The message
 * dialog's body is a padded white column holding the message above a full-width primary-coloured
 * button that calls onClick.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * Content of MdMessageActionCustomDialog: the message, an outlined primary action and a filled
 * button that only dismisses.
 */
@Composable
fun MdMessageActionCustomDialogContent(
    messageText: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    primaryAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // The secondary text is passed last, after onDismiss, to match that function's parameter
    // order. The trailing () runs the returned composable inside this composition.
    MdMessageActionDialogContent(
        messageText,
        primaryButtonText,
        primaryAction,
        onDismiss,
        secondaryButtonText
    )()
}

/**
 * Content of MdCustomMessageDialog: the message and a single Close button that calls onClick.
 */
@Composable
fun MdCustomMessageDialogContent(
    messageText: String,
    onClick: () -> Unit
) {
    // The same 16dp serves as the outer margin and as the gap between the message and the button.
    val mPadding = 16.dp
    // Modifier order matters here. The white rounded background starts 16dp in from the edge, and
    // the content sits a further 8dp inside it, 24dp in all.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(mPadding)
            .background(Color.White, shape = MaterialTheme.shapes.medium)
            .padding(8.dp)
    ) {
        // The 24sp line height overrides the style's own value, so wrapped messages get even
        // spacing.
        MDTextView(
            text = messageText,
            style = MdTheme.typography.medium16TextStyle.copy(lineHeight = 24.sp)
        )
        Spacer(modifier = Modifier.height(mPadding))
        // The padding comes after fillMaxWidth, so the button is drawn 8dp in from each side of
        // the column's width.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorPrimary),
                contentColor = Color.White
            ),
            content = ComposableSingletonsMdCustomDialogKt.closeButtonContent
        )
    }
}
