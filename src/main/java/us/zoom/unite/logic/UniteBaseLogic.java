/*
 * Drives a fragment-hosted hybrid WebView: it builds a new wrapper or takes one from a reuse pool
 * keyed by getName(), then initialises it from the fragment arguments. At teardown it either
 * destroys the wrapper or puts it back in the pool. Page events from WebView go through
 * UniteWebViewClient, which tells the host UI, checks requests against the current domain rule and
 * can forward them to a delegate. View-model events (navigate, reload, local path, JS messages) go
 * through WebClientAdapter, which calls back into this logic via UniteLogicCallback.
 * initializeWebView must run before the arguments are bound, and FrameCapturer streams downscaled
 * screenshots to the wrapper's listener.
 */
package us.zoom.unite.logic;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.List;
import java.util.Map;

import us.zoom.hybrid.cookie.WebCookieHelper;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.libtools.screenshot.ScreenShotInst;
import us.zoom.libtools.screenshot.ShotType;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.proguard.AppContextUtil;
import us.zoom.proguard.CachedWebViewWrapper;
import us.zoom.proguard.CloseWebViewListener;
import us.zoom.proguard.CloseWebViewViewModel;
import us.zoom.proguard.CollectionUtils;
import us.zoom.proguard.DownloadPathSource;
import us.zoom.proguard.JsMessage;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.OfflineApp;
import us.zoom.proguard.OfflineAppBuilder;
import us.zoom.proguard.ReusableWebViewEntry;
import us.zoom.proguard.ScreenShotConfig;
import us.zoom.proguard.StoragePathUtils;
import us.zoom.proguard.StringBuilderHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UiLogicHandler;
import us.zoom.proguard.UniteJsContext;
import us.zoom.proguard.UniteSafeWebViewWrapper;
import us.zoom.proguard.UniteUi;
import us.zoom.proguard.UniteWebBridge;
import us.zoom.proguard.UniteWebViewListener;
import us.zoom.proguard.UniteWebViewModel;
import us.zoom.unite.jsapi.UniteJsApiRegister;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewWrapper;
import us.zoom.unite.reuse.ReuseWebViewPool;

/**
 * Subclasses supply the JS client, screenshot helper, allowed domains, home URL, user-agent suffix
 * and a way to recreate the WebView. getName() is the key for both the reuse pool and the
 * per-instance cookie store.
 */
public abstract class UniteBaseLogic<F extends Fragment> implements IUniteLogic {

    private static final String TAG = "UniteBaseLogic";

    /**
     * Created in every constructor and never replaced; it owns the reuse flag and the lifecycle
     * observer that the teardown steps branch on.
     */
    protected final WebViewManager viewManager;

    protected F fragment;
    protected UniteUi host;

    protected WebClientAdapter<F> webBridge;
    protected UniteSafeWebViewWrapper webViewWrapper;

    /**
     * Stays null until the bridge callback first asks for a screenshot helper, which is why
     * detachWebView checks it before stopping capture.
     */
    protected FrameCapturer screenShotHelper;

    // js client
    private ZmJsClient jsClient;
    /**
     * Set by navigateWithDomains or by a successful local-path load through the bridge callback,
     * and read by UniteWebViewClient.interceptRequest; while it is null no request is filtered.
     */
    private UniteWebBridge.DomainRule pendingNavigation;

    public UniteBaseLogic(F fragment, UniteUi host) {
        this(fragment, host, false);
    }

    /**
     * The wrapper is picked during construction, and that step calls getName() on this object, so
     * a subclass must be able to answer getName() before its own field initialisers have run.
     */
    public UniteBaseLogic(F fragment, UniteUi host, boolean reuseMode) {
        this.fragment = fragment;
        this.host = host;

        this.viewManager = new WebViewManager(this);
        webViewWrapper = viewManager.createWebViewWrapper(reuseMode);
    }

    /**
     * Asking ViewModelProvider for CloseWebViewViewModel creates it for this fragment if needed.
     * The close-webview event listener is keyed by this WebView's id, or by "all" when no WebView
     * is given, is registered against the fragment and dismisses the host.
     */
    private void registerCloseListener(ZmSafeWebView webView) {
        // Makes sure the close view model exists for this fragment
        new ViewModelProvider(fragment).get(CloseWebViewViewModel.class);
        String eventKey = webView == null ? "all" : webView.getWebViewId();
        UniteJsApiRegister.CLOSE_WEBVIEW.getJsApi().getEventSource()
                .addListener(fragment, new CloseWebViewListener(eventKey, result -> host.dismiss()));
    }

    /**
     * Holds the per-logic WebView state (reuse flag, lifecycle observer) and carries out each
     * lifecycle step on the owner's wrapper: create, prepare, bind arguments, start, detach, and
     * recycle or cache.
     */
    public static final class WebViewManager {
        private final UniteBaseLogic<?> owner;
        private boolean reuseMode = false;
        private ZmSafeWebView.ActivityLifecycleEventObserver lifecycleObserver;

        WebViewManager(UniteBaseLogic<?> owner) {
            this.owner = owner;
        }

