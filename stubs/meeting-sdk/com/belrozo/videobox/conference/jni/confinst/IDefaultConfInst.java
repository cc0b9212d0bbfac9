// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.conference.jni.confinst;

import com.belrozo.videobox.confapp.ConfAppProtos;

public interface IDefaultConfInst {
    ConfAppProtos.CCMessage getCCMessageAt(int index);

    int getClosedCaptionMessageCount();

    void cleanupConf();

    void leaveConference();

    void endConference();

    void agreeJoinMeetingDisclaimer(boolean agree);
}
