// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.hybrid.protos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * These messages imitate protobuf-generated classes but differ from them. Here build returns the
 * builder's own message rather than a fresh immutable one, so setter calls made after build still
 * change it. Setters also accept null, where generated code throws NullPointerException.
 * NavigateParamWithDomains, LocalPathInfo and ShowErrorPageParam have no builder or fields, so
 * every getter gives a fixed default.
 */
public final class ZmHybridProtos {
    private ZmHybridProtos() {
    }

    public static final class UnifyWebViewInitPara {
        private int unifyWebViewAppType;
        private String instName;
        private String homeUrl;
        private String userAgentSuffix;
        private final List<String> allowDomainList = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final UnifyWebViewInitPara message = new UnifyWebViewInitPara();

            public Builder setUnifyWebViewAppType(int value) { message.unifyWebViewAppType = value; return this; }
            public Builder setInstName(String value) { message.instName = value; return this; }
            public Builder setHomeUrl(String value) { message.homeUrl = value; return this; }
            public Builder setUserAgentSuffix(String value) { message.userAgentSuffix = value; return this; }
            public Builder addAllAllowDomainList(List<String> values) { message.allowDomainList.addAll(values); return this; }

            public UnifyWebViewInitPara build() {
                return message;
            }
        }
    }

    public static final class HttpsHeaders {
        private final Map<String, String> headers = new LinkedHashMap<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Map<String, String> getHeadersMap() {
            return Collections.unmodifiableMap(headers);
        }

        public static final class Builder {
            private final HttpsHeaders message = new HttpsHeaders();

            public Builder putHeaders(String key, String value) { message.headers.put(key, value); return this; }

            public HttpsHeaders build() {
                return message;
            }
        }
    }

    public static final class NavigateParam {
        private String url = "";
        private HttpsHeaders headers = new HttpsHeaders();

        public String getUrl() { return url; }
        public HttpsHeaders getHeaders() { return headers; }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final NavigateParam message = new NavigateParam();

            public Builder setUrl(String value) { message.url = value; return this; }
            public Builder setHeaders(HttpsHeaders value) { message.headers = value; return this; }
            public NavigateParam build() { return message; }
        }
    }

    public static final class NavigateParamWithDomains {
        public String getUrl() { return ""; }
        public HttpsHeaders getHeaders() { return new HttpsHeaders(); }
        public List<String> getDomainsList() { return Collections.emptyList(); }
        public boolean getIsAllowDomains() { return false; }
    }

    public static final class LocalPathInfo {
        public String getFilePath() { return ""; }
        public String getIndexFile() { return ""; }
        public boolean getReplaceOld() { return false; }
        public boolean getIsZip() { return false; }
        public String getLocalDomain() { return ""; }
        public String getHomePath() { return ""; }
        public List<String> getDomainsList() { return Collections.emptyList(); }
        public boolean getIsAllowDomains() { return false; }
    }

    public static final class ShowErrorPageParam {
        public String getTitle() { return ""; }
        public String getErrorInfo() { return ""; }
        public String getErrorCode() { return ""; }
    }
}
