// Stand-in for a piece of the meeting SDK that is not served: a fax known to the fax service.
package us.zoom.proguard;

public class PBXFaxItem extends PBXFaxBaseItem {

    private String webId;
    private String ownerName;

    public String getWebId() {
        return webId;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
