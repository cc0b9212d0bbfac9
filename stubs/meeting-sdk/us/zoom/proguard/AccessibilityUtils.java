// Stand-in for a piece of the meeting SDK that is not served: text a screen reader reads for a view or a phone number (digits one by one).
package us.zoom.proguard;

import android.widget.TextView;

public class AccessibilityUtils {

    public static String getTextDescription(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString();
    }

    public static String getNumberDescription(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0) {
                description.append(' ');
            }
            description.append(number.charAt(i));
        }
        return description.toString();
    }
}
