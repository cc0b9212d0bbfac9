// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.common.jni;

import java.util.Collections;
import java.util.Map;

public class ZappCommonCallback {
    private Object sink;

    public Object getSink() {
        return sink;
    }

    public void setSink(Object sink) {
        this.sink = sink;
    }

    public boolean isAllowNavigate(String unifyWebViewId, String url) {
        return false;
    }

    public void onChatAppStatusChange(String appId, int action) {
    }

    public void onProductTokenExpired(int type) {
    }

    public Map<String, String> getExtraRequestHeaders(String unifyWebViewId) {
        return Collections.emptyMap();
    }
}
