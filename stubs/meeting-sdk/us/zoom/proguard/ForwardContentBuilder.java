// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItemContext;

public class ForwardContentBuilder {
    public static Object build(ZoomMessenger messenger, MessageItemContext messageItem) {
        return null;
    }
}
