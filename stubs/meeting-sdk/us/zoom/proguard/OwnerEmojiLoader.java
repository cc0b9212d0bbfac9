// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class OwnerEmojiLoader extends EmojiViewLoader {
    private final EmojiLoadCallback callback;

    public OwnerEmojiLoader(ZoomCustomEmojiHelper.EmojiDownloader downloader, CustomEmojiContext source,
            ZoomCustomEmojiHelper.ActivityHolder holder, EmojiLoadCallback callback) {
        super(downloader, source, holder);
        this.callback = callback;
    }
}
