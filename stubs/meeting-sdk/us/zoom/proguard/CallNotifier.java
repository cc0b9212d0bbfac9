// Stand-in for a piece of the meeting SDK that is not served: the incoming-call notifier; no call notifications are shown here.
package us.zoom.proguard;

public class CallNotifier {

    private static CallNotifier instance;

    public static synchronized CallNotifier getInstance() {
        if (instance == null) {
            instance = new CallNotifier();
        }
        return instance;
    }

    public void onNewCallGenerated(String callId, int type) {
    }
}