        /**
         * Create WebView Wrapper, use reuse or not
         */
        UniteSafeWebViewWrapper createWebViewWrapper(boolean reuseMode) {
            // Stored because detachWebView, recycleOrReuse, updateContext, addLifecycleObserver
            // and startWebView all branch on it later.
            this.reuseMode = reuseMode;
            UniteSafeWebViewWrapper webViewWrapper;
            if (reuseMode) {
                // If it can be reused, get the cache in the pool
                ReusableWebViewEntry cachedView = ReuseWebViewPool.getInstance().getCachedView(owner.getName());
                if (cachedView != null) {
                    webViewWrapper = cachedView.getWrapper();
                } else {
                    webViewWrapper = new ReuseUniteSafeWebViewWrapper(owner);
                }
            } else {
                // If it cannot be reused, destroy the old cache and create a new wrapper
                ReuseWebViewPool.getInstance().destroyView(owner.getName());
                // Destroying the pooled view first means a non-reused instance never runs beside
                // an older cached view of the same name.
                webViewWrapper = new UniteSafeWebViewWrapper(owner);
            }
            return webViewWrapper;
        }

        /**
         * Turns reuse mode off
         */
        public void markNotReused() {
            // After this, recycleOrReuse destroys the wrapper instead of caching it, and
            // updateContext stops swapping the WebView's context.
            this.reuseMode = false;
        }

        /**
         * Pauses the lifecycle observer and resets a reused wrapper
         */
        public void pauseWebView() {
            // Only the observer's paused flag is set here; the wrapper's own onPause is a separate
            // call made by UniteBaseLogic.pauseWebView. Reuse state is reset only when the wrapper
            // is a reuse wrapper.
            if (lifecycleObserver != null) {
                lifecycleObserver.setPaused(true);
            }
            if (owner.webViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
                ((ReuseUniteSafeWebViewWrapper) owner.webViewWrapper).resetReuse();
            }
        }

        /**
         * Prepares the wrapper, a reused one for this logic
         */
        void prepareWebView() {
            // A reuse wrapper is handed the current logic through prepareReuse, so a view taken
            // from the pool is tied to the logic that now owns it; any other wrapper just prepares
            // itself.
            if (owner.webViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
                ((ReuseUniteSafeWebViewWrapper) owner.webViewWrapper).prepareReuse(owner);
            } else {
                owner.webViewWrapper.prepare();
            }
        }

        /**
         * Applies the fragment arguments and binds the view model
         */
        void bindArguments() {
            // Arguments are optional: without them the wrapper's init is skipped, but the bridge
            // still binds its view-model observers.
            Bundle args = owner.fragment.getArguments();
            if (args != null) {
                buildWebViewInitParams(args);
            }
            if (owner.webBridge != null) {
                owner.webBridge.bindViewModel();
            }
        }

        /**
         * Whether the WebViewWrapper can be reused
         */
        public boolean isReusable() {
            // False for a plain wrapper and for a reuse wrapper that reports itself not reusable;
            // loadUrl and loadLocalPage skip loading while this is true.
            return owner.webViewWrapper instanceof ReuseUniteSafeWebViewWrapper
                    && ((ReuseUniteSafeWebViewWrapper) owner.webViewWrapper).isReusable();
        }

        /**
         * Detach the WebView
         */
        void detachWebView() {
            // Stops any running screenshot capture after the wrapper's view teardown. The
            // lifecycle observer is removed only in reuse mode; in the other mode it stays
            // registered on the fragment's lifecycle.
            owner.webViewWrapper.onDestroyView();

            if (owner.screenShotHelper != null) {
                owner.screenShotHelper.stopCapture();
            }
            if (reuseMode && lifecycleObserver != null) {
                owner.fragment.getLifecycle().removeObserver(lifecycleObserver);
            }
        }

        /**
         * Called when recycled or reused
         */
        void recycleOrReuse() {
            // Non-reuse path: detach and destroy the wrapper, release the bridge with cookie
            // clearing (release(true)), and drop any pool entry under this name.
            if (!reuseMode) {
                owner.webViewWrapper.detach();
                owner.webViewWrapper.destroy();
                if (owner.webBridge != null) {
                    owner.webBridge.release(true);
                }
                ReuseWebViewPool.getInstance().destroyView(owner.getName());
            } else {
                // Reuse path: the wrapper is cached under this name first, then its WebView is
                // detached from the activity so the pooled entry can outlive the fragment.
                ReuseWebViewPool.getInstance().cacheView(owner.getName(), new CachedWebViewWrapper(owner.webViewWrapper));
                if (owner.webViewWrapper instanceof ReuseUniteSafeWebViewWrapper) {
                    ZmSafeWebView webView = owner.webViewWrapper.getWebView();
                    if (webView != null) {
                        // Moving the WebView onto the application context means the cached view no
                        // longer refers to this activity; updateContext does nothing unless the
                        // WebView's context is a MutableContextWrapper.
                        Context ctx = webView.getContext();
                        if (ctx != null) {
                            updateContext(ctx.getApplicationContext(), webView); // Switch to the application context
                        }
                        webView.removeFromParent();
                    }
                    ((ReuseUniteSafeWebViewWrapper) owner.webViewWrapper).updateLogic(new UniteLogicWrapper(owner));
                }
            }
        }

        /**
         * Counterpart to the application-context swap: a reused WebView is moved onto the
         * fragment's current activity. It does nothing when not reusing or when the fragment has
         * no activity.
         */
        void attachActivity(ZmSafeWebView webView) {
            updateContext(owner.fragment.getActivity(), webView); // Reuse is associated with new activity
        }

