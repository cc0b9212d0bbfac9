// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

import us.zoom.proguard.ListenerBase;
import us.zoom.proguard.QueryEnabledState;
import us.zoom.proguard.QueryStartedState;

public interface ZoomSDKAICompanionQueryListener extends ListenerBase {
    void onFailedToStartQuery(boolean failed);

    void onQueryStateStarted(QueryStartedState state);

    void onQueryStateNotSupported();

    void onReceiveRequestToStartQuery(ZoomSDKApproveQueryHandler handler);

    void onQueryStateEnabledButNotStarted(QueryEnabledState state);

    void onQuerySettingChanged(ZoomSDKAICompanionQuerySettingOptions options);
}
