// Stand-in for a piece of the meeting SDK that is not served: caller-number verification; no verification data is kept here, so no number counts as verified.
package us.zoom.proguard;

public class VerifiedNumberChecker {

    public static boolean isVerified(String number, int verificationStatus, int spamType) {
        return false;
    }
}
