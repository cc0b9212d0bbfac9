/*
 * Compose overflow menu for an appointment. A vertical-dots icon button opens and closes a
 * dropdown that holds one cancel item. Choosing that item closes the menu and then calls the
 * caller's handler, and the caller also supplies the item's text. The preview renders the menu
 * inside the app theme with a no-op handler.
 */
package com.ralvato.phr.mphr.ui.appointment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.compose.CustomDropdownMenuItem

@Composable
fun AppointmentMenuDetails(
    onCancelAppointment: () -> Unit,
    cancelMenuString: String
) {
    // The open or closed state is local to this call and held by remember, so it survives
    // recomposition. It starts closed each time the composable enters composition.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.wrapContentWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = { expanded = !expanded },
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_vertical_dots),
                contentDescription = null
            )
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(colorResource(id = R.color.white))
        ) {
            CustomDropdownMenuItem(
                icon = painterResource(id = R.drawable.ic_calendar_cancel),
                menuText = cancelMenuString,
                onClickListener = {
                    expanded = false
                    onCancelAppointment()
                }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewUI() {
    MPHRTheme {
        AppointmentMenuDetails({}, "Cancel Appointment")
    }
}
