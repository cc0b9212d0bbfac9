// Stand-in for a piece of the meeting SDK that is not served: the phone conference (merge) manager. No calls run here, so there is nothing to merge.
package com.belrozo.videobox.sip.server.conference;

import java.util.Collections;
import java.util.List;

import us.zoom.proguard.PbxCallBean;
import us.zoom.proguard.PbxMergeCallBean;

public class ConferenceManager {

    private static ConferenceManager instance;

    public static synchronized ConferenceManager getInstance() {
        if (instance == null) {
            instance = new ConferenceManager();
        }
        return instance;
    }

    public List<String> getCanMergedLocalIds(PbxCallBean bean) {
        return Collections.emptyList();
    }

    public List<String> getCanMergedLocalIdsExtended(PbxCallBean bean) {
        return Collections.emptyList();
    }

    public List<String> getCanMergedNonLocalIds(PbxCallBean bean) {
        return Collections.emptyList();
    }

    public boolean canMerge(PbxMergeCallBean bean) {
        return false;
    }
}
