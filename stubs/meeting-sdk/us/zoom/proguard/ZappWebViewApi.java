// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public interface ZappWebViewApi {
    String GetWebviewVersionInUse();

    String GetOriginalUserAgent(String webviewGuid);
}
