/*
 * Drives the web whiteboard canvas screen: it builds the view, loads the whiteboard URL into a
 * wrapped web view and tears everything down again. createView wires the view-model observers,
 * blocks gesture-finish of the hosting activity and flags the canvas as visible. recreateWebView
 * loads the URL unconditionally, while cloud-document UI changes reload it through a one-second
 * duplicate guard in loadUrl. The nested web client turns navigations to a whiteboard error path
 * into handleLoadError calls, and load failures show a retry view. onDestroyView undoes the
 * visible flag, the ViewPager touch setting, the saver state and the page-item subscription.
 */
package com.belrozo.videobox.webwb.ui.canvas;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.util.ZMWbSaver;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import java.util.HashMap;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.BusinessModuleHolder;
import us.zoom.proguard.ConfSessionManager2;
import us.zoom.proguard.ErrorLogUtil;
import us.zoom.proguard.FormatUtil;
import us.zoom.proguard.LanguageUtil;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.MessageFormatUtil;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.SubscriptionHandle;
import us.zoom.proguard.UiLogicHandler;
import us.zoom.proguard.UniteUi;
import us.zoom.proguard.ViewUtils;
import us.zoom.proguard.WbBaseLogic;
import us.zoom.proguard.WbCanvasFragment;
import us.zoom.proguard.WbCanvasView;
import us.zoom.proguard.WbPageItem;
import us.zoom.proguard.WbRetryUtil;
import us.zoom.proguard.WbScreenUtil;
import us.zoom.proguard.WbStateUtil;
import us.zoom.proguard.WebWbMgrHolder;
import us.zoom.proguard.WhiteboardPolicy;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.unite.logic.BaseFragmentLogic;

public class ZMWbCanvasLogic extends WbBaseLogic<WbCanvasFragment> {

    private static final String TAG = "ZMWbCanvasLogic";
    /**
     * Holds the System.nanoTime() of the last navigation, which is compared with loadIntervalNanos
     * to drop duplicate loads.
     */
    private long lastLoadNanos;
    @Nullable
    private SubscriptionHandle<Pair<Integer, WbPageItem>> subscription;

    public static String getClassTag() {
        return TAG;
    }

    /**
     * One second in nanoseconds: the window in which a repeated load of the same URL is ignored.
     */
    private static final long loadIntervalNanos = 1000000000L;


    @Override
    protected int getMeetWebWbType() {
        return 2;
    }

    public ZMWbCanvasLogic(WbCanvasFragment wbCanvasFragment) {
        // Builds the default WbCanvasView for the fragment and uses it as this logic's UI.
        this(wbCanvasFragment, new WbCanvasView(wbCanvasFragment));
    }

    public ZMWbCanvasLogic(@NonNull WbCanvasFragment wbCanvasFragment, @NonNull UniteUi uniteUi) {
        super(wbCanvasFragment, uniteUi);
        lastLoadNanos = 0L;
        // The PDF picker is registered against the fragment as soon as the logic exists, before
        // any view is created.
        ZMWbSaver.INSTANCE.registerPdfPicker(wbCanvasFragment);
    }

