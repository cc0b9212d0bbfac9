/*
 * Acts as a composable lambda that renders the fragment's SearchProviderScreen with the fragment's
 * own composeMessageViewModel.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.runtime.Composable

/** The main UI of the screen */
class SearchProviderContent(
    private val fragment: SearchProviderFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.SearchProviderScreen(viewModel = fragment.composeMessageViewModel)
    }
}
