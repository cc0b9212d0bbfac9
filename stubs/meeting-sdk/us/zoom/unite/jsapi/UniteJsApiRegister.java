// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.unite.jsapi;

import androidx.lifecycle.LifecycleOwner;

import us.zoom.proguard.CloseWebViewListener;

public enum UniteJsApiRegister {
    CLOSE_WEBVIEW;

    private final JsApi jsApi = new JsApi();

    public JsApi getJsApi() {
        return jsApi;
    }

    public static class JsApi {
        private final EventSource eventSource = new EventSource();

        public EventSource getEventSource() {
            return eventSource;
        }
    }

    public static class EventSource {
        public void addListener(LifecycleOwner owner, CloseWebViewListener listener) {
        }
    }
}
