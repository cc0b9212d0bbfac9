/*
 * Wires UI callbacks to voicemail and session-communication services found through
 * ServiceProvider. Both functions return silently when their service is not registered, so callers
 * get no error and no callbacks. The voicemail path starts one coroutine per flow in the owner's
 * lifecycleScope, so collection stops when that scope is cancelled. Each call registers anew, so
 * calling twice delivers every value twice.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.bridge.core.ServiceProvider
import us.zoom.proguard.Event
import us.zoom.zmsg.sessionaction.ISessionCommunicationService
import us.zoom.zmsg.sessionaction.SessionCommunicateAction
import us.zoom.zpbx.service.IPbxVMBusinessService

fun registerVoicemailObservers(
    lifecycleOwner: LifecycleOwner,
    sessionId: String,
    vmMediaObserver: ((Int) -> Unit)? = null,
    onVMDeletedObserver: ((String) -> Unit)? = null,
    onVoicemailAdd: ((Triple<String?, Boolean, Bundle>) -> Unit)? = null,
    onVoicemailStatus: ((Boolean) -> Unit)? = null,
    onPbxFunctionEnable: ((Boolean) -> Unit)? = null
) {
    // A missing service skips every observer below.
    val service = ServiceProvider.getService(IPbxVMBusinessService::class.java) ?: return
    
    // Each flow gets its own launch because collect suspends until its flow ends, so one coroutine
    // would stall later flows. A null flow ends that coroutine at once; a null callback still
    // collects but drops values.
    lifecycleOwner.lifecycleScope.launch {
        service.getVoicemailMediaStateFlow(sessionId)?.collect(FlowCollector { voicemailMediaState ->
            vmMediaObserver?.invoke(voicemailMediaState)
        })
    }
    
    lifecycleOwner.lifecycleScope.launch {
        service.getOnDeleteSharedFlow(sessionId)?.collect(FlowCollector { id ->
            onVMDeletedObserver?.invoke(id)
        })
    }
    
    lifecycleOwner.lifecycleScope.launch {
        service.getOnVoicemailAddFlow(sessionId)?.collect(FlowCollector { triple ->
            onVoicemailAdd?.invoke(triple)
        })
    }
    
    lifecycleOwner.lifecycleScope.launch {
        service.getVoicemailEnableFlow(sessionId)?.collect(FlowCollector { enabled ->
            onVoicemailStatus?.invoke(enabled)
        })
    }
    
    lifecycleOwner.lifecycleScope.launch {
        // This flow is not keyed by sessionId.
        service.getPBXFunctionEnableFlow()?.collect(FlowCollector { enabled ->
            onPbxFunctionEnable?.invoke(enabled)
        })
    }
}

fun registerSessionCommunicationObservers(
    fragment: Fragment,
    openCommentObserver: (Event<Any>) -> Unit,
    scrollBottomObserver: (Event<Any>) -> Unit
) {
    val service = ServiceProvider.getService(ISessionCommunicationService::class.java) ?: return
    
    // The fragment is passed as the owner for both subscriptions.
    service.subscribe(SessionCommunicateAction.OPEN_COMMENT, fragment, openCommentObserver)
    service.subscribe(SessionCommunicateAction.SCROLL_BOTTOM, fragment, scrollBottomObserver)
}
