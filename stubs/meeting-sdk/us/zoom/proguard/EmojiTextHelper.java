// Stand-in for a piece of the meeting SDK that is not served: the chat emoji formatter; the platform draws emoji itself, so the text is left as it is.
package us.zoom.proguard;

import android.content.Context;
import android.widget.TextView;

public class EmojiTextHelper {

    public static void applyFormat(Context context, TextView textView, Object options, Object listener) {
    }
}
