/*
 * Starts a face-to-face meeting through the calendar service found by the module service locator,
 * and when that call succeeds it schedules the conference screen to launch two seconds later. The
 * app is marked as having its conference UI preloaded before the start attempt. The mark is
 * cleared again if the attempt fails, so it stays set only on the success path.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMStartConfrenceConfIntentWrapper;

import us.zoom.module.api.zcalendar.IZCalendarService;
import us.zoom.proguard.ConfLauncher;
import us.zoom.proguard.Logger2;
import us.zoom.proguard.ModuleServiceLocator;

public class ZMStartF2FMeeting implements IStartConfrence {
    private static final String TAG = "ZMStartGroupCall";
    private final int mConfType;
    private boolean mRecordingOn;

    public ZMStartF2FMeeting(int confType, boolean recordingOn) {
        this.mConfType = confType;
        this.mRecordingOn = recordingOn;
    }

    /**
     * Returns false when no calendar service is registered, so a missing service is reported the
     * same way as a refused start.
     */
    private boolean startF2FMeeting(boolean recordingOn) {
        IZCalendarService calendarService = ModuleServiceLocator.getService(IZCalendarService.class);
        if (calendarService != null) {
            return calendarService.startF2FMeeting(recordingOn);
        }
        return false;
    }

    @Override
    public int startConfrence(Context context) {
        // Delegates to the two-argument overload with 0.
        return startConfrence(context, 0);
    }


    public int startConfrence(Context context, int i) {
        Logger2.error(TAG, "startConfrence");
        // A null context returns 1 before the preloaded flag is touched.
        if (context == null) {
            return 1;
        }
        // Set before the start call, so the flag is already on when the launch is scheduled.
        VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(true);
        boolean startF2FMeeting = startF2FMeeting(mRecordingOn);
        if (startF2FMeeting) {
            // The launch is posted with a 2000 ms delay rather than run here, and it uses the
            // captured context when it fires.
            ConfLauncher.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ConfLauncher.start(context, new ZMStartConfrenceConfIntentWrapper());
                }
            }, 2000L);
        } else {
            VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false);
        }
        // Returns 0 on success, and 11 when the service was missing or refused the start.
        return startF2FMeeting ? 0 : 11;
    }
}
