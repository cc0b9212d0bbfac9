// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zapp.common.jni.ZappCommonCallback;
import us.zoom.zapp.protos.ZappProtos;

public interface ZappCommonApi {
    boolean openApp(String webviewGuid, OpenAppParam openAppParam, ZappCommonCallback zappCallback);

    String getLauncherAppId(int runningEnv);

    boolean openAppLauncher(String webviewGuid, OpenLauncherParam openLauncherParam, ZappCommonCallback zappCallback);

    boolean refreshApp(String webviewGuid, int refreshType);

    void handleNonAppWebMessage(String webviewGuid, String message, int runningEnv);

    void updateAppCallback(String webviewGuid, ZappCommonCallback zappCallback);

    ZappProtos.ZoomLabAppInfo getAppInLabByIndex(int appIndex);
}
