// Stand-in for a piece of the meeting SDK that is not served: the base of the integrated call services (registration, audio hand-over to meetings).
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

/**
 * Hands its native handle to ICallService; every query here returns null, false or 0, and every
 * setter and listener call ignores its arguments and does nothing.
 */
public class NativeCallService extends ICallService {

    public NativeCallService(long nativeHandle) {
        super(nativeHandle);
    }

    public boolean setPreviousCalloutPhonenumber(String phoneNumber) {
        return false;
    }

    public String getPreviousCalloutPhonenumber() {
        return null;
    }

    public long getLastRegistration() {
        return 0;
    }

    public void setListener() {
    }

    public void removeListener() {
    }

    public void setSIPCallServiceListener() {
    }

    public void removeSIPCallServiceListener() {
    }

    public boolean isToggleAudioForUnHoldPromptReaded() {
        return false;
    }

    public void setToggleAudioForUnHoldPromptAsReaded(Boolean readed) {
    }

    public PhoneProtos.SipPhoneIntegration getRegisterInfo() {
        return null;
    }

    public boolean setRegisterInfo(PhoneProtos.SipPhoneIntegration integration) {
        return false;
    }

    public ISIPUrlActionAPI getUrlActionAPI() {
        return null;
    }

    public boolean notifyMeetingToTurnOnOffAudio(boolean on) {
        return false;
    }

    public int getMeetingState() {
        return 0;
    }

    public boolean stopCurrentMeet() {
        return false;
    }
}
