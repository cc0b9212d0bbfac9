// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.sdk;

public class MobileRTCShareView {
    public void onAnnotateShutDown() {
    }

    public void onAnnotateStartedUp(boolean remote, long sessionHandle) {
    }

    public void stop() {
    }

    public boolean isSharingCamera() {
        return false;
    }

    public void startShareCamera() {
    }

    public void start(boolean start) {
    }
}
