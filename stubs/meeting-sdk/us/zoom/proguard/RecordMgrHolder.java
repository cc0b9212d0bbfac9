// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import com.belrozo.videobox.confapp.RecordMgr;

public final class RecordMgrHolder {
    private RecordMgrHolder() {
    }

    public static RecordMgr getRecordMgr() {
        return null;
    }
}
