// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.sessionaction

import androidx.fragment.app.Fragment
import us.zoom.proguard.Event

interface ISessionCommunicationService {
    fun subscribe(action: SessionCommunicateAction, fragment: Fragment, observer: (Event<Any>) -> Unit)
}
