// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp;

public class RecordMgr {
    public boolean canControlCMR() {
        return false;
    }

    public boolean canStartCMR() {
        return false;
    }

    public void pauseCMR() {
    }

    public void resumeCMR() {
    }

    public void startCMR() {
    }

    public void stopRecord(boolean cloud) {
    }

    public boolean isCMRPaused() {
        return false;
    }

    public boolean isRecordingInProgress() {
        return false;
    }

    public boolean isCMRInProgress() {
        return false;
    }

    public boolean theMeetingisBeingRecording() {
        return false;
    }
}
