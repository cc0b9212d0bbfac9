/*
 * Shows modal message dialogs by placing a content composable inside a Compose Dialog and a
 * Surface with the theme's large shape. Neither dialog keeps its own visibility state, so the
 * caller shows it by composing it and hides it by leaving it out. Both previews do this with a
 * remembered flag that the dismiss callback clears.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme

/**
 * Dismiss requests from the window, such as a back press or an outside tap, and the content's own
 * onDismiss both go to one callback. primaryAction is passed through unchanged, so closing the
 * dialog after it is up to that lambda or the content.
 */
@Composable
fun MdMessageActionCustomDialog(
    messageText: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    primaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier,
            shape = MaterialTheme.shapes.large
        ) {
            MdMessageActionCustomDialogContent(
                messageText = messageText,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                primaryAction = primaryAction,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * The modifier styles only the Surface, not the Dialog window. The content's onClick is bound to
 * onDismiss, so its click closes the dialog the same way a window dismiss does.
 */
@Composable
fun MdCustomMessageDialog(
    modifier: Modifier = Modifier,
    messageText: String,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.large,
            content = {
                MdCustomMessageDialogContent(
                    messageText = messageText,
                    onClick = onDismiss
                )
            }
        )
    }

}


@Preview(
    name = "MdMessageActionCustomDialogPreviewDark",
    showSystemUi = true,
    showBackground = false,
    device = Devices.PIXEL_4_XL
)
@Composable
fun MdMessageActionCustomDialogPreview() {
    // The flag starts true so the dialog renders, and onDismiss sets it false so the dialog leaves
    // composition.
    var showDialog by remember { mutableStateOf(true) }
    MPHRTheme {
        if (showDialog) {
            MdMessageActionCustomDialog(
                messageText = stringResource(R.string.appointment_cancel_error_msg),
                primaryButtonText = stringResource(R.string.contact_practice),
                secondaryButtonText = stringResource(R.string.close_str),
                primaryAction = { },
                onDismiss = { showDialog = false }
            )
        }
    }
}

/**
 * No device is given here, so this preview uses the default preview device.
 */
@Preview(
    name = "MdCustomMessageDialogPreviewDark",
    showSystemUi = true,
    showBackground = false,
)
@Composable
fun MdCustomMessageDialogPreview() {
    var showDialog by remember { mutableStateOf(true) }
    MPHRTheme {
        if (showDialog) {
            MdCustomMessageDialog(
                modifier = Modifier,
                messageText = stringResource(R.string.appointment_cancel_error_msg),
                onDismiss = { showDialog = false }
            )
        }
    }
}
