/*
 * Composable wrapper that shows the cancel-appointment dialog while a remembered boolean is true.
 * The state starts true and lives in this composition, so showDialog is recreated, and the dialog
 * shown again, only when this call leaves and re-enters the composition. The action callbacks flip
 * the state through setDialogVisible, which recomposes this function and drops the themed content.
 */
package com.ralvato.phr.mphr.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme

class HomeFragmentCancelAppointmentMessageDialog(private val message: String,private val fragment: HomeFragment) {
    // The dialog stays visible until one of its actions hides it
    @Composable
    operator fun invoke() {
        val showDialog = remember { mutableStateOf(true) }
        if(isDialogShown(showDialog)) {
            MPHRTheme {
                HomeFragmentCancelAppointmentMessageDialogContent(message,fragment,showDialog).invoke()
            }
         }
    }

    companion object {
        private fun isDialogShown(state: State<Boolean>): Boolean {
            return state.value
        }

        /**
         * The only writer of the state here; the close and contact-practice actions pass false.
         */
        fun setDialogVisible(state: MutableState<Boolean>, b: Boolean) {
            state.value = b
        }
    }
}
