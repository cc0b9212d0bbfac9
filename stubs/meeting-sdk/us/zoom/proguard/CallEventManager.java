// Stand-in for a piece of the meeting SDK that is not served: the call-event fan-out to the call screens, none of which run here.
package us.zoom.proguard;

public class CallEventManager {

    private static CallEventManager instance;

    public static synchronized CallEventManager getInstance() {
        if (instance == null) {
            instance = new CallEventManager();
        }
        return instance;
    }

    public void onCallStatusUpdate(String callId, int status) {
    }

    public void onNewCallGenerated(String callId, int type) {
    }

    public void onCallTerminate(String callId, int reason) {
    }

    public void onHangupAllCallsResult(boolean ok) {
    }
}
