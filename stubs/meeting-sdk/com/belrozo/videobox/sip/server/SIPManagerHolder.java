// Stand-in for a piece of the meeting SDK that is not served: the holder of the user's phone lines and the calls on them. No phone service runs here, so there are no lines or line calls.
package com.belrozo.videobox.sip.server;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.proguard.LineCallItemBean;

public class SIPManagerHolder {

    private static SIPManagerHolder instance;
    private final List<ISIPLineMgrEventSinkUI.SimpleListener> listeners = new ArrayList<>();

    public static synchronized SIPManagerHolder getInstance() {
        if (instance == null) {
            instance = new SIPManagerHolder();
        }
        return instance;
    }

    public void addListener(ISIPLineMgrEventSinkUI.SimpleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ISIPLineMgrEventSinkUI.SimpleListener listener) {
        listeners.remove(listener);
    }

    public boolean isLocalCall(String lineCallId) {
        return false;
    }

    public LineCallItemBean getLineCallItemBean(String lineCallId) {
        return null;
    }

    public CmmSIPLineCallItem getLineCallItem(String lineCallId) {
        return null;
    }

    public CmmSIPLine getLine(String lineId) {
        return null;
    }

    public String getCallIdByLineCallId(String lineCallId) {
        return null;
    }

    public void queryConferenceMemberList(List<String> lineCallIds) {
    }

    public void updateIntercomCallUsers(List<PhoneProtos.PBXIntercomCallUserProto> users) {
    }

    public void onPBXUserInfoUpdated() {
    }
}
