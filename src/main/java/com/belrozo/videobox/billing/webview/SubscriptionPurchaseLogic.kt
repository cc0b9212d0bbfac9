/*
 * Runs a subscription purchase page inside a web view hosted by a fragment. It loads the purchase
 * URL with client headers, takes JSON messages from the page and sends notifications back.
 * initialize registers this object as an in-app subscription listener, builds the web view and
 * navigates. releaseWebView undoes that registration and releases the billing controller. Page
 * messages come in through handleJsRequest and are dispatched by functionName to the
 * PurchaseViewModel. That ViewModel's plan state also feeds the outgoing plan-info and free-trial
 * notifications. The billing controller is passed to the ViewModel as it stands, so it should be
 * set through setController before the page asks for a purchase.
 */
package com.belrozo.videobox.billing.webview

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.billing.BillingHelper
import com.belrozo.videobox.ptapp.PTAppProtos
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import us.zoom.bridge.core.ServiceBridge
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.BackPressHandler
import us.zoom.proguard.BillingManager
import us.zoom.proguard.BusinessModuleHolder
import us.zoom.proguard.ErrorLogUtil
import us.zoom.proguard.InAppSubscriptionListener
import us.zoom.proguard.JsMessageEncoder
import us.zoom.proguard.JsRequestHandler
import us.zoom.proguard.JsResponse
import us.zoom.proguard.LocaleUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.ModuleServiceLocator
import us.zoom.proguard.PurchaseCallback
import us.zoom.proguard.PurchaseViewModel
import us.zoom.proguard.StringUtils
import us.zoom.proguard.SubscriptionEventTracker
import us.zoom.proguard.SubscriptionPurchaseUi
import us.zoom.proguard.UiLogicHandler
import us.zoom.proguard.UniteUi
import us.zoom.proguard.WebDomainHelper
import us.zoom.unite.logic.BaseUi
import us.zoom.unite.logic.FragmentLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteLogic
import us.zoom.videomeetings.R

/**
 * The base logic gets a SubscriptionPurchaseUi whose layout uses the subscription title string.
 * The class also receives in-app subscription updates as an InAppSubscriptionListener.
 */