        /**
         * Initialize WebView Para
         */
        private int buildWebViewInitParams(Bundle args) {
            // Bundle values win over defaults. A bundle built without ModuleArgs gives the
            // subclass module type (0 in the base class) and an empty instance name.
            int moduleType = args.getInt(ModuleArgs.MODULE_TYPE_KEY, owner.getModuleType());
            String instName = args.getString(ModuleArgs.INST_NAME_KEY, "");

            ZmHybridProtos.UnifyWebViewInitPara.Builder initParam = ZmHybridProtos.UnifyWebViewInitPara.newBuilder()
                    .setUnifyWebViewAppType(moduleType)
                    .setInstName(instName);

            // Set home page
            String homeUrl = owner.getHomeUrl();
            // Empty or null home URL, user-agent suffix and domain list are left unset in the
            // proto rather than sent as empty values.
            if (!StringUtils.isEmptyOrNull(homeUrl)) {
                initParam.setHomeUrl(homeUrl);
            }
            // Set UA
            String userAgentSuffix = owner.getUserAgentSuffix();
            if (!StringUtils.isEmptyOrNull(userAgentSuffix)) {
                initParam.setUserAgentSuffix(userAgentSuffix);
            }
            // whiteHostList is not empty
            List<String> allowDomains = owner.getAllowDomains();
            if (!CollectionUtils.isEmpty(allowDomains)) {
                initParam.addAllAllowDomainList(allowDomains);
            }
            // Do WebView init
            return owner.webViewWrapper.init(initParam.build());
        }

        /**
         * start WebView
         */
        void startWebView() {
            // The wrapper is not started when the fragment has no activity, for example after it
            // has been detached.
            FragmentActivity activity = owner.fragment.getActivity();
            if (activity != null) {
                owner.webViewWrapper.start(activity, reuseMode);
            }
        }

        /**
         * In reuse mode, sets the base context of the WebView's MutableContextWrapper
         */
        private void updateContext(@Nullable Context ctx, @Nullable ZmSafeWebView webView) {
            // All three conditions must hold, and the context is only swapped when the WebView was
            // built on a MutableContextWrapper; in non-reuse mode calls from bindWebView and
            // attachActivity do nothing.
            if (reuseMode && ctx != null && webView != null) {
                Context originalCtx = webView.getContext();
                if (originalCtx instanceof MutableContextWrapper) {
                    ((MutableContextWrapper) originalCtx).setBaseContext(ctx);
                }
            }
        }

        /**
         * Register life cycle observer，e.g. onPause, OnResume
         */
        void addLifecycleObserver(ZmSafeWebView webView) {
            if (webView == null) {
                return;
            }
            if (!reuseMode) {
                // The observer class follows the reuse flag. Each call replaces the stored
                // observer, so pauseWebView and detachWebView only reach the most recent one.
                lifecycleObserver = new ZmSafeWebView.ActivityLifecycleEventObserver(webView);
            } else {
                lifecycleObserver = new ReuseUniteSafeWebViewWrapper.ReuseActivityLifecycleEventObserver(webView);
            }
            owner.fragment.getLifecycle().addObserver(lifecycleObserver);
        }

        /**
         * Call it back when Webview crashes
         */
        boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
            // Pause when webview crashes
            pauseWebView();
            // Returning true tells WebView that the app has handled the renderer's death, so the
            // app process is not ended.
            return true;
        }

