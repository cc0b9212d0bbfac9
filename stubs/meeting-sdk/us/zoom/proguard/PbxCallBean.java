// Stand-in for a piece of the meeting SDK that is not served: a call picked for merging, by id and kind (0 a call of this device, 1 a shared-line call).
package us.zoom.proguard;

public class PbxCallBean {

    private final String callId;
    private final int callType;

    public PbxCallBean(String callId, int callType) {
        this.callId = callId;
        this.callType = callType;
    }

    public String getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }
}
