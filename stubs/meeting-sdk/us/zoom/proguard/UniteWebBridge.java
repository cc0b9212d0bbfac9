// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

public interface UniteWebBridge extends WebViewModelCallback {
    class DomainRule {
        private final List<String> domains;
        private final boolean allowDomains;

        public DomainRule(List<String> domains, boolean allowDomains) {
            this.domains = domains == null ? new ArrayList<>() : domains;
            this.allowDomains = allowDomains;
        }

        public boolean isUnrestricted() {
            return false;
        }

        public List<String> getDomains() {
            return domains;
        }

        public boolean isAllowDomains() {
            return allowDomains;
        }

        public static WebResourceResponse blockedResponse() {
            return null;
        }
    }
}
