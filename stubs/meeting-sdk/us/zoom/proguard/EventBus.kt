// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent

/** Hands each posted event to the collectors of its kind. */
class EventBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(scope: CoroutineScope, event: Any) {
        scope.launch { events.emit(event) }
    }

    fun dispatch(target: Any?, event: Any) {
        events.tryEmit(event)
    }

    fun subscribe(scope: CoroutineScope, handler: suspend (ZmFeatureDisplayEvent) -> Unit) {
        scope.launch { events.filterIsInstance<ZmFeatureDisplayEvent>().collect { handler(it) } }
    }

    fun collectDialogEvents(scope: CoroutineScope, handler: suspend (ZmMeetingDialogEvent) -> Unit) {
        scope.launch { events.filterIsInstance<ZmMeetingDialogEvent>().collect { handler(it) } }
    }

    fun collectCustomEvents(scope: CoroutineScope, handler: suspend (Any) -> Unit) {
        scope.launch { events.collect { handler(it) } }
    }
}
