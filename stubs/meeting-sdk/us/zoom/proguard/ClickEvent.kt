// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

abstract class ClickEvent {
    class GlobalArea(val x: Float, val y: Float) : ClickEvent()

    class Toggle : ClickEvent()
}
