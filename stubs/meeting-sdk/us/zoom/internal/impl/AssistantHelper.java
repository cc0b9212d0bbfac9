// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.internal.impl;

import us.zoom.sdk.IBOAssistant;

public class AssistantHelper implements IBOAssistant {
    private final long handle;

    public AssistantHelper(long handle) {
        this.handle = handle;
    }

    public void release() {
    }
}
