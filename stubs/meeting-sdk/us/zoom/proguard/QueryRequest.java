// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.sdk.ZoomSDKApproveQueryHandler;

public class QueryRequest implements ZoomSDKApproveQueryHandler {
    private final long senderId;
    private final String senderName;
    private final int type;

    public QueryRequest(long senderId, String senderName, int type) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.type = type;
    }
}
