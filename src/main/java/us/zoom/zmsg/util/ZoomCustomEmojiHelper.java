/*
 * Loads custom emoji into text views, image views and lifecycle owners, using one shared
 * downloader and a cache directory chosen per signed-in user. A holder-class singleton keeps the
 * cache path, the downloader and a map from lifecycle owners to ActivityHolder observers. Each
 * load method finds or builds a loader for its target and passes it the downloader and the owner's
 * holder. DownloadRequest.prepareDownload walks a fixed sequence of checks to decide whether a
 * fetch is needed and returns a numeric result code. When an owner is destroyed, its holder drops
 * its own map entry and notifies the listeners registered on it.
 */
package us.zoom.zmsg.util;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.cmmlib.AppUtil;
import com.belrozo.videobox.emoji.EmojiRegistry;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import us.zoom.proguard.CustomEmojiContext;
import us.zoom.proguard.CustomEmojiDownloader;
import us.zoom.proguard.EmojiDownloadListenerImpl;
import us.zoom.proguard.EmojiFileNames;
import us.zoom.proguard.EmojiLoadCallback;
import us.zoom.proguard.EmojiViewLoader;
import us.zoom.proguard.HolderDestroyListener;
import us.zoom.proguard.ImageViewEmojiLoader;
import us.zoom.proguard.ImageViewEmojiSlot;
import us.zoom.proguard.LocalFileChecker;
import us.zoom.proguard.OwnerEmojiLoader;
import us.zoom.proguard.SafeStrings;
import us.zoom.proguard.SessionInfo;
import us.zoom.proguard.TextViewEmojiLoader;
import us.zoom.proguard.TextViewEmojiSlot;
import us.zoom.proguard.ViewActivityResolver;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;

public final class ZoomCustomEmojiHelper {

    private final String cachePath;
    private final EmojiDownloader downloader;
    /**
     * Keyed by lifecycle owner so that every loader bound to the same activity shares one holder;
     * entries leave the map only in ActivityHolder.onDestroy, and the map has no synchronization.
     */
    private final Map<LifecycleOwner, ActivityHolder> activityHolders = new HashMap<>();

    public interface EmojiDownloader {
        boolean isDownloading(String emojiKey);
        void startRequest(DownloadRequest request);
        DownloadListener getOrCreateListener(String key, boolean createNew);
        int getActiveCount();
    }

    public static class DownloadRequest {
        public final String emojiKey;
        public final String filePath;
        public final String url;
        public final DownloadSource fileSource;
        /**
         * Each request owns its own listener, and callbacks added through addCallback are attached
         * to it.
         */
        public final DownloadListener listener = new EmojiDownloadListenerImpl();

        public DownloadRequest(DownloadSource source, String key, String url) {
            this.fileSource = source;
            this.emojiKey = key;
            this.url = url;
            // Reading Singletons here creates the singleton if it does not exist yet, so the cache
            // directory is in place before the path is used.
            this.filePath = Singletons.instance.cachePath + File.separator + EmojiFileNames.fromKey(key);
        }

        public DownloadRequest addCallback(EmojiLoadCallback callback) {
            listener.addCallback(callback);
            return this;
        }

        /**
         * Checks run in order and the first match wins: 3 for a key EmojiRegistry already knows, 2
         * when the file is downloaded and present on disk, 1 when the downloader or the file
         * reports a download in progress, 6 when 40 or more downloads are active, and otherwise
         * the code from fetchCode.
         */
        public DownloadResult prepareDownload() {
            if (EmojiRegistry.isKnownEmoji(emojiKey)) {
                return new DownloadResult(3);
            }
            ZoomFile file = fileSource.getZoomFile();
            if (file != null && file.isFileDownloaded()) {
                String localPath = file.getLocalPath();
                if (localPath != null && LocalFileChecker.exists(localPath)) {
                    return new DownloadResult(2);
                }
            }
            // onStart fires only after the two local-file exits, so it also fires on the paths
            // that go on to return 1 or 6.
            listener.onStart(emojiKey);
            ZoomCustomEmojiHelper helper = Singletons.instance;
            if (helper.downloader.isDownloading(emojiKey)) {
                return new DownloadResult(1);
            }
            if (file != null && file.isFileDownloading()) {
                return new DownloadResult(1);
            }
            // Too many downloads already running
            if (helper.downloader.getActiveCount() >= 40) {
                return new DownloadResult(6);
            }
            ZMsgProtos.RequestIdResponse ridResponse = fileSource.fetchRequestId();
            String rid = ridResponse != null ? ridResponse.getRequestId() : null;
            // A missing response is passed on to fetchCode as code -1 with a null request id.
            int code = ridResponse != null ? ridResponse.getCode() : -1;
            int result = fileSource.fetchCode(emojiKey, code);
            return new DownloadResult(result, rid);
        }
    }

    public static class DownloadResult {
        public final int resultCode;
        public final String requestId;

        public DownloadResult(int code, String rid) {
            this.resultCode = code;
            this.requestId = rid;
        }

        public DownloadResult(int code) {
            this.resultCode = code;
            this.requestId = null;
        }
    }

    public interface DownloadListener {
        void onStart(String key);
        void onProgress(String key, int progress);
        void onComplete(String key, String filePath);
        void removeCallback(EmojiLoadCallback callback);
        void addCallback(EmojiLoadCallback callback);
    }

    /**
     * Instances are created on first access to this nested class. fallbackHolder is shared by
     * every call whose owner resolves to null and is not added to any lifecycle here.
     */
    private static final class Singletons {
        static final ZoomCustomEmojiHelper instance = new ZoomCustomEmojiHelper();
        static final ActivityHolder fallbackHolder = new ActivityHolder();
    }

