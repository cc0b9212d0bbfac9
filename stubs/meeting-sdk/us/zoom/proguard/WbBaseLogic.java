// Stand-in for a piece of the meeting SDK that is not served: the base logic of the web whiteboard screens. It keeps the loaded URL and view model provider, loads pages into the hosted web view with their headers, and turns load errors into the screen's load-failure UI.
package us.zoom.proguard;

import android.util.Log;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.ZmJsClient;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.unite.logic.BaseFragmentLogic;

public abstract class WbBaseLogic<F extends Fragment> extends BaseFragmentLogic<F> {

    protected final UniteUi uniteUi;
    protected ViewModelProvider modelProvider;
    protected String loadedUrl;
    protected WbPageItem currentPageItem;
    protected final Observer<Pair<Integer, WbPageItem>> pageItemObserver = new Observer<Pair<Integer, WbPageItem>>() {
        @Override
        public void onChanged(Pair<Integer, WbPageItem> item) {
            currentPageItem = item != null ? item.second : null;
        }
    };

    public WbBaseLogic(F fragment, UniteUi uniteUi) {
        super(fragment, uniteUi);
        this.uniteUi = uniteUi;
        this.modelProvider = fragment.getActivity() != null ? new ViewModelProvider(fragment.getActivity()) : null;
    }

    protected abstract int getMeetWebWbType();

    protected abstract String getTag();

    protected abstract void showLoadFailUi(String errorType);

    /** The native handle of this whiteboard; no whiteboard is open without the native manager. */
    protected long getWebWbHandle() {
        return 0;
    }

    protected void onLoadUrl(String url) {
    }

    public void logInfo(String format, Object... args) {
        Log.i(getTag(), args == null || args.length == 0 ? format : String.format(format, args));
    }

    public boolean handleLoadError(String errorCode) {
        showLoadFailUi(errorCode);
        return true;
    }

    /** Loads pages into the hosted web view. */
    public interface Navigator {
        void navigate(ZmHybridProtos.NavigateParam param);
    }

    protected Navigator getNavigator() {
        return new Navigator() {
            @Override
            public void navigate(ZmHybridProtos.NavigateParam param) {
                ZmSafeWebView webView = getWebView();
                if (webView != null && param != null) {
                    webView.loadUrl(param.getUrl(), param.getHeaders().getHeadersMap());
                }
            }
        };
    }

    @Override
    public ZmJsClient createJsClient() {
        return new ZmJsClient();
    }

    @Override
    public List<String> getAllowDomains() {
        return null;
    }

    @Override
    public String getHomeUrl() {
        return null;
    }

    @Override
    public String getUserAgentSuffix() {
        return null;
    }

    @Override
    public void recreateWebView() {
        initWebView();
    }

    /** The web client of a whiteboard screen; a screen decides which URLs it handles itself. */
    public static class WebClient extends UiLogicHandler {
        protected final BaseFragmentLogic<?> ownerLogic;
        protected final UniteUi ui;

        protected WebClient(BaseFragmentLogic<?> ownerLogic, UniteUi ui) {
            this.ownerLogic = ownerLogic;
            this.ui = ui;
        }

        public boolean handleUrlLoading(WebView webView, WebResourceRequest request) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrlLoading(view, request);
        }
    }
}
