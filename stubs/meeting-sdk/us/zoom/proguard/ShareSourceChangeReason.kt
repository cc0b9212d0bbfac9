// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

enum class ShareSourceChangeReason {
    ShareSessionCompleted,
    NewShareSourceViewable,
    ShareSourceClosed,
    SourceRemoved,
    SourceStopped,
    SwitchOn,
    SwitchOff,
    OptionOn,
    OptionOff,
    ModeOn,
    ModeOff,
    ControlStop,
    SynchronizeSpecific,
}
