// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard


interface ShareComponentApi {
    fun getConfInstanceType(): Int

    fun getAnnotationUtil(): ShareAnnotationUtil

    fun getFullScreenModeUtil(): FullScreenModeUtil

    fun getNormalInfoUtil(): NormalInfoUtil

    fun getShareCommonUtil(): ShareUtil

    fun getShareOutUtil(): ShareOutUtil

    fun setConfInstanceType(value: Int)

    fun initProviders(meetingStatusProvider: MeetingStatusProvider, meetingShareProvider: ConfShareProvider, meetingAnnotationProvider: MeetingAnnotationProvider)

    val instance: ShareComponentApi
        get() = this

    fun shouldDisableShareByBarrier(ret: Long): Boolean = false

    fun getProctoringModeHelper(): ProctoringModeHelper = ProctoringModeHelper
}
