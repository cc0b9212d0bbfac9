// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import androidx.compose.runtime.Composable

interface ComposableDialog {
    @Composable
    fun MainPage()

    @Composable
    fun Content() {
        MainPage()
    }

    fun update() {
    }
}
