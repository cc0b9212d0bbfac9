// Meeting SDK stand-in (the real meeting SDK is not rebuilt here), written for this project:
// starts or joins a meeting without any video service. Each call reports, on the main thread,
// MEETING_STATUS_CONNECTING and then MEETING_STATUS_INMEETING to the listeners; leaving reports
// MEETING_STATUS_DISCONNECTING and then MEETING_STATUS_IDLE.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {

    private static final String TAG = "MeetingService";
    /** Returned when the start or join was accepted. */
    private static final int MEETING_ERROR_SUCCESS = 0;

    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    /** The status the meeting is heading to: the last one sent to the listeners. */
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService() {
    }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    /** Starts meeting params.meetingNo as its host. */
    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        Log.d(TAG, "start meeting " + params.meetingNo + " as " + params.displayName);
        connect();
        return MEETING_ERROR_SUCCESS;
    }

    /** Joins meeting params.meetingNo under params.displayName. */
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        Log.d(TAG, "join meeting " + params.meetingNo + " as " + params.displayName);
        connect();
        return MEETING_ERROR_SUCCESS;
    }

    private void connect() {
        report(MeetingStatus.MEETING_STATUS_CONNECTING);
        report(MeetingStatus.MEETING_STATUS_INMEETING);
    }

    /** Leaves a meeting that is connecting or in progress; otherwise nothing happens. */
    void leave() {
        if (status == MeetingStatus.MEETING_STATUS_CONNECTING || status == MeetingStatus.MEETING_STATUS_INMEETING) {
            report(MeetingStatus.MEETING_STATUS_DISCONNECTING);
            report(MeetingStatus.MEETING_STATUS_IDLE);
        }
    }

    private void report(final MeetingStatus newStatus) {
        status = newStatus;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (MeetingServiceListener listener : new ArrayList<>(listeners)) {
                    listener.onMeetingStatusChanged(newStatus, 0, 0);
                }
            }
        });
    }
}
