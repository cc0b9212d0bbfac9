// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public abstract class EmojiViewLoader {
    protected final ZoomCustomEmojiHelper.EmojiDownloader downloader;
    protected final CustomEmojiContext source;
    protected final ZoomCustomEmojiHelper.ActivityHolder holder;

    protected EmojiViewLoader(ZoomCustomEmojiHelper.EmojiDownloader downloader, CustomEmojiContext source,
            ZoomCustomEmojiHelper.ActivityHolder holder) {
        this.downloader = downloader;
        this.source = source;
        this.holder = holder;
    }

    public void load(String emojiKey, String placeholder) {
    }

    public void cancel() {
    }
}
