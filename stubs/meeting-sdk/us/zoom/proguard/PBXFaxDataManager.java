// Stand-in for a piece of the meeting SDK that is not served: the fax store. No fax service runs here, so it holds no faxes and every request reports failure.
package us.zoom.proguard;

import java.util.Collections;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class PBXFaxDataManager {

    public static void initialize() {
    }

    public static boolean queryFaxHistory(int filter) {
        return false;
    }

    public static boolean queryFaxHistoryAfter(String beginFaxId, int count, int filter) {
        return false;
    }

    public static boolean hasMoreFaxes(int filter) {
        return false;
    }

    public static List<String> getFirstPageFaxIds(int filter) {
        return null;
    }

    public static List<String> getFaxIdsAfter(String beginFaxId, int filter) {
        return null;
    }

    public static List<PBXFaxItem> getFaxes(List<String> faxIds) {
        return Collections.emptyList();
    }

    public static List<String> getLocalFaxIds() {
        return Collections.emptyList();
    }

    public static List<PBXFaxLocalItem> getLocalFaxes(List<String> clientFaxIds) {
        return Collections.emptyList();
    }

    public static List<PBXFaxLocalItem> getCachedLocalFaxes() {
        return Collections.emptyList();
    }

    public static void blockFaxNumbers(List<PhoneProtos.PBXFaxBlockNumberParam> params) {
    }

    public static void deleteFaxes(List<String> faxIds) {
    }

    public static boolean deleteLocalFax(String clientFaxId) {
        return false;
    }

    public static boolean resendFax(String webId) {
        return false;
    }

    public static boolean resendLocalFax(String clientFaxId, String sendParam) {
        return false;
    }
}
