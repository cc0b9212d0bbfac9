// Stand-in for a piece of the meeting SDK that is not served: helpers over text-message contacts and files.
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class PBXSmsUtils {

    /** Number types that are looked up in the directory: none without a directory. */
    public static boolean isLookupNumberType(int numberType) {
        return false;
    }

    public static List<String> getImagePaths(List<SmsFileItem> files) {
        List<String> paths = new ArrayList<>();
        if (files != null) {
            for (SmsFileItem file : files) {
                if (file != null && file.getLocalPath() != null) {
                    paths.add(file.getLocalPath());
                }
            }
        }
        return paths;
    }

    public static List<String> getPhoneNumbers(List<PhoneProtos.PBXMessageContact> contacts) {
        List<String> numbers = new ArrayList<>();
        if (contacts != null) {
            for (PhoneProtos.PBXMessageContact contact : contacts) {
                if (contact != null) {
                    numbers.add(contact.getPhoneNumber());
                }
            }
        }
        return numbers;
    }
}
