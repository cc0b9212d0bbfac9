// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.IUniteLogic;

public class UniteSafeWebViewWrapper {
    protected IUniteLogic logic;
    protected ZmSafeWebView webView;
    private WebViewModelCallback viewModel;

    public UniteSafeWebViewWrapper(IUniteLogic logic) {
        this.logic = logic;
    }

    public int init(ZmHybridProtos.UnifyWebViewInitPara para) {
        return onInitWebView(para);
    }

    public int onInitWebView(ZmHybridProtos.UnifyWebViewInitPara para) {
        return 0;
    }

    public void prepare() {
    }

    public void start(FragmentActivity activity, boolean reuseMode) {
    }

    public void createWebView(Context context, boolean isLazy) {
    }

    protected ZmSafeWebView createWebView(Context context) {
        return null;
    }

    public void onSafeWebViewCreated(ZmSafeWebView webView) {
    }

    public void bindWebView(ZmSafeWebView webView) {
    }

    public void attachWebView(ZmSafeWebView webView) {
    }

    public ZmSafeWebView getWebView() {
        return webView;
    }

    public void bindViewModel(UniteWebViewModel viewModel) {
    }

    public void setViewModel(WebViewModelCallback viewModel) {
        this.viewModel = viewModel;
    }

    public UniteWebViewListener getWebViewListener() {
        return null;
    }

    public void reset() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void detach() {
    }

    public void destroy() {
    }

    public void onRelease() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static class JsHandleResult extends WebViewBuilderParams.JsResult {
        private final boolean handled;
        private final Object result;

        public JsHandleResult(boolean handled, Object result) {
            this.handled = handled;
            this.result = result;
        }
    }
}
