// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class ImageViewEmojiLoader extends EmojiViewLoader {
    private final ImageViewEmojiSlot slot;
    private ZoomCustomEmojiHelper.DownloadCallback callback;

    public ImageViewEmojiLoader(ZoomCustomEmojiHelper.EmojiDownloader downloader, CustomEmojiContext source,
            ZoomCustomEmojiHelper.ActivityHolder holder, ImageViewEmojiSlot slot) {
        super(downloader, source, holder);
        this.slot = slot;
    }

    public void setCallback(ZoomCustomEmojiHelper.DownloadCallback callback) {
        this.callback = callback;
    }
}
