/*
 * Hosts a whiteboard web page in the fragment's safe WebView and links it to the native whiteboard
 * managers. ZMPtWbLogic sets up the WebView, then loads the view model's URL with request headers
 * and cookies. It also registers itself as whiteboard listener on PTUI and OutWBMgrSink. The
 * nested WebClient turns error-page navigations, main-frame load failures and render process loss
 * into handleLoadError calls. Page scripts reach JsCallback through the WhiteboardHostBridge
 * JavaScript interface, which passes doc info and requests on to the shared view model and
 * WhiteboardZrMgr. onDestroyView undoes the registrations that recreateWebView makes.
 */
package com.belrozo.videobox.fragment.whiteboard

import android.app.UiModeManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.videobox.fragment.whiteboard.jni.OutWBMgrSink
import com.belrozo.videobox.fragment.whiteboard.jni.OutWbJniMgr
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.webwb.util.ZMWbSaver
import com.belrozo.videobox.whiteboardjs.WhiteboardSendMsgInfo
import com.belrozo.videobox.whiteboardjs.WhiteboardTheme
import us.zoom.hybrid.cookie.ZmCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.module.api.businesscommon.IBusinessCommonService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ActivityResolver
import us.zoom.proguard.BusinessModuleHolder
import us.zoom.proguard.Callback2
import us.zoom.proguard.ErrorLogUtil
import us.zoom.proguard.JsInterfaceWrapper
import us.zoom.proguard.Logger2
import us.zoom.proguard.LanguageUtil
import us.zoom.proguard.MemLog
import us.zoom.proguard.ModuleManager
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.OverlayPermissionHelper
import us.zoom.proguard.PermissionDialogHelper
import com.belrozo.videobox.fragment.whiteboard.PtWbFragment
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WbJsCallback
import us.zoom.proguard.WebMessageSender
import us.zoom.proguard.WebViewClientDelegate
import us.zoom.proguard.WebViewHelper
import us.zoom.proguard.WhiteboardHostBridge
import com.belrozo.videobox.fragment.whiteboard.ZMPtWbUI
import us.zoom.proguard.ZoomFeatureGate
import us.zoom.unite.logic.BaseFragmentLogic
import us.zoom.unite.logic.FragmentLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Logic for PtWbFragment that receives whiteboard events from both PTUI and OutWBMgrSink, and owns
 * the WebView client, the JS callback and the ZR manager.
 */
