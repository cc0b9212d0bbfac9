// Stand-in for a piece of the meeting SDK that is not served: a merge request, the call merged from, the call merged in and whether the first is held.
package us.zoom.proguard;

public class PbxMergeCallBean {

    private final String callId;
    private final int callType;
    private final String mergeCallId;
    private final int mergeCallType;
    private final boolean hold;

    public PbxMergeCallBean(String callId, int callType, String mergeCallId, int mergeCallType, boolean hold) {
        this.callId = callId;
        this.callType = callType;
        this.mergeCallId = mergeCallId;
        this.mergeCallType = mergeCallType;
        this.hold = hold;
    }

    @Override
    public String toString() {
        return "PbxMergeCallBean(callId=" + callId + ", callType=" + callType + ", mergeCallId=" + mergeCallId
                + ", mergeCallType=" + mergeCallType + ", hold=" + hold + ")";
    }
}
