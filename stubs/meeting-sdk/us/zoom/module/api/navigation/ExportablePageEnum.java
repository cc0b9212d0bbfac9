// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.module.api.navigation;

public enum ExportablePageEnum {
    WORKSPACES("workspaces");

    private final String uiVal;

    ExportablePageEnum(String uiVal) {
        this.uiVal = uiVal;
    }

    public String getUiVal() {
        return uiVal;
    }
}
