// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

data class RecordingBarItem(
    val isPaused: Boolean,
    val isRecording: Boolean,
    val onResume: () -> Unit,
    val onPause: () -> Unit,
    val onStop: () -> Unit,
    val onStart: () -> Unit,
)
