// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import us.zoom.internal.jni.bean.BOConfigData;
import us.zoom.sdk.BOOption;
import us.zoom.sdk.IBOCreator;

public class CreatorHelper implements IBOCreator {
    private final long handle;

    public CreatorHelper(long handle) {
        this.handle = handle;
    }

    public static BOOption toBOOption(BOConfigData data) {
        return new BOOption();
    }

    public void release() {
    }
}
