// Stand-in for a piece of the meeting SDK that is not served: app-wide phone checks. No phone service runs here, so phone, SMS and feature options read as off.
package us.zoom.proguard;

import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class AppUtil2 {

    public static boolean isSipEnabled() {
        return false;
    }

    public static boolean isSmsAvailable() {
        return false;
    }

    public static boolean shouldApplyFeatureOption() {
        return false;
    }

    public static boolean containsFeatureBit(List<PhoneProtos.CmmPBXFeatureOptionBit> bits, int bitIndex) {
        if (bits == null) {
            return false;
        }
        for (PhoneProtos.CmmPBXFeatureOptionBit bit : bits) {
            if (bit != null && bit.getBitIdx() == bitIndex) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsBit(List<PhoneProtos.CmmPBXFeatureOptionBit> bits, int bitIndex) {
        return containsFeatureBit(bits, bitIndex);
    }
}
