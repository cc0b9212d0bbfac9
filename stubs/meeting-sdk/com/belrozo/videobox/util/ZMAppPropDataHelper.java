// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.util;

public class ZMAppPropDataHelper {
    private static final ZMAppPropDataHelper instance = new ZMAppPropDataHelper();
    private boolean ready;

    public static ZMAppPropDataHelper getInstance() {
        return instance;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public BooleanQueryResult queryBoolean(String key) {
        return new BooleanQueryResult();
    }

    public static class BooleanQueryResult {
        public boolean getResult() {
            return false;
        }
    }
}
