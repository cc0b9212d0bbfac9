// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class TextViewEmojiLoader extends EmojiViewLoader {
    private final TextViewEmojiSlot slot;

    public TextViewEmojiLoader(ZoomCustomEmojiHelper.EmojiDownloader downloader, CustomEmojiContext source,
            ZoomCustomEmojiHelper.ActivityHolder holder, TextViewEmojiSlot slot) {
        super(downloader, source, holder);
        this.slot = slot;
    }
}
