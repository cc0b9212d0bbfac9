// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.List;

import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.view.mm.MessageItemContext;

public class MessageDownloadModule extends MMFragmentModule {
    private final MessengerInst messengerInst;

    public MessageDownloadModule(MessengerInst messengerInst) {
        this.messengerInst = messengerInst;
    }

    public void notifyGifDownloadResult(List<MessageItemContext> items, int result, String sessionId, String giphyId) {
    }

    public void notifyBitmapDownloadResult(String sessionId, String messageId, int result) {
    }
}
