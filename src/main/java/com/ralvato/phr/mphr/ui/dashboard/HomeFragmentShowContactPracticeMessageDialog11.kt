package com.ralvato.phr.mphr.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvato.phr.mphr.ui.components.compose.MdCustomMessageDialog

class HomeFragmentShowContactPracticeMessageDialog11(
    private val message: String,
    private val fragment: HomeFragment,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // First argument is null; only one callback exists.
        MdCustomMessageDialog(
            null,
            message,
            HomeFragmentShowContactPracticeMessageDialog111(fragment,showDialog)
        )
    }
}
