// Stand-in for a piece of the meeting SDK that is not served: the call a merge starts from.
package us.zoom.proguard;

public class MergeCallBean extends PbxCallBean {

    public MergeCallBean(String callId, int callType) {
        super(callId, callType);
    }
}
