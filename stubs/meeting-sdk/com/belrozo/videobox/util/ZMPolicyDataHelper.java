// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.util;

import android.util.SparseBooleanArray;

/** Policy values by id; the values set are kept. */
public class ZMPolicyDataHelper {
    private static final ZMPolicyDataHelper instance = new ZMPolicyDataHelper();
    private final SparseBooleanArray values = new SparseBooleanArray();

    public static ZMPolicyDataHelper getInstance() {
        return instance;
    }

    public void setBoolean(int id, boolean value) {
        values.put(id, value);
    }
}
