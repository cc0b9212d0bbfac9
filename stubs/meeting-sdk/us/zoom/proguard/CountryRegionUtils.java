// Stand-in for a piece of the meeting SDK that is not served: the country calling code of an ISO region; no region table is kept here, so there is none.
package us.zoom.proguard;

public class CountryRegionUtils {

    public static String getPhoneCountryCode(String isoCode) {
        return null;
    }
}
