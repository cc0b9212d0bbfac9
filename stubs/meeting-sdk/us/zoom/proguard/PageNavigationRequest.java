// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.module.api.PageAction;

public class PageNavigationRequest {
    private final PageAction action;
    private final Class<?> pageClass;
    private final String pageName;
    private boolean keepInStack;

    public PageNavigationRequest(PageAction action, Class<?> pageClass, String pageName) {
        this.action = action;
        this.pageClass = pageClass;
        this.pageName = pageName;
    }

    public void setKeepInStack(boolean keepInStack) {
        this.keepInStack = keepInStack;
    }
}
