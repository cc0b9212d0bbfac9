// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.model;

import java.util.Collections;
import java.util.List;

public class GroupAction {
    public String getGroupId() { return null; }
    public int getActionType() { return 0; }
    public boolean isMeInBuddies() { return false; }
    public List<String> getSubGroupIds() { return Collections.emptyList(); }
    public String getActionOwnerId() { return null; }
}
