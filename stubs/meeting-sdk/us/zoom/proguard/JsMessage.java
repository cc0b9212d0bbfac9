// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class JsMessage {
    private String data;

    public static class Builder {
        private final JsMessage message = new JsMessage();

        public Builder setData(String data) {
            message.data = data;
            return this;
        }

        public JsMessage build() {
            return message;
        }
    }
}