class SubscriptionPurchaseLogic(
    fragment: SubscriptionPurchaseWebviewFragment,
    purchaseSuccessDialogCallback: BackPressHandler,
    fromLocation: Int
) : FragmentLogic<SubscriptionPurchaseWebviewFragment>(
    fragment,
    SubscriptionPurchaseUi(
        fragment,
        BaseUi.Builder(
            fragment
        ).setLayoutOptions(
            BaseUi.Builder.ValueOptions().setValue(R.string.zm_subscription_title_378649)
        ),
    )
),
    InAppSubscriptionListener {

    companion object {
        private const val TAG = "SubscriptionPurchaseLogic"

        /**
         * Origin label passed to selectPlan and to the plan-screen tracker.
         */
        private const val SOURCE: String = "webview"

    }

    /**
     * Looked up in initialize. Until then it is null, and every call through it is skipped by the
     * safe call.
     */
    private var mainService: IMainService? = null

    private var signService: IZmSignService? = null

    /**
     * May be null. It is passed into onSubscriptionUpdate and purchase, and released in
     * releaseWebView.
     */
    private var controller: BillingManager? = null

    /**
     * Its onPurchaseSuccess runs when a purchase succeeds, before the page is sent
     * purchaseFinished.
     */
    var purchaseSuccessCallback: BackPressHandler = purchaseSuccessDialogCallback

    /**
     * Reported to trackPlanScreenDisplayed when the page says the plan screen is shown.
     */
    var fromLocation: Int = fromLocation

    /**
     * Lazy, so the ViewModel is fetched from the attached fragment's ViewModelProvider on first
     * use. It is therefore scoped to that fragment.
     */
    private val mViewModel: PurchaseViewModel by lazy { ViewModelProvider(mAttachedFragment).get(PurchaseViewModel::class.java) }

    fun setController(controller: BillingManager?) {
        this.controller = controller
    }

    /**
     * The URL is the web domain followed by the purchase page path. Nothing is loaded if the
     * fragment has no context or no arguments.
     */
    private fun navigateWithHeaders() {
        val arguments = mAttachedFragment.arguments
        val context = mAttachedFragment.context
        if (context != null && arguments != null) {
            val zak = BusinessModuleHolder.getInstance().getAccountInfo().digitalSignageZak
            val url: String = WebDomainHelper.getWebDomain() + BillingHelper.getPurchasePagePath()
            var versionName = ""
            try {
                // Falls back to an empty version when versionName is null or the package lookup
                // fails, so the header value is never null.
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ErrorLogUtil.logError(e.toString())
            }
            val navigateParamBuilder = ZmHybridProtos.NavigateParam.newBuilder()
                .setUrl(url)
            // globalLang and _zm_lang carry the same locale identifier. deviceType is "tablet" or
            // "phone" from the tablet check. A null zak is sent as an empty string.
            val headerBuilder = ZmHybridProtos.HttpsHeaders.newBuilder()
                .putHeaders("clientVersion", versionName)
                .putHeaders("zak", zak ?: "")
                .putHeaders("deviceOs", "android")
                .putHeaders("deviceType", if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone")
                .putHeaders("timezone", TimeZone.getDefault().id)
                .putHeaders("globalLang", LocaleUtils.getLocaleIdentifier())
                .putHeaders("_zm_lang", LocaleUtils.getLocaleIdentifier())
            navigateParamBuilder.setHeaders(headerBuilder.build())
            navigateParamBuilder.setHeaders(navigateParamBuilder.headers)
            webBridge.navigate(navigateParamBuilder.build())
        }
    }

    override fun getName(): String {
        return "PurchaseWebview"
    }

    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .jsHost(webViewWrapper)
            .fragment(mAttachedFragment)
            .build()
    }

    override fun getWebViewClient(): UiLogicHandler {
        return PurchaseWebClient(this, mUi)
    }

    /**
     * A fresh web view has no page loaded, so navigation must follow initWebView.
     */
    override fun recreateWebView() {
        initWebView()
        navigateWithHeaders()
    }

    /**
     * Always returns true, so every back press is consumed. The web view steps back in its history
     * if it can; otherwise the UI is dismissed.
     */
    fun onBackPressed(): Boolean {
        val webView = webViewWrapper.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            mUi.dismiss()
        }
        return true
    }

    /**
     * Skipped when the fragment has no context, for example after it is detached.
     */
    override fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling) {
        Logger2.info(TAG, "appBilling:$appBilling")
        val context = fragment.context

        if (context != null) {
            mViewModel.onSubscriptionUpdate(
                context,
                controller,
                appBilling,
            )
        }
    }

    /**
     * Push notifications are received but ignored.
     */
    override fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush) {
    }

    /**
     * super runs first; then the controller is released and the listener removed. Without this
     * call the listener stays registered with the main service.
     */
    override fun releaseWebView() {
        super.releaseWebView()
        controller?.release()
        mainService?.removeInAppSubscriptionListener(this)
    }

    /**
     * Only non-empty data is posted, so a null or empty encoded payload sends nothing.
     */
    private fun sendResponse(response: JsResponse) {
        val data = response.data
        if (!StringUtils.isEmptyOrNull(data)) {
            webBridge.postMessage(data!!)
        }
    }

    /**
     * canFreeTrial is true when either plan has trial days. For example, annual 0 and monthly 7
     * gives true; 0 and 0 gives false. Like the other notifications, it carries an empty jsCallId
     * and returnCode 0.
     */
    fun sendFreeTrialStatus() {
        val response = JsResponse.Builder()
        try {
            val data = JSONObject()
            data.put("jsCallId", "")
            data.put("returnCode", 0)
            val result = JSONObject()
            val params = JSONObject()
            params.put("canFreeTrial", mViewModel.planState.value.annualFreeTrialDays > 0 || mViewModel.planState.value.monthlyFreeTrialDays > 0)
            result.put("notification", "freeTrialStatusUpdated")
            result.put("params", params)
            data.put("result", result)
            response.setData(JsMessageEncoder.encode(data.toString()))
            val res = response.build()
            sendResponse(res)
        } catch (e: JSONException) {
            ErrorLogUtil.logError(e.toString())
        }
    }

    /**
     * Notification with no params.
     */
    fun sendProNotEligible() {

        val response = JsResponse.Builder()
        try {
            val data = JSONObject()
            data.put("jsCallId", "")
            data.put("returnCode", 0)
            val result = JSONObject()

            result.put("notification", "proNotEligible")
            data.put("result", result)
            response.setData(JsMessageEncoder.encode(data.toString()))
            val res = response.build()
            sendResponse(res)
        } catch (e: JSONException) {
            ErrorLogUtil.logError(e.toString())
        }
    }

    /**
     * Prices and trial days are read from the current plan state at call time. The currency is
     * always sent as "USD".
     */
    fun sendPlanInfo() {
        val response = JsResponse.Builder()
        try {
            val data = JSONObject()
            data.put("jsCallId", "")
            data.put("returnCode", 0)
            val result = JSONObject()
            val params = JSONObject()
            params.put("annualPrice", mViewModel.planState.value.annualPrice)
            params.put("monthlyPrice", mViewModel.planState.value.monthlyPrice)
            params.put("annualFreeTrialDay", mViewModel.planState.value.annualFreeTrialDays)
            params.put("monthlyFreeTrialDay", mViewModel.planState.value.monthlyFreeTrialDays)
            params.put("currency", "USD")
            result.put("notification", "planInfoUpdated")
            result.put("params", params)
            data.put("result", result)
            response.setData(JsMessageEncoder.encode(data.toString()))
            val res = response.build()
            sendResponse(res)
        } catch (e: JSONException) {
            ErrorLogUtil.logError(e.toString())
        }
    }

    /**
     * Unlike the other notifications, this one carries no returnCode. It is sent after every
     * purchase outcome: cancelled, success or failure.
     */
    fun sendPurchaseFinished() {
        val response = JsResponse.Builder()
        try {
            val data = JSONObject()
            data.put("jsCallId", "")
            val result = JSONObject()

            result.put("notification", "purchaseFinished")
            data.put("result", result)
            response.setData(JsMessageEncoder.encode(data.toString()))
            val res = response.build()
            sendResponse(res)
        } catch (e: JSONException) {
            ErrorLogUtil.logError(e.toString())
        }
    }


    /**
     * The first Result argument tells the bridge whether the message was handled. The second is
     * always null.
     */
    override fun handleJsRequest(request: ZmJsRequest): JsRequestHandler.Result {
        Logger2.debug(TAG, "request.getJsonMsg(): " + request.f())
        return if (handleSubscriptionMessage(request.f())) {
            JsRequestHandler.Result(true, null)
        } else JsRequestHandler.Result(false, null)
    }

    /**
     * Web view client for the purchase page. onPageStarted forwards to the host after the base
     * handling.
     */
    private class PurchaseWebClient(logic: UniteLogic<*>, ui: UniteUi) : UniteBaseLogic.UniteWebViewClient(logic, ui, false) {

        override fun onPageStarted(
            webView: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            super.onPageStarted(webView, url, favicon)

            Logger2.debug(TAG, "onPageStarted() called with: view = [$webView], url = [$url], favicon = [$favicon]")
            host.onPageStarted(webView, url, favicon)
        }


        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning false lets every navigation load inside this web view.
            return false
        }

    }

    /**
     * The web view is prepared, the services are looked up and the listener is registered before
     * initWebView and navigation. This keeps navigateWithHeaders last, after webBridge has a web
     * view.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initializeWebView(savedInstanceState, true)
        mainService = ServiceBridge.getService(IMainService::class.java)
        signService = (ModuleServiceLocator.getService(
            IZmSignService::class.java) as IZmSignService?)

        mainService?.addInAppSubscriptionListener(this)

        initWebView()

        navigateWithHeaders()
    }

    /**
     * Returns true only for the four known functionName values. Empty input, malformed JSON, a
     * missing functionName or an unknown name all give false.
     */
    private fun handleSubscriptionMessage(jsMsg: String?): Boolean {
        if (StringUtils.isEmptyOrNull(jsMsg)) {
            return false
        }
        try {
            val jsonObject = JSONObject(
                jsMsg!!
            )
            // org.json's getString throws JSONException when the key is missing. The catch below
            // handles that and returns false.
            val pageFunctionName = jsonObject.getString("functionName") ?: return false
            when (pageFunctionName) {
                "event_annualPlanSelected" -> {
                    Logger2.info(TAG, "event_annualPlanSelected")
                    //annually plan select
                    mViewModel.selectPlan(true, SOURCE)
                    return true
                }

                "event_monthlyPlanSelected" -> {
                    Logger2.info(TAG, "event_monthlyPlanSelected")
                    //monthly plan select
                    mViewModel.selectPlan(false, SOURCE)
                    return true

                }

                "purchaseButtonTapped" -> {
                    //start the purchase flow
                    Logger2.info(TAG, "purchaseButtonTapped jsonObject:%s", jsonObject.toString())
                    // The controller may be null here; the ViewModel receives it unchanged.
                    mViewModel.purchase(controller, object : PurchaseCallback {
                        override fun onPurchaseCancelled() {
                            sendPurchaseFinished()
                        }
                        override fun onPurchaseSuccess() {
                            //show the purchase success dialog
                            purchaseSuccessCallback.onPurchaseSuccess()
                            sendPurchaseFinished()
                        }
                        override fun onPurchaseFailed(errorMessage: String) {
                            // The error is stored in the ViewModel before the page is notified.
                            mViewModel.setPurchaseError(errorMessage)
                            sendPurchaseFinished()
                        }
                    })
                    return true
                }

                "event_planMessagingScreenDisplayed" -> {
                    // Runs only when the sign service and its loginApp are present.
                    signService?.loginApp?.onPlanScreenDisplayed()
                    // The free-trial flag follows the same either-plan rule as
                    // sendFreeTrialStatus.
                    SubscriptionEventTracker.trackPlanScreenDisplayed(fromLocation, (mViewModel.planState.value.monthlyFreeTrialDays > 0 || mViewModel.planState.value.annualFreeTrialDays > 0), SOURCE)
                    return true
                }

                else -> {
                    return false
                }
            }
        } catch (e: JSONException) {
            Logger2.error(
                TAG, "handleJsMsgForSubscriptionPurchase => json error:", e.message
            )
        }
        return false
    }

}
