// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.Collections;
import java.util.Map;

public class OpenAppParam {
    public String getAppId() { return ""; }
    public int getAction() { return 0; }
    public int getRunningEnv() { return 0; }
    public boolean getAllowAllWhiteDomains() { return false; }
    public String getInvitationUUID() { return ""; }
    public int getOpenPurpose() { return 0; }
    public boolean isTransferredApp() { return false; }
    public String getTargetUrl() { return ""; }
    public boolean getNeedNavigate() { return false; }
    public int getType() { return 0; }
    public int getNavigationCheckType() { return 0; }
    public Map<String, String> getExtraParas() { return Collections.emptyMap(); }
    public String getRoutingUrl() { return ""; }
    public int getLocation() { return 0; }
}