    public static class ActivityHolder implements DefaultLifecycleObserver {
        private final HashSet<HolderDestroyListener> observers = new HashSet<>();

        private ActivityHolder() {}

        public void addObserver(HolderDestroyListener observer) {
            observers.add(observer);
        }

        public void removeObserver(HolderDestroyListener observer) {
            observers.remove(observer);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            // The holder removes its own map entry first, so a later load for the same owner would
            // build a fresh holder; it then tells each registered listener.
            Singletons.instance.activityHolders.remove(owner);
            for (HolderDestroyListener observer : observers) {
                observer.onDestroy();
            }
        }
    }

    public interface DownloadSource {
        ZoomFile getZoomFile();
        boolean isAvailable();
        ZMsgProtos.RequestIdResponse fetchRequestId();
        int fetchCode(String key, int resultCode);
    }

    public interface DownloadCallback {
        default void onSameRequest() {}
        void onSuccess(String filePath);
        void onError(int errorCode);
    }

    private ZoomCustomEmojiHelper() {
        this.downloader = new CustomEmojiDownloader();
        File dir = new File(AppUtil.getCachePath(), getCacheSubdir());
        this.cachePath = dir.getAbsolutePath();
        // The directory is created on first use, so later downloads can write into cachePath
        // directly.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Uses the part after the first colon of the user identity. For example, "abc:123" gives
     * "custom_emoji_123" and "a:b:c" gives "custom_emoji_b". "abc:" gives "custom_emoji", because
     * split drops trailing empty strings and leaves one part.
     */
    public static String getCacheSubdir() {
        String currentUserEmail = SafeStrings.toNonNullString(SessionInfo.getUserIdentity());
        if (currentUserEmail.contains(":")) {
            String[] parts = currentUserEmail.split(":");
            if (parts.length >= 2) {
                return "custom_emoji_" + parts[1];
            }
        }
        return "custom_emoji";
    }

    public static String getCachePath() {
        return Singletons.instance.cachePath;
    }

    /**
     * Cancels any running loader and empties the slot, so the next image load for this view builds
     * a new loader.
     */
    public static void clearEmoji(ImageView imageView) {
        ImageViewEmojiSlot sot = new ImageViewEmojiSlot(imageView);
        ImageViewEmojiLoader worker = sot.getLoader();
        if (worker != null) {
            worker.cancel();
        }
        sot.setLoader((EmojiViewLoader) null);
    }

    public static void loadEmojiText(CustomEmojiContext source, TextView textView) {
        TextViewEmojiSlot sot = new TextViewEmojiSlot(textView);
        // A view that already has a loader keeps it, so the source passed on a later call is not
        // used for that view.
        if (sot.getLoader() == null) {
            FragmentActivity activity = ViewActivityResolver.getFragmentActivity(textView);
            TextViewEmojiLoader worker = new TextViewEmojiLoader(
                Singletons.instance.downloader,
                source,
                getActivityHolder(activity),
                sot
            );
            sot.setLoader(worker);
        }
    }

    public static void loadEmojiEditText(CustomEmojiContext source, EditText editText, CharSequence placeholder) {
        // EditText is a TextView, so it takes the same slot-and-loader path.
        loadEmojiText(source, editText);
    }

    public static void loadEmojiImage(CustomEmojiContext source, ImageView imageView, String emojiKey) {
        loadEmojiImageWithCallback(source, imageView, emojiKey, null);
    }

    public static void loadEmojiImageWithCallback(CustomEmojiContext source, ImageView imageView, String emojiKey, DownloadCallback callback) {
        ImageViewEmojiSlot sot = new ImageViewEmojiSlot(imageView);
        ImageViewEmojiLoader worker = sot.getLoader();
        // The loader is built once per view and reused afterwards; later calls only change its
        // callback and the key.
        if (worker == null) {
            FragmentActivity activity = ViewActivityResolver.getFragmentActivity(imageView);
            worker = new ImageViewEmojiLoader(
                Singletons.instance.downloader,
                source,
                getActivityHolder(activity),
                sot
            );
            sot.setLoader(worker);
        }
        // The callback is replaced on every call, and null clears whatever callback the previous
        // call set.
        worker.setCallback(callback);
        worker.load(emojiKey, "");
    }

    public static void loadEmojiForOwner(CustomEmojiContext source, LifecycleOwner owner, String emojiKey, EmojiLoadCallback callback) {
        // A new loader is built for every call and is not stored, so repeated calls for one owner
        // each start their own load.
        OwnerEmojiLoader downloader = new OwnerEmojiLoader(
            Singletons.instance.downloader,
            source,
            getActivityHolder(owner),
            callback
        );
        downloader.load(emojiKey, "");
    }

    /**
     * A null owner, including a view with no resolvable FragmentActivity, gets the shared fallback
     * holder.
     */
    private static ActivityHolder getActivityHolder(LifecycleOwner owner) {
        if (owner != null) {
            ActivityHolder holder = Singletons.instance.activityHolders.get(owner);
            if (holder == null) {
                // The lifecycle observer is added only when the holder is new, so an owner is
                // registered once. The put runs on both branches and rewrites an existing entry
                // unchanged.
                holder = new ActivityHolder();
                owner.getLifecycle().addObserver(holder);
            }
            Singletons.instance.activityHolders.put(owner, holder);
            return holder;
        }
        return Singletons.fallbackHolder;
    }
}
