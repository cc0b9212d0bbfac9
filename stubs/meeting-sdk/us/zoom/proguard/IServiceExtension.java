// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.List;

public interface IServiceExtension {
    List<String> getActions();

    AppBridgeEvent onAction(String action, String actionData);
}
