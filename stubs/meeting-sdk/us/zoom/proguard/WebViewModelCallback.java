// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.hybrid.protos.ZmHybridProtos;

public interface WebViewModelCallback {
    ZmHybridProtos.HttpsHeaders getHttpsHeaders();

    String getUrl();

    void onFlagEvent(boolean flag);

    void onStringEvent(String id, String method, String param);

    void onStringFlagEvent(String id, String method, boolean flag);

    void onStringArrayEvent(String[] data);

    void setCookie(String name, String value, String domain, String path, boolean httpOnly, boolean secure);

    void removeCookies();

    void addCookie(String url, String name, String value);

    void sendJsMessage(String msg);

    void loadLocalPath(ZmHybridProtos.LocalPathInfo info);

    void reload2();

    void setBackgroundColor(int color);

    void navigate(ZmHybridProtos.NavigateParam param);

    void navigateWithDomains(ZmHybridProtos.NavigateParamWithDomains param);

    void showErrorPage(ZmHybridProtos.ShowErrorPageParam param);

    void startCapture(int fps, long maxWidth, long maxHeight);

    void stopScreenShot();
}
