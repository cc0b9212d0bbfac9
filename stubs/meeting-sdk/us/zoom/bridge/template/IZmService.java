// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.bridge.template;

import us.zoom.core.model.ZmMainboardType;
import us.zoom.proguard.EventMessage;
import us.zoom.proguard.ModuleInstance;

public interface IZmService {
    String getModuleName();

    ModuleInstance createModule(ZmMainboardType zmMainboardType);

    <T> void onMessageReceived(EventMessage<T> eventMessage);
}
