/*
 * Builds the meeting passcode dialog as an AlertDialog. It shows the passcode text exactly as
 * given. It wires confirm to onConfirm, and both cancel and outside dismissal to onDismiss.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MdTheme

/**
 * Shows the meeting's passcode before the meeting opens in the browser: "Copy & Join" calls
 * onConfirm, cancel and a dismissal call onDismiss.
 */
@Composable
fun OpenTokMeetingDialog(
    passcodeString: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Passing onDismiss here makes a back press or an outside tap act like cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { MDTextView(text = "Meeting passcode", style = MdTheme.typography.semiBold18TextStyle) },
        text = { MDTextView(text = passcodeString, style = MdTheme.typography.medium16TextStyle) },
        confirmButton = {
            TextButton(onClick = onConfirm, content = ComposableSingletonsOpenTokMeetingDialogKt.copyAndJoinButtonContent)
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The cancel label comes from string resources, while the title text is written
                // inline.
                MDTextView(text = stringResource(id = R.string.cancel_str))
            }
        }
    )
}
