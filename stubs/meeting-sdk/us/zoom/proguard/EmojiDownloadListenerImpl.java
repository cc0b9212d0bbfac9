// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

public class EmojiDownloadListenerImpl implements ZoomCustomEmojiHelper.DownloadListener {
    private final List<EmojiLoadCallback> callbacks = new ArrayList<>();

    @Override
    public void onStart(String key) {
    }

    @Override
    public void onProgress(String key, int progress) {
    }

    @Override
    public void onComplete(String key, String filePath) {
    }

    @Override
    public void removeCallback(EmojiLoadCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void addCallback(EmojiLoadCallback callback) {
        callbacks.add(callback);
    }
}
