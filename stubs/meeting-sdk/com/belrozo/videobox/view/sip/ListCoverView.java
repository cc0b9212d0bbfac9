// Stand-in for a piece of the meeting SDK that is not served: the list cover that expands a history row into its detail view; only its controller is used.
package com.belrozo.videobox.view.sip;

import com.belrozo.videobox.view.sip.coverview.ExpandPhase;

public class ListCoverView {

    /** What the detail content asks of the cover around it. */
    public interface CoverViewUIController {
        void dismissCoverView();

        void setDynamicHeight(ExpandPhase phase);
    }
}
