// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable

@Composable
fun ZMPrismDialog(
    style: ZMPrismDialogStyle,
    confirmText: String,
    onConfirmBtnClicked: () -> Unit,
    title: String,
    body: String,
) {
}
