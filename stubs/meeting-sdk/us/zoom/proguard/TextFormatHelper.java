// Stand-in for a piece of the meeting SDK that is not served: sets a string with a trailing link on a TextView.
package us.zoom.proguard;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

public class TextFormatHelper {

    public static void setLinkText(Context context, TextView textView, int textRes, String linkText, String url, int linkColorRes) {
        String text = context.getString(textRes);
        String full = linkText == null || linkText.isEmpty() ? text : text + " " + linkText;
        SpannableString spannable = new SpannableString(full);
        int start = linkText == null || linkText.isEmpty() ? 0 : text.length() + 1;
        spannable.setSpan(new URLSpan(url), start, full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setLinkTextColor(context.getColor(linkColorRes));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
