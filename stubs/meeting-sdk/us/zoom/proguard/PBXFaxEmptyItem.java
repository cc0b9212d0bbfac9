// Stand-in for a piece of the meeting SDK that is not served: the row the fax history shows when a filter has no faxes.
package us.zoom.proguard;

public class PBXFaxEmptyItem {

    private final String title;
    private final String message;
    private final int iconRes;

    public PBXFaxEmptyItem(String title, String message, int iconRes) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
    }
}
