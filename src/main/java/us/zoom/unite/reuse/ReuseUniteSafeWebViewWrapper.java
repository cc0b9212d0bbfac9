/*
 * Keeps a safe web view so that it can be handed to a new logic object instead of being rebuilt
 * from scratch. prepareReuse swaps in the new logic and sets reusing, which makes onInitWebView
 * skip initialization by returning 0. It also computes shouldReuse, which makes the next
 * createWebView build a view through the one-argument overload, attach it to the current logic and
 * clear both flags. switchLogic releases the previous UniteLogicWrapper before storing the new
 * logic and rebinding any existing web view.
 */
package us.zoom.unite.reuse;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.JsInterfaceFactory;
import us.zoom.proguard.SafeWebJsHandler;
import us.zoom.proguard.UniteSafeWebViewWrapper;
import us.zoom.unite.logic.IUniteLogic;
import us.zoom.unite.logic.UniteLogicWrapper;

public class ReuseUniteSafeWebViewWrapper extends UniteSafeWebViewWrapper {

    /**
     * Set by prepareReuse and cleared by resetReuse and by the shouldReuse branch of
     * createWebView.
     */
    boolean reusing = false;

    boolean paused = false;

    // 配置是否需要复用
    boolean shouldReuse = false;


    public ReuseUniteSafeWebViewWrapper(IUniteLogic logic) {
        super(logic);
    }

    @Override
    public int onInitWebView(ZmHybridProtos.UnifyWebViewInitPara para) {
        return reusing ? 0 : super.onInitWebView(para);
    }

    public void prepareReuse (IUniteLogic logic) {
        if (this.logic instanceof UniteLogicWrapper) {
            // Read from the old logic before switchLogic releases it. It is true when that logic
            // has expired or when the pool's expiry timer was touched within its timeout; with the
            // default of 600000 ms, a touch 3 minutes ago counts as alive.
            shouldReuse = (((UniteLogicWrapper) this.logic).isExpired()) || ReuseWebViewPool.getInstance().getExpiry().isAlive();
            switchLogic(logic);
            reusing = true;
        } else {
            // If the current logic is not a UniteLogicWrapper, nothing is switched and reusing
            // stays unchanged.
            reset();
        }
    }

    @Override
    public void onSafeWebViewCreated(ZmSafeWebView webView) {
        super.onSafeWebViewCreated(webView);
        // Replaces the JS interface set up by the superclass with one built from this web view's
        // own builder params.
        webView.setJsInterface(JsInterfaceFactory.create(new SafeWebJsHandler(webView, webView.getBuilderParams(), true))); // 需要更新 jsinterface
    }

    public void updateLogic (IUniteLogic logic) {
        switchLogic(logic);
    }

    public boolean isReusable() {
        return reusing && !paused;
    }

    public void resetReuse() {
        reusing = false;
        // The view reference is only dropped here, not destroyed.
        webView = null;
    }

    @Override
    public void createWebView(Context context, boolean isLazy) {
        if (shouldReuse) {
            // isLazy is ignored on this path.
            webView = createWebView(context);
            this.logic.attachWebView(webView);
            shouldReuse = false;
            reusing = false;
        } else {
            super.createWebView(context, isLazy);
        }
    }

    public void switchLogic(IUniteLogic logic) {
        // release last logic
        if (this.logic instanceof UniteLogicWrapper) {
            ((UniteLogicWrapper) this.logic).release();
        }
        this.logic = logic;
        if (webView != null) {
            bindWebView(webView);
        }
    }

    /**
     * Only ON_DESTROY is handled, through handleDestroy(false); this override ignores every other
     * lifecycle event.
     */
    public static class ReuseActivityLifecycleEventObserver extends ZmSafeWebView.ActivityLifecycleEventObserver {

        public ReuseActivityLifecycleEventObserver(ZmSafeWebView webView) {
            super(webView);
        }

        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                handleDestroy(false);
            }
        }
    }

    public void setPaused(boolean b) {
        paused = b;
    }
}
