// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.events

abstract class ZmFeatureDisplayEvent(private val action: Action) {
    enum class Action { SHOW, HIDE, TOGGLE }

    fun action(): Action = action

    class RootPageShowEvent(action: Action) : ZmFeatureDisplayEvent(action)

    class RootPageHideEvent(action: Action) : ZmFeatureDisplayEvent(action)

    class RightSideShowEvent(action: Action) : ZmFeatureDisplayEvent(action)

    class RightSideHideEvent(action: Action) : ZmFeatureDisplayEvent(action)
}