class ZMPtWbLogic(
    val ptWbFragment: PtWbFragment,
    ui: UniteUi
) : FragmentLogic<PtWbFragment>(ptWbFragment, ui), PTUI.IWhiteboardListener, OutWBMgrSink.IWhiteboardListener {
    /**
     * WebView client that reports navigation and load problems back to the owning ZMPtWbLogic;
     * each callback casts mLogic and does nothing for a different logic type.
     */
    private class WebClient(
        logic: BaseFragmentLogic<*>,
        ui: UniteUi
    ) : UniteBaseLogic.UniteWebViewClient(logic, ui, false) {
        /**
         * Messages are dropped silently when mLogic is not a ZMPtWbLogic.
         */
        private fun logMemlog(msg: String) {
            val logic = mLogic as? ZMPtWbLogic
            logic?.logOutMeetingMemlog(msg)
        }

        /**
         * A navigation to any URL containing "/wb/client/error" is consumed by returning true, so
         * the WebView never loads it; the code parsed from that URL goes to handleLoadError. Every
         * other URL returns false and loads normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: Uri = request.url
            val urlString = url.toString()
            if (urlString.contains("/wb/client/error")) {
                val errorCode = LanguageUtil.parseErrorCode(urlString)
                logMemlog(
                    "loadErrorUrl url=" + urlString
                        + " errorCode=" + errorCode
                )
                val logic = mLogic as? ZMPtWbLogic
                logic?.handleLoadError(errorCode)
                return true
            } else {
                return false
            }
        }

        /**
         * Clears the JS-initialized flag on every page start, so for a new page it becomes true
         * again only after that page calls JsCallback.initJs.
         */
        override fun onPageStarted2(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted2(view, url, favicon)
            val wv: ZmSafeWebView? = mLogic.webView
            if (wv != null) {
                WebViewHelper.setJsInitialized(wv, false)
            }
            Logger2.debug(TAG, "onPageStarted() called with: view = [$view], url = [$url], favicon = [$favicon]")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            logMemlog("onPageFinished url=$url")
        }

        /**
         * Returning true tells the WebView the loss was handled; without a ZMPtWbLogic owner it
         * still returns true. Otherwise the result of handleLoadError("30001") is returned, which
         * is false only when the WebView is already gone.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            val owner = mLogic as? ZMPtWbLogic
            if (owner == null) return true
            // didCrash exists only from API 26, so older devices log without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logMemlog("onRenderProcessGone isCrash=" + detail.didCrash())
            } else {
                logMemlog("onRenderProcessGone")
            }
            return owner.handleLoadError("30001")
        }

        /**
         * Only main-frame failures count; a failed image or script on the page is ignored, and so
         * is a null request.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (request?.isForMainFrame == true) {
                val url = request.url
                val urlString = url?.toString() ?: ""
                var isWebResourceTimeout = false
                // A timeout is reported with "30004", and any other main-frame error with "30002".
                // Both codes go to showError rather than the dismiss path.
                if (error?.errorCode == WebViewClient.ERROR_TIMEOUT) {
                    isWebResourceTimeout = true
                }
                val owner = mLogic as? ZMPtWbLogic
                if (isWebResourceTimeout) {
                    logMemlog("load timeout url=$urlString")
                    owner?.handleLoadError("30004")
                } else {
                    if (error != null) {
                        logMemlog(
                            "processResourceError url=" + urlString + ", " +
                                    "errorCode=" + error.errorCode + ", errorMsg=" + error.description
                        )
                    }
                    owner?.handleLoadError("30002")
                }
            }
        }

        /**
         * HTTP status errors on the main frame are reported with the same "30002" code as generic
         * load errors; the status and reason are logged only when a response object is present.
         */
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (request?.isForMainFrame == true) {
                val url = request.url
                val urlString = url?.toString() ?: ""
                if (errorResponse != null) {
                    logMemlog(
                        "processHttpError url=" + urlString + "," +
                                "errorCode=" + errorResponse.statusCode + ", errorMsg=" + errorResponse.reasonPhrase
                    )
                }
                val owner = mLogic as? ZMPtWbLogic
                owner?.handleLoadError("30002")
            }
        }

        /**
         * SSL errors are only logged here; the decision on the handler is left to the superclass.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            if (error != null) {
                logMemlog("processSslError error=$error")
            }
        }
    }

    /**
     * Registers the PDF picker as soon as the logic is built, before any view or WebView exists.
     */
    init {
        ZMWbSaver.registerPdfPicker(fragment)
    }

    /**
     * Registered in initialize2 and unregistered in releaseWebView; it forwards AIC config changes
     * to the UI only when the UI is a ZMPtWbUI.
     */
    private val aicConfigCallback: Callback2 = Callback2 { (mUi as? ZMPtWbUI)?.onAicConfigChanged() }

    /**
     * Scoped to the attached fragment, so every lookup for that fragment returns the same view
     * model that createView fills and JsCallback updates.
     */
    private val viewModel: ZMPtWbViewModel by lazy {
        ViewModelProvider(mAttachedFragment).get(
            ZMPtWbViewModel::class.java
        )
    }

    /**
     * Created on first use, which in normal flow is recreateWebView calling initialize. The host
     * callback gives the manager the current WebView, the fragment and its fragment manager, lets
     * it push the doc name to the UI, and lets it request permissions.
     */
    private val wbZrMgr: WhiteboardZrMgr by lazy {
        WhiteboardZrMgr(
            mAttachedFragment.eventTaskManager,
            viewModel,
            object : WhiteboardZrMgr.ZrMgrHostCallback {
                override fun getWebView(): WebView? = this@ZMPtWbLogic.webView

                override fun getFragment(): Fragment = this@ZMPtWbLogic.mAttachedFragment

                override fun getFragmentManager(): FragmentManager? {
                    return this@ZMPtWbLogic.mAttachedFragment.getFragmentManagerByType(2)
                }

                override fun applyName() {
                    ptWbUi.updateDocName(viewModel.getDocName())
                }

                // Returns false without asking when the fragment is no longer attached to an
                // activity.
                override fun requestPermission(permission: String, requestCode: Int): Boolean {
                    val activity = this@ZMPtWbLogic.mAttachedFragment.activity
                    return if (activity != null) OverlayPermissionHelper.requestPermissions(
                        activity,
                        arrayOf(permission),
                        requestCode
                    ) else false
                }
            }
        )
    }

    /**
     * Posts work to the main thread; initJs uses it, and onDestroyView drops any post still
     * pending.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Requires mUi to be a ZMPtWbUI; any other type fails the cast with ClassCastException.
     */
    protected val ptWbUi: ZMPtWbUI
        get() = mUi as ZMPtWbUI

    override fun getName(): String {
        return TAG
    }

    /**
     * Builds a fresh WebClient on each call, bound to this logic and the current UI.
     */
    override fun getWebViewClient(): WebViewClientDelegate {
        return WebClient(this, mUi)
    }

    /**
     * Copies the from type and sharer nickname into the view model before super builds the view,
     * so later setup reads them. A missing key gives 0 or null; with no arguments at all the view
     * model keeps its earlier values.
     */
    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = mAttachedFragment.arguments
        if (arguments != null) {
            val sharedSourceType = arguments.getInt(PtWbFragment.ARG_FROM_TYPE, 0)
            val sharerNickName = arguments.getString(PtWbFragment.ARG_SHARER_NICK_NAME, null)
            viewModel.setFromType(sharedSourceType)
            viewModel.setSharerNickName(sharerNickName)
        }
        return super.createView(inflater, parent, savedInstanceState)
    }

    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .jsHost(webViewWrapper)
            .fragment(mAttachedFragment)
            .build()
    }

    /**
     * textZoom 100 keeps page text at its own size whatever the system font scale is. The user
     * agent gets a suffix appended, and remote content debugging is switched off for every WebView
     * in the process.
     */
    override fun configWebView(webView: ZmSafeWebView) {
        super.configWebView(webView)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.textZoom = 100
        settings.userAgentString = settings.userAgentString + ";MYAPP/ANDROID,ZOOM,Webview"
        webView.builderParams.getWebParams().setEnabled(true)
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * The WebView is set up before the AIC callback is registered; the service lookup may return
     * null, in which case nothing is registered.
     */
    override fun initialize2(savedInstanceState: Bundle?) {
        this.initializeWebView(savedInstanceState, true)
        val aicService = ModuleManager.getInstance().getService(IChatAicService::class.java)
        if (aicService != null) {
            aicService.registerAicConfigCallback(this.aicConfigCallback)
        }
    }

    /**
     * The ZR manager is initialized before the UI binds to it. The JavaScript interface is added
     * before the page loads, because a WebView only exposes added interfaces after the next load.
     * Loading is skipped when the URL is empty or there is no WebView, but the listeners and JS
     * sender stay registered.
     */
    override fun recreateWebView() {
        setupWebView()
        this.disableGestureFinish()
        wbZrMgr.initialize()
        val fragment = this.ptWbUi
        fragment.bindZrMgr(this.wbZrMgr, viewModel.shouldDisallowIntercept())
        fragment.updateDocName(viewModel.getDocName())
        OutWbJniMgr.registerWBJSMessageSender()
        OutWBMgrSink.getInstance().initialize()
        OutWBMgrSink.getInstance().setWhiteboardListener(this)
        PTUI.getInstance().addWhiteboardListener(this)
        this.applyDisallowTouchIntercept(viewModel.shouldDisallowIntercept())
        val wv = this.webView
        if (wv != null) {
            wv.addJavascriptInterface(
                JsInterfaceWrapper.wrap(WhiteboardHostBridge(wv, JsCallback())),
                "WhiteboardHostInterface"
            )
        }
        if (StringUtils.isEmptyOrNull(viewModel.getUrl())) {
            return
        }
        if (wv == null) {
            return
        }
        this.loadUrlWithHeader()
    }

    /**
     * True only when the stored from type equals 2.
     */
    override fun isOpenInTab(): Boolean {
        Logger2.debug(TAG, "isOpenInTab: mFromType:" + viewModel.getFromType())
        return viewModel.getFromType() == 2
    }

    /**
     * Saves and exports only when a non-empty name and the bytes are both present; anything else
     * is ignored after logging.
     */
    override fun onWBJsDownloadFileFinished(fileName: String?, bytes: ByteArray?) {
        Logger2.debug(TAG, "onWBJsDownloadFileFinished: name:$fileName")
        if (!StringUtils.isEmptyOrNull(fileName) && bytes != null) {
            val saver = ZMWbSaver.saveFile(fragment, bytes, fileName, false)
            saver.exportWhiteboard(fragment)
        }
    }

    /**
     * Null or empty messages are dropped, as is every message once the WebView is gone.
     */
    override fun postJSMessage(str: String?) {
        Logger2.debug(TAG, "postJSMessage: msg:$str")
        val wv = this.webView
        if (wv != null) {
            if (str == null || str.length == 0) {
                return
            }
            WebViewHelper.postMessage(wv, str)
        }
    }

    /**
     * Does nothing without an activity. Returns to the conference only when the feature gate
     * allows "returnToConf" for the meeting service.
     */
    override fun raiseMeetingWindow() {
        Logger2.info(TAG, "raiseMeetingWindow")
        val activity = ptWbFragment.activity
        if (activity == null) {
            return
        }
        val zmMeetingService = ModuleServiceLocator.getService(
            IZmMeetingService::class.java
        ) as IZmMeetingService?
        if (ZoomFeatureGate.isAvailable(zmMeetingService, "returnToConf")) {
            zmMeetingService?.returnToConf(activity)
        }
    }

    /**
     * Returns false when there is no WebView, which is also what onRenderProcessGone returns then.
     * Code "30001" destroys the WebView, shows a toast and dismisses the fragment. Any other code,
     * such as "30002", keeps the fragment and shows the error UI with that code. Both paths return
     * true.
     */
    private fun handleLoadError(errorCode: String): Boolean {
        val wv = this.webViewWrapper.webView
        if (wv == null) {
            return false
        }
        if ("30001" == errorCode) {
            wv.destroy()
            ToastUtils.show(R.string.zm_alert_unknown_error)
            mAttachedFragment.dismiss()
        } else {
            ptWbUi.showError(false, errorCode, null)
        }
        return true
    }

    /**
     * Besides the base release, drops the AIC UI context and the config callback registered in
     * initialize2.
     */
    public override fun releaseWebView() {
        super.releaseWebView()
        val aicService = ModuleServiceLocator.getService(
            IChatAicService::class.java
        ) as IChatAicService?
        if (aicService != null) {
            aicService.unregisterAicUIContext()
            aicService.unregisterAicConfigCallback(this.aicConfigCallback)
        }
    }

    /**
     * Lets the ZR manager react each time the WebView resumes.
     */
    override fun resumeWebView() {
        super.resumeWebView()
        wbZrMgr.onResume()
    }

    /**
     * Undoes recreateWebView's registrations. Pending main-thread posts go first, so a queued
     * initJs flag update cannot run against a torn-down WebView. Cookies set for the URL are
     * removed before super finishes the teardown.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        ZMWbSaver.clearSaver()
        OutWbJniMgr.unregisterWBJSMessageSender()
        OutWBMgrSink.getInstance().uninit()
        OutWBMgrSink.getInstance().setWhiteboardListener(null)
        PTUI.getInstance().removeWhiteboardListener(this)
        wbZrMgr.release()
        val url = viewModel.getUrl()
        if (url != null) {
            ZmCookieManager.getInstance().removeCookies(url)
        }
        super.onDestroyView()
    }

    /**
     * Only a ZMActivity supports this; other activities keep their gesture behaviour.
     */
    private fun disableGestureFinish() {
        val activity = mAttachedFragment.activity
        if (activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    /**
     * With disallow true the WebView is given the ViewPager2 class for touch-intercept handling;
     * with false, null is passed to clear it.
     */
    private fun applyDisallowTouchIntercept(disallow: Boolean) {
        val wv = getWebView()
        if (wv != null) {
            if (disallow) {
                wv.setRequestDisallowInterceptTouchEventOfView(ViewPager2::class.java)
            } else {
                wv.setRequestDisallowInterceptTouchEventOfView(null)
            }
        }
    }

    /**
     * Only MODE_NIGHT_YES counts as dark. MODE_NIGHT_AUTO or MODE_NIGHT_NO send the string
     * "false", and MODE_NIGHT_YES sends "true".
     */
    private fun applyDarkModeSetting() {
        val context = fragment.context
        val wv = getWebView()
        if (context != null && wv != null) {
            val uiModeManager = context.getSystemService("uimode") as? UiModeManager
            if (uiModeManager != null) {
                val isDarkMode = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
                WebMessageSender.send(wv, WhiteboardTheme("darkmode", isDarkMode.toString()))
            }
        }
    }

    /**
     * Tells the page that opening links is enabled; sent after both canvas and dashboard loads.
     */
    private fun applyOpenLinkSetting() {
        val wv = getWebView()
        if (wv != null) {
            WebMessageSender.send(wv, WhiteboardSendMsgInfo(OPEN_LINK_ENABLED_KEY, true))
        }
    }

    /**
     * The navigate request carries the URL plus two headers. The ZAK is an empty string when the
     * service is missing. When a URL exists, each cookie string is set on it and flushed before
     * navigation, so the first request already has them. The UI is told about the load once
     * navigate is called.
     */
    protected fun loadUrlWithHeader() {
        val builder = ZmHybridProtos.NavigateParam.newBuilder()
        builder.setUrl(viewModel.getUrl())
        val headerBuilder = ZmHybridProtos.HttpsHeaders.newBuilder()
        headerBuilder.putHeaders(ZAK_HEADER_KEY, getDigitalSignageZak())
        headerBuilder.putHeaders(CLUSTER_NAME_KEY, this.clusterName)
        builder.setHeaders(headerBuilder.build())
        val url = viewModel.getUrl()
        if (url != null) {
            val params = buildWebParams()
            for (param in params) {
                ZmCookieManager.getInstance().setCookie(url, param)
                ZmCookieManager.getInstance().flush()
            }
            logOutMeetingMemlog("loadUrlWithHeader url=$url")
        }
        val wv = getWebLoader()
        wv.navigate(builder.build())
        this.ptWbUi.onLoadUrl()
    }

    /**
     * Returns three cookie strings, each ending in ";". On a tablet the first is
     * "pagetype=tablet;", on other devices "pagetype=mobile;".
     */
    private fun buildWebParams(): ArrayList<String> {
        val params = ArrayList<String>()
        params.add(
            "pagetype=" + (if (ZmDeviceUtils.isTabletNew()) "tablet" else "mobile") + ";"
        )
        params.add("is_zoom_client=1;")
        params.add("_zm_lang=" + LanguageUtil.getZmLang() + ";")
        return params
    }

    /**
     * Read fresh on every access from the business module.
     */
    private val clusterName: String
        get() = StringUtils.safeString(
            BusinessModuleHolder.getInstance().getBusinessModule().getClusterDBName(false)
        )

    /**
     * Falls back to an empty string when the service is absent or returns null.
     */
    private fun getDigitalSignageZak(): String {
        val businessCommonService = ModuleServiceLocator.getService(
            IBusinessCommonService::class.java
        ) as IBusinessCommonService?
        return businessCommonService?.digitalSignageZak ?: ""
    }

    /**
     * Loads about:blank first so the old page is cleared, then navigates again with headers and
     * cookies; does nothing when there is no WebView.
     */
    fun reloadUrl() {
        val wv = this.webViewWrapper.webView
        if (wv != null) {
            this.logOutMeetingMemlog("reloadUrl url=" + viewModel.getUrl())
            wv.loadUrl("about:blank")
            this.loadUrlWithHeader()
        }
    }

    /**
     * Skips empty URLs and fragments without a context, and logs whether the URL was opened.
     */
    private fun openLinkInBrowser(url: String?) {
        if (StringUtils.isEmptyOrNull(url)) {
            return
        }
        val context = fragment.context ?: return
        if (!ActivityResolver.openUrl(context, url, true)) {
            Logger2.info(TAG, "openLinkInBrowser openURL fail")
        } else {
            Logger2.info(TAG, "openLinkInBrowser openURL %s", url)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger2.info(TAG, "onRequestPermissionsResult requestCode=$requestCode")
        this.handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * For code 1001 every permission must be granted. At the first denial it returns without
     * calling onPermissionsGranted; if no rationale should be shown, which includes a permanent
     * denial, the settings dialog opens first. Empty arrays count as all granted. All other codes
     * go to ZMWbSaver.
     */
    private fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1001) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    val activity = mAttachedFragment.activity ?: return
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permissions[i]
                        )
                    ) {
                        PermissionDialogHelper.show(activity.supportFragmentManager, null)
                    }
                    return
                }
            }
            wbZrMgr.onPermissionsGranted()
        } else {
            ZMWbSaver.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Writes to both the logger and MemLog. Any exception is reported instead of thrown, so
     * logging can never break a WebView or JS callback.
     */
    private fun logOutMeetingMemlog(log: String) {
        try {
            Logger2.info(TAG, "OutMeetingWbMemlog $log")
            MemLog.write(1026, "outmeetwb: $log")
        } catch (e: Exception) {
            ErrorLogUtil.report(e)
        }
    }

    /**
     * Inner class, so JS events can reach this logic's view model, ZR manager and handler; it is
     * attached in recreateWebView through WhiteboardHostBridge.
     */
    private inner class JsCallback : WbJsCallback {

        override fun onDocInfoChanged(docName: String?, webCanvasName: String?) {
            wbZrMgr.updateDocInfo(docName, webCanvasName)
        }

        override fun onWebCanvasLoaded() {
            Logger2.info(TAG, "onWebCanvasLoaded: ")
            applyOpenLinkSetting()
        }

        override fun onGetZrInfo() {
            Logger2.info(TAG, "getZRInfo")
            wbZrMgr.sendZrInfo()
        }

        /**
         * Returns 1 when a WebView exists and 0 otherwise. JavaScript interface calls arrive off
         * the main thread, so the flag is set later through mainHandler rather than here.
         */
        override fun initJs(): Int {
            val webView = this@ZMPtWbLogic.webView
            if (webView != null) {
                mainHandler.post { WebViewHelper.setJsInitialized(webView, true) }
                return 1
            }
            return 0
        }

        /**
         * On dashboard load the theme, ZR info and link setting are pushed in that order.
         */
        override fun onDashboardLoaded() {
            Logger2.info(TAG, "onDashboardLoaded: ")
            applyDarkModeSetting()
            wbZrMgr.sendZrInfo()
            applyOpenLinkSetting()
        }

        /**
         * Only links of the "browser" type are opened; other types are ignored.
         */
        override fun onOpenLink(openLinkType: String?, link: String) {
            if (StringUtils.isEqual(openLinkType, BROWSER_TYPE)) {
                openLinkInBrowser(link)
            }
        }

        /**
         * Stores id and name in the view model; the role is only logged.
         */
        override fun onSendDocInfo(docId: String?, docName: String?, docRole: Long) {
            Logger2.debug(
                TAG,
                "sendDocInfo() called with: docId = [$docId], docName = [$docName], role = [$docRole]"
            )
            viewModel.setDocId(docId)
            viewModel.setDocName(docName)
        }

        /**
         * Passes the raw page message to the native manager unchanged, null included.
         */
        override fun onRecvJsMessage(message: String?) {
            OutWbJniMgr.onWBRecvJSMessage(message)
        }
    }

    /**
     * Header keys used by loadUrlWithHeader, plus the log tag and page message constants.
     */
    companion object {
        // url header keys
        protected val ZAK_HEADER_KEY = "zm_wb_client_zak"

        protected val CLUSTER_NAME_KEY = "clusterName"

        private val TAG = "ZMPtWbLogic"

        /**
         * Link type that onOpenLink compares against to decide whether to open a link in the
         * browser.
         */
        private val BROWSER_TYPE = "browser"

        private const val OPEN_LINK_ENABLED_KEY = "openLinkEnabled"
    }
}
