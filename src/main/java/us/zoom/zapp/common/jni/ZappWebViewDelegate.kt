/*
 * Answers native queries about the platform WebView. Native code, set up through nativeInit, can
 * ask for the installed WebView version and the system default user agent.
 */
package us.zoom.zapp.common.jni

import android.webkit.WebSettings
import us.zoom.proguard.AppContextUtil
import us.zoom.proguard.Logger2
import us.zoom.proguard.WebViewVersionUtil
import us.zoom.proguard.ZappWebViewApi

class ZappWebViewDelegate : ZappWebViewApi {
    companion object {
        private const val TAG = "ZappWebViewDelegate"
    }

    external fun nativeInit()

    override fun GetWebviewVersionInUse(): String {
        val version = WebViewVersionUtil.getWebViewVersion()
        Logger2.e(TAG, "GetWebviewVersionInUse: $version")
        return version
    }

    /**
     * Returns the default user agent for the application context, which is the same for every
     * guid.
     */
    override fun GetOriginalUserAgent(webviewGuid: String): String {
        val context = AppContextUtil.getAppContext()
        val userAgent = WebSettings.getDefaultUserAgent(context)
        Logger2.e(TAG, "GetOriginalUserAgent: $userAgent")
        return userAgent
    }
}
