// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import java.util.Collections;
import java.util.Map;

public class EmojiEntries {
    public Map<String, Object> getEmojis() {
        return Collections.emptyMap();
    }
}
