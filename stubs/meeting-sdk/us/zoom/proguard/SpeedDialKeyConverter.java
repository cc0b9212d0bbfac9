// Stand-in for a piece of the meeting SDK that is not served: turns a desk-phone key list message into speed-dial keys; the message carries no keys here.
package us.zoom.proguard;

import java.util.Collections;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class SpeedDialKeyConverter {

    public static List<SpeedDialKey> fromProto(PhoneProtos.PBXDeskPhoneKeyListProto proto) {
        return Collections.emptyList();
    }
}
