// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.dataflow.MMFragmentModule;

public class BizPreviewDownloader extends MMFragmentModule {
    private final MessengerInst messengerInst;

    public BizPreviewDownloader(MessengerInst messengerInst) {
        this.messengerInst = messengerInst;
    }
}