        /**
         * Load show error page
         */
        void showErrorPage(ZmHybridProtos.ShowErrorPageParam obj) {
            // The refresh action reloads the existing WebView, or asks the subclass to recreate it
            // when getWebView() has become null, for example after a renderer crash.
            owner.host.showErrorPage(obj, new Runnable() {
                @Override
                public void run() {
                    if (owner.getWebView() != null) {
                        Logger2.info(TAG, "errorPage click refresh, webview reload");
                        owner.getWebView().reload();
                    } else {
                        Logger2.warn(TAG, "errorPage click refresh, webview is null, recreate and insert");
                        owner.recreateWebView();
                    }
                }
            });
        }
    }

    @Override
    public void dismissDialog() {
        host.dismiss();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public DownloadPathSource getPathProvider() {
        // A new provider is built on each call; it reads getName() when a path is asked for, not
        // when it is created.
        return new DownloadPathProvider(this);
    }

    public abstract ZmJsClient createJsClient();

    public abstract FrameCapturer createScreenShotHelper();

    public abstract List<String> getAllowDomains();

    public abstract String getHomeUrl();

    public abstract String getUserAgentSuffix();

    public abstract void recreateWebView();

    /**
     * Used as the module-type default when the fragment arguments lack MODULE_TYPE_KEY.
     */
    protected int getModuleType() {
        return 0;
    }

    @Override
    public void attachWebView(ZmSafeWebView webView) {
        // Always observes the lifecycle; callers that must not add an observer use bindWebView
        // with false instead.
        bindWebView(webView, true);
    }

    /**
     * Set current View
     */
    public void bindWebView(ZmSafeWebView webView, boolean observeLifecycle) {
        // update context
        viewManager.updateContext(viewManager.owner.fragment.getActivity(), webView);
        // The context swap runs before the host receives the WebView, so in reuse mode the host
        // gets a view already on the current activity.
        host.bindWebView(webView);
        if (observeLifecycle) {
            viewManager.addLifecycleObserver(webView);
        }
        // Register the event of closing webview
        registerCloseListener(webView);
    }

    protected void attachWebView2(@NonNull ZmSafeWebView webView2) {
        webViewWrapper.attachWebView(webView2);
    }

    /**
     * Attaches the offline loader to the wrapper's WebView at the given file path and configures
     * the JS client's domain list for local content. It does nothing when the wrapper has no
     * WebView yet.
     */
    protected void loadLocalPage(LocalLoadInfo info) {
        ZmSafeWebView webView2 = webViewWrapper.getWebView();
        if (webView2 != null) {
            attachWebView2(webView2);
            info.offlineApp.getLoader().attach(info.filePath, webView2, true);
            ZmJsClient jsClient = getJsClient();
            jsClient.getDomainConfig().setAllowDomains(null, false);

            // A reusable wrapper skips loading the entry URL, the same rule the bridge's loadUrl
            // applies.
            if (!viewManager.isReusable()) {
                webView2.loadUrl(info.offlineApp.getEntryUrl());
            }
        }
    }

    @Override
    public UniteSafeWebViewWrapper.JsHandleResult handleJsRequest(@NonNull ZmJsRequest request) {
        // Default answer is "not handled" with no result; subclasses override it to serve their
        // own JS requests.
        return new UniteSafeWebViewWrapper.JsHandleResult(false, null);
    }

    /**
     * Uses the supplied wrapper as is: the reuse pool is not consulted and the manager's reuse
     * flag stays false, so releaseWebView later destroys this wrapper rather than caching it.
     */
    public UniteBaseLogic(F fragment, UniteUi host, UniteSafeWebViewWrapper wrapper) {
        this.fragment = fragment;
        this.host = host;
        this.viewManager = new WebViewManager(this);
        webViewWrapper = wrapper;
    }

    protected void initWebView() {
        viewManager.startWebView();
    }

    public ZmSafeWebView getWebView() {
        return webViewWrapper.getWebView();
    }

    public void releaseWebView() {
        // Whether the wrapper is destroyed or cached is decided by the manager's reuse flag at
        // this moment, not at construction; markNotReused can still change the outcome.
        viewManager.recycleOrReuse();
    }

    @Override
    @NonNull
    public final ZmJsClient getJsClient() {
        // The client is built on the first call and cached. If createJsClient returns null it is
        // called again on the next request.
        ZmJsClient jsClient = this.jsClient;
        if (jsClient == null) {
            jsClient = createJsClient();
            this.jsClient = jsClient;
        }
        return jsClient;
    }

    public void pauseWebView() {
        // Pauses the wrapper itself; WebViewManager.pauseWebView, used after a crash, pauses the
        // lifecycle observer instead.
        webViewWrapper.onPause();
    }

    public void resumeWebView() {
        webViewWrapper.onResume();
    }

    public void onDestroyView() {
        viewManager.detachWebView();

        // Clears the current UniteJsContext after the WebView is detached.
        UniteJsContext.current().remove();
    }

    public void initialize2(Bundle savedInstanceState) {
        // Shorthand for a full initialisation, with wrapper preparation and argument binding both
        // on.
        initializeWebView(savedInstanceState, true);
    }

    /**
     * WebView initializes
     *
     * @param savedInstanceState saved information
     */
    public void initializeWebView(Bundle savedInstanceState, boolean autoInsert) {
        // Order matters: the bridge must exist before bindArguments, because that step calls
        // webBridge.bindViewModel, and the wrapper is prepared before it is bound to the view
        // model. With autoInsert false, only the bridge and the view-model binding happen.
        UniteWebViewModel viewModel = getViewModel();
        // The same adapter is stored in webBridge and in the view model, so teardown in
        // recycleOrReuse can release what the view model uses.
        viewModel.setBridge(webBridge = new WebClientAdapter<>(fragment, viewModel, new UniteLogicCallback() {
            @Override
            public void setNavigationParam(@NonNull UniteWebBridge.DomainRule param) {
                // Stored for UniteWebViewClient.interceptRequest, which applies it to every later
                // request until replaced.
                pendingNavigation = param;
            }

            @NonNull
            @Override
            public ZmJsClient getJsClient() {
                return UniteBaseLogic.this.getJsClient();
            }

            @Override
            public FrameCapturer getScreenShotHelper() {
                // Built lazily on first use and cached in the outer field, so later calls from the
                // bridge share one helper.
                FrameCapturer helper = screenShotHelper;
                if (helper == null) {
                    helper = createScreenShotHelper();
                    screenShotHelper = helper;
                }
                return helper;
            }

            @Nullable
            @Override
            public ZmSafeWebView getWebView() {
                return UniteBaseLogic.this.getWebView();
            }

            @NonNull
            @Override
            public WebViewManager getWebViewManager() {
                return viewManager;
            }

            @Override
            public String getName() {
                return UniteBaseLogic.this.getName();
            }

            @Override
            public void attachWebView(ZmSafeWebView webView2) {
                UniteBaseLogic.this.attachWebView2(webView2);
            }

            @Override
            public void loadLocalPage(LocalLoadInfo info) {
                UniteBaseLogic.this.loadLocalPage(info);
            }
        }));

        // WebViewWrapper initializes
        if (autoInsert) {
            // Skipped when autoInsert is false, leaving preparation to the caller.
            viewManager.prepareWebView();
        }
        webViewWrapper.bindViewModel(viewModel);

        if (autoInsert) {
            // Reads the fragment arguments, initialises the wrapper, then starts the bridge's
            // observers.
            viewManager.bindArguments();
        }
    }

    /**
     * Resumes or pauses the WebView
     */
    public void setActive(boolean active) {
        // Routes to the wrapper's own pause or resume; the lifecycle observer is not touched.
        if (active) {
            resumeWebView();
        } else {
            pauseWebView();
        }
    }

    /**
     * View creation
     *
     * @return the view created by the host
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return host.createView(inflater, container, savedInstanceState);
    }

    /**
     * Call it back when activity result returns
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File-chooser results and permission results both go straight to the wrapper, which
        // issued the original requests.
        webViewWrapper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Select Files, Permission to Apply Files
     *
     * @param requestCode  request code
     * @param permissions  permissions array
     * @param grantResults granted result
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        webViewWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Nullable
    protected final UniteWebViewModel getViewModelOrNull() {
        // Returns null once the fragment is no longer added, so callers that may run after removal
        // can skip work instead of asking ViewModelProvider.
        if (!fragment.isAdded()) {
            return null;
        }
        return getViewModel();
    }

    @NonNull
    protected final UniteWebViewModel getViewModel() {
        // ViewModelProvider returns the same instance for a given fragment on every call, so the
        // bridge and the wrapper share one view model.
        return new ViewModelProvider(fragment).get(UniteWebViewModel.class);
    }

    /**
     * Local load information
     */
    public static class LocalLoadInfo {
        /**
         * loadLocalPage uses the file path for loader.attach and the offline app's entry URL for
         * the actual load.
         */
        private final OfflineApp offlineApp;

        private final String filePath;

        public LocalLoadInfo(OfflineApp offlineApp, String filePath) {
            this.offlineApp = offlineApp;
            this.filePath = filePath;
        }

        public OfflineApp getOfflineApp() {
            return offlineApp;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * Screen Shot tools
     */
    protected static class FrameCapturer {
        /**
         * The capture interval is 1000 ms divided by fps in integer arithmetic: fps 10 gives 100
         * ms, fps 3 gives 333 ms, fps above 1000 gives 0, and fps 0 throws ArithmeticException.
         */
        private final int frameIntervalMs = 1000;

        protected final UniteBaseLogic<?> owner;

        private ScreenShotInst screenShotInst;

        /**
         * The bounds are recorded here, but the frame callback reads the startCapture parameters
         * it captured, so resetting these fields in stopCapture does not affect a callback still
         * in flight.
         */
        private long maxWidth = 0;

        private  long maxHeight = 0;

        private ZmShotLayout shotLayout;

        public FrameCapturer(UniteBaseLogic<?> owner, ZmShotLayout shotLayout) {
            this.owner = owner;
            this.shotLayout =  shotLayout;
        }

        public void setShotLayout(ZmShotLayout shotLayout) {
            this.shotLayout = shotLayout;
        }

        /**
         * Turn on screen shot
         */
        void startCapture(int fps, long maxWidth, long maxHeight) {
            // Every call stops and releases the one held, then builds a new ScreenShotInst on shotLayout.
            stopCapture();
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            // shotLayout must be non-null here, since its context is read and it is given the new
            // instance.
            screenShotInst = new ScreenShotInst(shotLayout);

            ScreenShotConfig.Builder optionsBuilder = new ScreenShotConfig.Builder();
            optionsBuilder.setIntervalMs(frameIntervalMs / fps);
            screenShotInst.setConfig(optionsBuilder);
            screenShotInst.attach(shotLayout.getContext(), shotLayout);
            shotLayout.setShotInst(screenShotInst);

            // Add listeners, constantly obtain frames, and scale them so that they are no larger than max Width * maxHeight
            screenShotInst.start(timeFrame -> {
                Logger2.info(TAG, "getWebViewBitmap:: get bitmap!");
                // Empty or already recycled frames are dropped without calling the listener or
                // releasing the frame.
                if (timeFrame == null || timeFrame.getBitmap() == null || timeFrame.getBitmap().isRecycled()) {
                    return;
                }

                // The frame is marked in use while its bitmap may be read or scaled, and cleared
                // before it is released.
                timeFrame.setInUse(true);

                long srcWidth = timeFrame.getBitmap().getWidth();
                long srcHeight = timeFrame.getBitmap().getHeight();
                Bitmap sourceBitmap = timeFrame.getBitmap();

                // Scales only when a side exceeds its bound, keeping the aspect ratio by dividing
                // both sides by the larger ratio. For example, 2000x1000 with bounds 1000x1000
                // gives ratios 2 and 1, so the target is 1000x500.
                if (srcWidth > maxWidth || srcHeight > maxHeight) {
                    double rWidth = srcWidth * 1.0d / maxWidth;
                    double rHeight = srcHeight * 1.0d / maxHeight;

                    // The side with the larger ratio is pinned to its bound. For 1200x1500 with
                    // bounds 1000x1000, rHeight 1.5 beats rWidth 1.2, so height becomes 1000 and
                    // width becomes 1200/1.5 = 800.
                    long targetWidth = srcWidth > maxWidth && rWidth >= rHeight
                            ? maxWidth : (long) (srcWidth / rHeight);
                    long targetHeight = srcHeight > maxHeight && rHeight >= rWidth
                            ? maxHeight : (long) (srcHeight / rWidth);
                    sourceBitmap = Bitmap.createScaledBitmap(timeFrame.getBitmap(), (int) targetWidth, (int) targetHeight, true);
                }
                // With no listener the frame is still scaled and released, just not delivered.
                UniteWebViewListener listener = owner.webViewWrapper.getWebViewListener();
                if (listener != null) {
                    listener.onCaptureOneFrameImage(sourceBitmap);
                }

                timeFrame.setInUse(false);
                // A scaled copy is recycled as soon as the listener returns, so a listener must
                // copy the bitmap if it needs it later; the frame's own bitmap is left to
                // frame.release().
                if (sourceBitmap != timeFrame.getBitmap() && !sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                }
                timeFrame.release();
            }, ShotType.LOOP, true);
        }

        /**
         * Stops and releases the running instance before dropping it; with nothing running it only
         * resets the bounds. startCapture calls it first, so at most one instance runs at a time.
         */
        void stopCapture() {
            if (screenShotInst != null) {
                screenShotInst.stop(true);
                screenShotInst.release(true);
                screenShotInst = null;
            }
            maxWidth = 0;
            maxHeight = 0;
        }
    }

    /**
     * Carries out view-model events on the WebView through UniteLogicCallback instead of holding
     * the logic directly; once release clears the callback, its methods stop calling back into the
     * logic.
     */
    static class WebClientAdapter<F extends Fragment> implements UniteWebBridge {
        private F fragment;
        private UniteWebViewModel viewModel;
        private UniteLogicCallback callback;

        /**
         * Forwards each new value of the view model's JS message data to the page as a JS message.
         */
        private final Observer<String> urlObserver = new Observer<String>() {
            @Override
            public void onChanged(String content) {
                sendJsMessage(content);
            }
        };

        public WebClientAdapter(F fragment, UniteWebViewModel viewModel, UniteLogicCallback callback) {
            this.fragment = fragment;
            this.viewModel = viewModel;
            this.callback = callback;
        }

        /**
         * Removes the forever observer, drops the fragment and view model, and optionally clears
         * cookies. The callback is cleared last, because the cookie store is picked by
         * callback.getName().
         */
        public void release(boolean removeCookie) {
            if (viewModel != null) {
                viewModel.jsMessageData.removeObserver(urlObserver);
            }
            fragment = null;
            viewModel = null;
            if (removeCookie) {
                if (callback == null) {
                    // Without a callback the default cookie store is cleared instead of the named
                    // one.
                    WebCookieHelper.Companion.getInstance().clearCookies(false);
                } else {
                    WebCookieHelper.Companion.getInstance(callback.getName()).clearCookies(false);
                }
            }
            callback = null;
        }

        @Nullable
        private ZmSafeWebView getWebView() {
            // Null once released, which turns the WebView-based operations below into no-ops.
            return callback != null ? callback.getWebView() : null;
        }

        @Nullable
        private ZmJsClient getJsClient() {
            return callback != null ? callback.getJsClient() : null;
        }

        /**
         * The four generic event callbacks below have empty bodies and do nothing in this adapter.
         */
        @Override
        public void onFlagEvent(boolean arg1) {
        }

        @Override
        public void onStringArrayEvent(String[] arg1) {
        }

        @Override
        public void onStringEvent(String arg1, String arg2, String arg3) {
        }

        @Override
        public void onStringFlagEvent(String arg1, String arg2, boolean arg3) {
        }

        @Override
        public String getUrl() {
            ZmSafeWebView webView = getWebView();
            // Returns "" when there is no WebView; the cookie methods use this value as the page
            // URL.
            return webView != null ? StringUtils.safeString(webView.getUrl()) : "";
        }

        public void startObserving() {
            if (viewModel != null) {
                // observeForever is not tied to a lifecycle, so this observer stays until release
                // removes it.
                viewModel.jsMessageData.observeForever(urlObserver);
            }
        }

        @Override
        public void stopScreenShot() {
            // getScreenShotHelper builds the helper lazily, so this call may create one only to
            // stop it.
            if (callback != null && callback.getScreenShotHelper() != null) {
                callback.getScreenShotHelper().stopCapture();
            }
        }

        public void bindViewModel() {
            // A fragment that is not added gets no observers, and bindViewModel must be called
            // again later.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            {
                UniteWebViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // These observers are bound to the fragment's lifecycle; the reload event's
                    // URL payload is ignored and the current page is reloaded.
                    viewModel.navigateEvent.observeEvent(fragment, this::navigate);
                    viewModel.navigateWithDomainsEvent.observeEvent(fragment, this::navigateWithDomains);

                    viewModel.reloadEvent.observeEvent(fragment, (url) -> reload2());
                    startObserving();

                    viewModel.localPathEvent.observeEvent(fragment, this::loadLocalPath);
                }
            }
        }

        /**
         * Here call offline interface to load local path
         */
        @Override
        public void loadLocalPath(ZmHybridProtos.LocalPathInfo loadInfo) {
            // Needs both a fragment and its activity, the activity to find the offline root
            // directory and load the app.
            if (fragment == null) {
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            OfflineAppBuilder loader =
                    new OfflineAppBuilder(loadInfo.getFilePath(), loadInfo.getIndexFile())
                            .setReplaceOld(loadInfo.getReplaceOld())
                            .setZip(loadInfo.getIsZip())
                            .setLocalDomain(loadInfo.getLocalDomain())
                            .setHomePath(loadInfo.getHomePath());
            // Offline apps are extracted under the "zoom_unite_offline_apps" root of the
            // activity's storage; a null result means the load failed.
            OfflineApp offlineApp = loader.setRootDir(activity, "zoom_unite_offline_apps").build()
                    .load(null, activity, loadInfo.getFilePath());

            if (offlineApp != null) {
                // The domain rule from the load info is set before the page loads, so
                // interceptRequest applies it from the first request.
                setNavigationParam(new UniteWebBridge.DomainRule(loadInfo.getDomainsList(), loadInfo.getIsAllowDomains()));
                loadLocalPage(new LocalLoadInfo(offlineApp, loadInfo.getFilePath()));
            } else { // Error, Local File loading failed
                Logger2.error(TAG, "offline load local path failed");
            }
        }

        /**
         * Shared by navigate and navigateWithDomains: it does nothing while the wrapper is
         * reusable or there is no WebView, and it attaches the WebView before loading.
         */
        private void loadUrl(String url, @NonNull Map<String, String> headers) {
            // Nothing to load while the reused WebView is active
            if (callback != null && callback.getWebViewManager().isReusable()) {
                return;
            }
            ZmSafeWebView webView = this.getWebView();
            if (webView != null) {
                attachWebView(webView);
                boolean empty = headers.isEmpty();
                // An empty header map uses the one-argument loadUrl overload.
                if (empty) {
                    webView.loadUrl(url);
                } else {
                    webView.loadUrl(url, headers);
                }
            }
        }

        @Override
        public void navigate(@NonNull ZmHybridProtos.NavigateParam param) {
            Logger2.info(TAG, "navigate");
            // Keeps whatever domain rule is already in place; only navigateWithDomains replaces
            // it.
            loadUrl(param.getUrl(), param.getHeaders().getHeadersMap());
        }

        @Override
        public void navigateWithDomains(ZmHybridProtos.NavigateParamWithDomains param) {
            Logger2.info(TAG, "navigateWithDomains");
            // The rule is replaced before the load starts, so the new page's requests are checked
            // against it.
            setNavigationParam(new UniteWebBridge.DomainRule(param.getDomainsList(), param.getIsAllowDomains()));
            loadUrl(param.getUrl(), param.getHeaders().getHeadersMap());
        }

        @Override
        public void addCookie(String url, String name, String value) {
            // Cookies are scoped to the WebView's current page URL; with no WebView that URL is
            // "".
            String webviewUrl = getUrl();
            if (callback == null) {
                WebCookieHelper.Companion.getInstance().addCookie(webviewUrl, url, name, value);
            } else {
                WebCookieHelper.Companion.getInstance(callback.getName()).addCookie(webviewUrl, url, name, value);
            }
        }

        @Override
        public void removeCookies() {
            if (callback == null) {
                WebCookieHelper.Companion.getInstance().removeCookies(getUrl());
            } else {
                WebCookieHelper.Companion.getInstance(callback.getName()).removeCookies(getUrl());
            }
        }

        @Override
        public void reload2() {
            ZmSafeWebView webView = this.getWebView();
            if (webView != null) {
                webView.reload();
            }
        }

        @Override
        public void setCookie(String name, String value, String domain, String path,
                boolean httpOnly, boolean secure) {
            String webviewUrl = getUrl();
            if (callback == null) {
                WebCookieHelper.Companion.getInstance()
                        .setCookie(webviewUrl, name, value, domain, path, httpOnly, secure);
            } else {
                WebCookieHelper.Companion.getInstance(callback.getName())
                        .setCookie(webviewUrl, name, value, domain, path, httpOnly, secure);
            }
        }

        @Override
        public ZmHybridProtos.HttpsHeaders getHttpsHeaders() {
            // Always returns an empty headers message.
            return ZmHybridProtos.HttpsHeaders.newBuilder().build();
        }

        @Override
        public void setBackgroundColor(int color) {
            View webView = this.getWebView();
            if (webView != null) {
                webView.setBackgroundColor(color);
            }
        }

        @Override
        public void sendJsMessage(@Nullable String msg) {
            ZmSafeWebView webView = this.getWebView();
            // The message is built even when no JS client is available; it is only sent when one
            // is.
            JsMessage request = new JsMessage.Builder().setData(msg).build();

            ZmJsClient jsClient = this.getJsClient();
            if (jsClient != null) {
                jsClient.sendMessage(webView, request);
            }
        }

        @Override
        public void showErrorPage(ZmHybridProtos.ShowErrorPageParam obj) {
            if (callback != null) {
                // Delegates to the manager, whose refresh action reloads or recreates the WebView.
                callback.getWebViewManager().showErrorPage(obj);
            }
        }

        @Override
        public void startCapture(int fps, long maxWidth, long maxHeight) {
            if (callback != null && callback.getScreenShotHelper() != null) {
                // As with stopScreenShot, asking the callback may build the helper; capture is not
                // started after release.
                callback.getScreenShotHelper().startCapture(fps, maxWidth, maxHeight);
            }
        }

        /**
         * Each private forwarder from here on does nothing once release has cleared the callback.
         */
        private void setNavigationParam(UniteWebBridge.DomainRule param) {
            if (callback != null) {
                callback.setNavigationParam(param);
            }
        }

        private void attachWebView(ZmSafeWebView webView) {
            if (callback != null) {
                callback.attachWebView(webView);
            }
        }

        private void loadLocalPage(LocalLoadInfo info) {
            if (callback != null) {
                callback.loadLocalPage(info);
            }
        }
    }

    /**
     * Launch parameter
     */
    public static class ModuleArgs {
        /**
         * Keys read back by buildWebViewInitParams when the wrapper is initialised.
         */
        public static final String MODULE_TYPE_KEY = "module_type";
        public static final String INST_NAME_KEY = "inst_name";

        private final Bundle args;

        /**
         * Writes both values into the given bundle and keeps that same bundle, so the caller's
         * bundle is changed.
         */
        public ModuleArgs(Bundle bundle, int type, String instName) {
            args = bundle;
            bundle.putInt(MODULE_TYPE_KEY, type);
            bundle.putString(INST_NAME_KEY, instName);
        }

        public Bundle getArgs() {
            return args;
        }
    }

    public static class DownloadPathProvider implements DownloadPathSource {
        protected final IUniteLogic logic;

        public DownloadPathProvider(IUniteLogic logic) {
            this.logic = logic;
        }

        @Override
        public String getDefaultDownloadPath() {
            // A null or empty data dir makes every path "" here and in getTranslateFullPath.
            String defaultRoot = StoragePathUtils.getDataDir(
                    AppContextUtil.getAppContext(), true, true);
            if (defaultRoot == null || "".equals(defaultRoot)) {
                return "";
            }

            StringBuilder builder = StringBuilderHelper.create(defaultRoot);
            String separator = File.separator;
            // With data dir R and logic name N this builds R/N/download, using the platform file
            // separator.
            return builder.append(separator).append(logic.getName()).append(separator).append("download").toString();
        }

        @Override
        public String getTranslateFullPath(String filename) {
            // Returns an absolute path only when the file already exists in the download folder,
            // otherwise "".
            String parentPath = getDefaultDownloadPath();
            if ("".equals(parentPath)) {
                return "";
            }
            File file = new File(parentPath, filename);
            if (file.exists()) {
                return file.getAbsolutePath();
            } else {
                return "";
            }
        }
    }

    /**
     * Create the WebView client
     */
    @NonNull
    @Override
    public UiLogicHandler getWebViewClient() {
        // Each call builds a new client that forwards events by default.
        return new UniteWebViewClient(this, host);
    }

    /**
     * Zoom Unite instance WebView client
     */
    public static class UniteWebViewClient extends UiLogicHandler {

        protected final UniteBaseLogic<?> owner;

        protected final UniteUi host;

        /**
         * Whether to forward WebViewClient events, and forwarding is enabled by default.
         */
        protected boolean forwardEvents;

        protected UniteWebViewClient(UniteBaseLogic<?> owner, UniteUi host) {
            this(owner, host, true);
        }

        protected UniteWebViewClient(UniteBaseLogic<?> owner, UniteUi host, boolean forwardEvents) {
            this.host = host;
            this.owner = owner;
            this.forwardEvents = forwardEvents;
        }

        @Override
        public void onPageStarted2(WebView webView, String url, Bitmap bitmap) {
            // The host is told first, then the delegate if forwarding is on.
            host.onPageStarted(webView, url, bitmap);
            if (forwardEvents && delegate != null) {
                delegate.onPageStarted(webView, url, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            host.onPageFinished(webView, url);
            if (forwardEvents && delegate != null) {
                delegate.onPageFinished(webView, url);
            }
        }

        @Override
        public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
            boolean ret = false;
            // When the host claims the crash, the logic pauses the observer, reports it to the
            // wrapper's listener, then recreates the WebView if the fragment is still added or
            // dismisses the dialog if not.
            boolean inHost = host.onRenderProcessGone(webView, detail);
            if (inHost) {
                ret = true;

                owner.viewManager.pauseWebView();

                UniteWebViewListener listener = owner.webViewWrapper.getWebViewListener();
                if (listener != null) {
                    // Reports crash code 7 with the URL of the page whose renderer died.
                    listener.onBrowserCrashed(7, webView.getUrl());
                }

                if (owner.fragment.isAdded()) {
                    owner.recreateWebView();
                } else {
                    owner.dismissDialog();
                }
            } else {
                // When the host declines, the delegate's answer is used even if forwarding is off,
                // and with no delegate the result is false.
                if (delegate != null) {
                    ret = delegate.onRenderProcessGone(webView, detail);
                }
            }
            return ret;
        }

        @Override
        public WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
            // Returning null lets WebView load the request as usual; only an active, restricted
            // rule can block it.
            if (owner.pendingNavigation != null) {
                if (owner.pendingNavigation.isUnrestricted()) {
                    return null;
                }
                // The authority is the host plus any port, as Uri returns it.
                String parseUrlDomain = request.getUrl().getAuthority();
                boolean foundAllowedDomain = false;
                for (String d : owner.pendingNavigation.getDomains()) {
                    // A "*." pattern keeps everything from the dot on: "*.example.com" becomes
                    // ".example.com", which matches "a.example.com" but not "example.com" itself;
                    // patterns without "*." must equal the authority exactly.
                    int starIndex = d.indexOf("*.");
                    if (starIndex != -1) {
                        String rightPart = d.substring(starIndex + 1);
                        if (parseUrlDomain != null && parseUrlDomain.endsWith(rightPart)) {
                            foundAllowedDomain = true;
                            break;
                        }
                    } else {
                        // Exact match
                        if (d.equals(parseUrlDomain)) {
                            foundAllowedDomain = true;
                            break;
                        }
                    }
                }
                // Blocks when the match result differs from the rule's mode: an allow-list blocks
                // unmatched domains, and a deny-list blocks matched ones.
                if (Boolean.compare(owner.pendingNavigation.isAllowDomains(), foundAllowedDomain) != 0) {
                    return UniteWebBridge.DomainRule.blockedResponse();
                }
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            boolean ret = false;
            if (forwardEvents && delegate != null) {
                // Without forwarding or a delegate this returns false, so WebView loads the URL
                // itself.
                ret = delegate.shouldOverrideUrlLoading(webView, request);
            }
            return ret;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            if (forwardEvents && delegate != null) {
                delegate.onReceivedError(webView, request, error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
            if (forwardEvents && delegate != null) {
                delegate.onReceivedHttpError(webView, request, response);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (forwardEvents && delegate != null) {
                delegate.onReceivedSslError(webView, handler, error);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            host.onProgressChanged(webView, newProgress);
            if (forwardEvents && delegate != null) {
                delegate.onProgressChanged(webView, newProgress);
            }
        }
    }

    /**
     * What the adapter needs from the logic: the WebView, the screenshot helper, the manager, the
     * JS client, the name, the domain rule, and attaching and local loading. initializeWebView
     * supplies the one implementation.
     */
    private interface UniteLogicCallback {
        @Nullable
        ZmSafeWebView getWebView();

        FrameCapturer getScreenShotHelper();

        @NonNull
        WebViewManager getWebViewManager();

        ZmJsClient getJsClient();

        String getName();

        void setNavigationParam(@NonNull UniteWebBridge.DomainRule param);

        void attachWebView(ZmSafeWebView webView);

        void loadLocalPage(LocalLoadInfo info);
    }
}
