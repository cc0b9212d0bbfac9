// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.widget.TextView;

public class TextViewEmojiSlot {
    private final TextView textView;
    private EmojiViewLoader loader;

    public TextViewEmojiSlot(TextView textView) {
        this.textView = textView;
    }

    public TextViewEmojiLoader getLoader() {
        return loader instanceof TextViewEmojiLoader ? (TextViewEmojiLoader) loader : null;
    }

    public void setLoader(EmojiViewLoader loader) {
        this.loader = loader;
    }
}
