// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ZmFileActionEvent {
    public String getSessionId() { return null; }
    public String getMessageId() { return null; }
    public int getAction() { return 0; }
}
