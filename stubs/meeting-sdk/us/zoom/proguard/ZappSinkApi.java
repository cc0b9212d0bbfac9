// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public interface ZappSinkApi {
    void onOpenApp(String unifyWebViewId, byte[] openAppResult);

    boolean IsAllowNavigate(String unifyWebViewId, String url);

    void OnChatAppStatusChange(String appId, int action);

    void OnProductTokenExpired(int type);

    void OnCheckHasSound(String unifyWebViewId, boolean hasSound);

    String[] GetExtraRequestHeaderMap(String unifyWebviewId);
}
