/*
 * Composable wrapper that keeps the contact-practice message dialog on screen while a remembered
 * boolean is true. The state starts true, so the dialog appears on first composition.
 * HomeFragmentContactPracticeMessageDismissAction sets the state to false through
 * setDialogVisible, and the resulting recomposition skips the themed content.
 */
package com.ralvato.phr.mphr.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme

class HomeFragmentContactPracticeMessageDialog(private val message: String, private val fragment: HomeFragment) {
    // The dialog stays visible until it is dismissed
    @Composable
    operator fun invoke() {
        val showDialog = remember { mutableStateOf(true) }
        if(isDialogShown(showDialog)) {
            MPHRTheme {
                HomeFragmentContactPracticeMessageDialogContent(message,fragment,showDialog).invoke()
            }
        }
    }

    companion object {
        private fun isDialogShown(state: State<Boolean>): Boolean {
            return state.value
        }

        /**
         * Writing the MutableState is what makes the enclosing composable recompose and re-check
         * isDialogShown.
         */
        fun setDialogVisible(state: MutableState<Boolean>, b: Boolean) {
            state.value = b
        }
    }
}
