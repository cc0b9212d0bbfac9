// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import android.widget.ImageView;

public final class EmojiRenderer {
    private EmojiRenderer() {
    }

    public interface Querier {
        void bindImageView(ImageView imageView, String fileId);

        CharSequence getEmojiOutputByUnicode(String unicode);

        String getEmojiNameByUnicode(String unicode);

        boolean isEmojiInstalled();
    }
}
