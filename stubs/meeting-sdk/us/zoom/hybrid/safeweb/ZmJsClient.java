// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.hybrid.safeweb;

import java.util.List;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.JsMessage;

public class ZmJsClient {
    private final DomainConfig domainConfig = new DomainConfig();

    public DomainConfig getDomainConfig() {
        return domainConfig;
    }

    public void sendMessage(ZmSafeWebView webView, JsMessage message) {
    }

    public static class DomainConfig {
        private List<String> allowDomains;
        private boolean enabled;

        public void setAllowDomains(List<String> allowDomains, boolean enabled) {
            this.allowDomains = allowDomains;
            this.enabled = enabled;
        }
    }
}
