// Stand-in for a piece of the meeting SDK that is not served: the shared-line manager's events, as the line screens listen to them.
package com.belrozo.videobox.sip.server;

import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

import us.zoom.proguard.ListenerBase;

public class ISIPLineMgrEventSinkUI {

    /** Empty defaults, so a listener overrides only the events it needs. */
    public static class SimpleListener implements ListenerBase {
        public void onQueryConferenceMemberList(List<PhoneProtos.PBXQueryConferenceMemberListResultProto> list) {
        }
    }
}
