// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.videobox.emoji;

public class EmojiRegistry {
    public static boolean isKnownEmoji(String emojiKey) {
        return false;
    }
}
