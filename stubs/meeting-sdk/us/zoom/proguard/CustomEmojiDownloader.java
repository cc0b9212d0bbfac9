// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class CustomEmojiDownloader implements ZoomCustomEmojiHelper.EmojiDownloader {
    @Override
    public boolean isDownloading(String emojiKey) {
        return false;
    }

    @Override
    public void startRequest(ZoomCustomEmojiHelper.DownloadRequest request) {
    }

    @Override
    public ZoomCustomEmojiHelper.DownloadListener getOrCreateListener(String key, boolean createNew) {
        return null;
    }

    @Override
    public int getActiveCount() {
        return 0;
    }
}
