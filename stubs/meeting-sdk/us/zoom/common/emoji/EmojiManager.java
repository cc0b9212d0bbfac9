// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.common.emoji;

import java.util.Collections;
import java.util.Map;

public class EmojiManager {
    private static final EmojiManager instance = new EmojiManager();
    private final EmojiData data = new EmojiData();

    public static EmojiManager getInstance() {
        return instance;
    }

    public EmojiData getData() {
        return data;
    }

    public static class EmojiData {
        public Map<Character, Object> getCharMap() {
            return Collections.emptyMap();
        }

        public boolean isInstalled() {
            return false;
        }
    }
}
