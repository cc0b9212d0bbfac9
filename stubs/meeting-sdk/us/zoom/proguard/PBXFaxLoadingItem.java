// Stand-in for a piece of the meeting SDK that is not served: the footer row of the fax history while (or until) more faxes load.
package us.zoom.proguard;

public class PBXFaxLoadingItem {

    private final boolean loading;

    public PBXFaxLoadingItem(boolean loading) {
        this.loading = loading;
    }
}
