// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// the one SDK object. initialize reports success (0, 0) to its listener on the main thread and
// from then on isInitialized is true; the services do the rest.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ZoomSDK {

    private static final String TAG = "ZoomSDK";
    private static ZoomSDK instance;

    private final MeetingService meetingService = new MeetingService();
    private final InMeetingService inMeetingService = new InMeetingService(meetingService);
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private final ZoomUIService zoomUIService = new ZoomUIService();
    private boolean initialized;

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    public void initialize(Context context, final ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        Log.d(TAG, "initialize for domain " + params.domain);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.onZoomSDKInitializeResult(0, 0);
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }

    public AccountService getAccountService() {
        return null;
    }
}