    /**
     * Only a ZMActivity host is affected. Its finish-by-gesture is disabled, and when that
     * activity is destroyed the global whiteboard active flag is cleared if it is still set.
     */
    private void lockGestureFinish() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            zmActivity.disableFinishActivityByGesture(true);
            zmActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (WbStateUtil.isActive()) {
                        WbStateUtil.setActive(false);
                    }
                }
            });
        }
    }

    private void observeViewModel() {
        ViewModelProvider viewModelProvider = modelProvider;
        // Without a ViewModelProvider nothing is observed, so no subscription exists for
        // onDestroyView to remove.
        if (viewModelProvider != null) {
            WebWbViewModel webWbViewModel = viewModelProvider.get(WebWbViewModel.class);
            subscription = webWbViewModel.getPageItemEvents().subscribe(pageItemObserver);
            // The export LiveData is bound to the fragment as its lifecycle owner. A null event is
            // reported, and an event that lacks either the name or the bytes is dropped before
            // saving and exporting.
            webWbViewModel.getExportFileEvent().observe(fragment, new Observer<Pair<String, byte[]>>() {
                @Override
                public void onChanged(@Nullable Pair<String, byte[]> data) {
                    String fileName = null;
                    byte[] fileBytes = null;
                    if (data == null) {
                        ErrorLogUtil.reportNull("getExportFile");
                    } else {
                        fileName = data.first;
                        fileBytes = data.second;
                    }
                    if (fileName == null || fileBytes == null) {
                        return;
                    }
                    ZMWbSaver.INSTANCE.saveFile(ZMWbCanvasLogic.this.fragment, fileBytes, fileName, true).exportWhiteboard(ZMWbCanvasLogic.this.fragment);
                }
            });
            HashMap observerMap = new HashMap();
            observerMap.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean data) {
                    if (data == null) {
                        return;
                    }
                    Logger2.info(ZMWbCanvasLogic.TAG, "onChanged: " + data, new Object[0]);
                    // Only a true value reloads, and loadUrl(true) skips the reload if the same
                    // URL was loaded less than a second ago.
                    if (data) {
                        ZMWbCanvasLogic.this.loadUrl(true);
                    }
                }
            });
            fragment.getUiCmdHelper().register(fragment.getActivity(), ViewUtils.getUiKey(fragment), observerMap);
        }
    }

    private boolean isPhoneLayout() {
        // Phone layout means the customized-meeting-UI preference is off and the device is not a
        // tablet; the XOR with true negates the tablet check.
        return !PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false)
                && ZmDeviceUtils.isTabletNew() ^ true;
    }

    private void showBackClassicWbTip() {
        if (WhiteboardPolicy.isWebWbEnabled() && ConfSessionManager2.getInstance().getWbTipConfig().isFirstShow()) {
            // The first-show flag is cleared before the native manager is asked, so the tip is
            // considered only the first time, even when the manager is missing or declines.
            ConfSessionManager2.getInstance().getWbTipConfig().setFirstShow(false);
            MeetingWebWbJniMgr jniMgr = WebWbMgrHolder.getInstance().getJniMgr();
            if (jniMgr != null && jniMgr.shouldShowBackClassicWBTip()) {
                getWebWbView().showBackClassicWbTip();
            }
        }
    }

    private void setDisallowInterceptForViewPager(boolean disallow) {
        // Passing the ViewPager class sets the disallow-intercept target on the web view, and
        // passing null clears it.
        Class cls = disallow ? ViewPager.class : null;
        ZmSafeWebView webView = this.webViewWrapper.getWebView();
        if (webView != null) {
            webView.setRequestDisallowInterceptTouchEventOfView(cls);
        }
    }

    protected void hideLoadFailUi() {
        Logger2.info(getTag(), " hideLoadFailUI", new Object[0]);
        getWebWbView().hideLoadFailView();
    }

    @Override
    protected void showLoadFailUi(final String errorType) {
        Logger2.error(getTag(), " showLoadFailUI originUrl=%s,errorType=%s", this.loadedUrl, errorType);
        // The retry URL is read once here and captured by the click listener, and the first
        // argument is true only when that URL is non-empty.
        final String retryUrl = WbStateUtil.getRetryUrl();
        getWebWbView().showLoadFailView(StringUtils.isEmpty(retryUrl) ^ true, errorType, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZMWbCanvasLogic.this.logInfo("load fail, click retry", new Object[0]);
                WbRetryUtil.retry(retryUrl);
            }
        });
    }

    protected WbCanvasView getWebWbView() {
        return (WbCanvasView) uniteUi;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * checkDouble separates forced loads (recreateWebView passes false) from event-driven loads,
     * which go through the duplicate guard.
     */
    public void loadUrl(boolean checkDouble) {
        String url;
        ZmSafeWebView webView = this.webViewWrapper.getWebView();
        if (webView == null) {
            return;
        }
        MeetingWebWbJniMgr jniMgr = WebWbMgrHolder.getInstance().getJniMgr();
        // The handle is read only when the native manager exists. Without either, url and
        // instanceId stay null and the empty-URL check below ends the call.
        long handle = jniMgr != null ? getWebWbHandle() : 0L;
        if (jniMgr == null || handle == 0) {
            url = null;
        } else {
            url = jniMgr.getUrl(handle);
        }
        String instanceId;
        if (jniMgr != null && handle != 0) {
            instanceId = jniMgr.getInstanceId(handle);
        } else {
            instanceId = null;
        }
        if (StringUtils.isEmpty(url)) {
            Logger2.error(TAG, "try loadurl, but it is empty", new Object[0]);
            return;
        }
        // skip reloading the same url within the interval
        if (checkDouble && StringUtils.isSame(this.loadedUrl, url) && System.nanoTime() - this.lastLoadNanos < loadIntervalNanos) {
            Logger2.error(TAG, MessageFormatUtil.concat("have the same url, ignore to loadurl, url = ", url), new Object[0]);
            return;
        }

        ZmHybridProtos.NavigateParam.Builder param = ZmHybridProtos.NavigateParam.newBuilder();
        param.setUrl(url);
        ZmHybridProtos.HttpsHeaders.Builder headers = ZmHybridProtos.HttpsHeaders.newBuilder();
        // The native-in-meeting header is always sent, the instance id only when it is known, and
        // deviceName reports Pad or Mobile from the tablet check.
        headers.putHeaders("is-native-inmeeting", "true");
        if (instanceId != null) {
            headers.putHeaders("web-view-instance-id", instanceId);
        }
        headers.putHeaders("deviceName", ZmDeviceUtils.isTabletNew() ? "Pad" : "Mobile");
        headers.putHeaders("clusterName", StringUtils.safeString(BusinessModuleHolder.getInstance().getConfModule().getClusterDBName(true)));
        param.setHeaders(headers.build());
        logInfo("loadUrl webView=%s, mMeetWebWbType=%s url=%s instanceId=%s", webView.toString(), Integer.valueOf(getMeetWebWbType()), url, instanceId);
        // loadedUrl is set before navigating, and it is the value showLoadFailUi logs and the
        // duplicate check compares. lastLoadNanos is stamped only after the navigate call, which
        // starts the next duplicate window.
        loadedUrl = url;
        onLoadUrl(url);
        getNavigator().navigate(param.build());
        hideLoadFailUi();
        lastLoadNanos = System.nanoTime();
        WbScreenUtil.onShow(fragment.getActivity());
    }

    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // The saver sees the result first, and the base class handles it only when the saver
        // reports that it did not consume it.
        if (!ZMWbSaver.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private static class WbCanvasWebViewClient extends WbBaseLogic.WebClient {
        protected WbCanvasWebViewClient(BaseFragmentLogic<?> baseFragmentLogic, UniteUi logic) {
            super(baseFragmentLogic, logic);
        }

        @Override
        public boolean handleUrlLoading(WebView webView, WebResourceRequest request) {
            // Returns true when there is no activity or the URL is empty, and also for a
            // whiteboard error URL after its error code is parsed and passed to handleLoadError.
            // Only other URLs with a live activity return false.
            FragmentActivity activity = ownerLogic.getFragment().getActivity();
            String url = request.getUrl().toString();
            if (activity != null && !StringUtils.isEmpty(url)) {
                if ((ownerLogic instanceof ZMWbCanvasLogic) && url.contains("/wb/client/error")) {
                    String errorCode = LanguageUtil.parseErrorCode(url);
                    ZMWbCanvasLogic wbCanvasLogic = (ZMWbCanvasLogic) ownerLogic;
                    wbCanvasLogic.logInfo("loadErrorUrl mMeetWebWbType=%s, url=%s errorCode=%s", Integer.valueOf(wbCanvasLogic.getMeetWebWbType()), url, errorCode);
                    wbCanvasLogic.handleLoadError(errorCode);
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public UiLogicHandler getWebViewClient() {
        return new WbCanvasWebViewClient(this, uniteUi);
    }

    @Override
    public String getName(){
        return "WbCanvas";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreateView", new Object[0]);
        // The observers, the gesture lock and the visible flag are set up only after the base view
        // exists, and the back-to-classic tip comes last.
        View view = super.createView(inflater, container, savedInstanceState);
        observeViewModel();
        lockGestureFinish();
        WbStateUtil.setCanvasVisible(true);
        showBackClassicWbTip();
        return view;
    }

    @Override
    public void recreateWebView() {
        super.recreateWebView();
        // A recreated web view always reloads without the duplicate guard, and on phone layout the
        // ViewPager intercept setting is applied again.
        loadUrl(false);
        if (isPhoneLayout()) {
            setDisallowInterceptForViewPager(true);
        }
    }

    @Override
    public void resumeWebView() {
        super.resumeWebView();
        getWebWbView().onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger2.info(TAG, FormatUtil.concat("onRequestPermissionsResult requestCode=", requestCode), new Object[0]);
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger2.info(TAG, "MeetingWebCanvasFragment_onDestroyView this=%s ", toString());
        // On phone layout, this mirrors recreateWebView by clearing the ViewPager target before
        // the saver and the view are released.
        if (isPhoneLayout()) {
            setDisallowInterceptForViewPager(false);
        }
        ZMWbSaver.INSTANCE.clearSaver();
        getWebWbView().release();
        WbStateUtil.setCanvasVisible(false);
        WbScreenUtil.onHide(fragment.getActivity());
        ViewModelProvider viewModelProvider = modelProvider;
        if (viewModelProvider != null) {
            WebWbViewModel webWbViewModel = viewModelProvider.get(WebWbViewModel.class);
            // Only the page-item subscription is removed explicitly here; the export LiveData
            // observer was bound to the fragment lifecycle.
            if (subscription != null) {
                webWbViewModel.getPageItemEvents().unsubscribe(subscription);
            }
        }
    }

}
