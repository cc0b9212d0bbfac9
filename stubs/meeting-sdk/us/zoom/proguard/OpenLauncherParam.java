// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class OpenLauncherParam {
    public int getRunningEnv() { return 0; }
    public int getPurpose() { return 0; }
    public boolean getNeedNavigate() { return false; }
    public String getAppId() { return ""; }
    public String getChannelId() { return ""; }
    public String getInClientOauthUrl() { return ""; }
}
