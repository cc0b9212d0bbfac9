// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class WebViewBuilderParams {
    private WebClientCallback webClient;

    public WebClientCallback getWebClient() {
        return webClient;
    }

    public void setWebClient(WebClientCallback webClient) {
        this.webClient = webClient;
    }

    public static class JsResult {
    }
}
