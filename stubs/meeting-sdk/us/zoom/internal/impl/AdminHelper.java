// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import us.zoom.sdk.BOControllerError;
import us.zoom.sdk.IBOAdmin;

public class AdminHelper implements IBOAdmin {
    private final long handle;

    public AdminHelper(long handle) {
        this.handle = handle;
    }

    public void release() {
    }

    public void onBORunTimeLefted(int minutes, boolean isSecondStage) {
    }

    public void onHelpRequestReceived(String attendeeId) {
    }

    public void onStartBOError(BOControllerError errorCode) {
    }

    public void onStartBOResponse(boolean responseIsOk) {
    }

    public void onStopBOResponse(boolean responseIsOk) {
    }
}
