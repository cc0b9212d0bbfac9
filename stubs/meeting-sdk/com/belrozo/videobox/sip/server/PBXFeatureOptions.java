// Stand-in for a piece of the meeting SDK that is not served: the phone account's feature options. No phone account is signed in here, so every option is off.
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class PBXFeatureOptions {

    public static boolean isFeatureEnabled(long option) {
        return false;
    }

    public static boolean isFeatureOptionEnabled(long option) {
        return false;
    }

    public static boolean hasOption(int option) {
        return false;
    }

    public static boolean isIpRestricted() {
        return false;
    }

    public static PhoneProtos.CloudPBX getCloudPBX() {
        return null;
    }

    public static String getAiCompanionLanguage() {
        return null;
    }

    public static String getEncryptionLearnMoreUrl() {
        return null;
    }
}
