// Stand-in for a piece of the meeting SDK that is not served: a file attached to a text message.
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class SmsFileItem {

    private String localPath;

    public static SmsFileItem fromPBXFile(PhoneProtos.PBXFile file) {
        if (file == null) {
            return null;
        }
        SmsFileItem item = new SmsFileItem();
        item.localPath = file.getLocalPath();
        return item;
    }

    public String getLocalPath() {
        return localPath;
    }
}
