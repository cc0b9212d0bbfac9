// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.module.api;

import us.zoom.bridge.template.IZmService;
import us.zoom.proguard.PageNavigationRequest;

public interface IMainService extends IZmService {
    void setJoinMeetingSessionId(String sessionId);

    boolean isWorkspaceV1Enabled();

    boolean isAICompanionPlusEnabled();

    boolean isUserLogin();

    boolean queryIsLaunchFromSettingsByKey(String key);

    void sinkNavigateFragmentPage(PageNavigationRequest request);
}
