// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.IMProtos;

public class SharedSpaceHelperUI {
    public void addListener(SharedSpacesUICallback listener) {
    }

    public void removeListener(SharedSpacesUICallback listener) {
    }

    public abstract static class SharedSpacesUICallback {
        public void NotifySharedSpacePropertyUpdate(int errorCode, IMProtos.SharedSpacesResultInfo resultInfo) {
        }
    }
}
