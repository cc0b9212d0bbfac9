/*
 * A process-wide singleton that caches reusable web view entries keyed by load ID, kept in
 * insertion order. cacheView stores an entry unless forceDestroyView has flagged that ID;
 * getCachedView clears the flag again. destroyView removes an entry, releases it and destroys its
 * web view. destroyAll, also triggered when a render process is gone, does this for every cached
 * key. Memory-trim callbacks touch the shared ExpiryTimer, which the reuse wrapper consults.
 */
package us.zoom.unite.reuse;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.ReusableWebViewEntry;
import us.zoom.unite.logic.IUniteLogic;

final public class ReuseWebViewPool implements ComponentCallbacks2 {

    /**
     * true means the next cacheView for that ID discards the entry and removes the flag.
     * getCachedView stores false.
     */
    private final Map<String, Boolean> keepFlags = new HashMap<>();
    // 保证有序
    private final Map<String, ReusableWebViewEntry> cache = new LinkedHashMap<>();
    private final ExpiryTimer expiry = new ExpiryTimer();

    /**
     * Alive while less than the timeout has passed since the last touch. lastTouchMillis starts at
     * 0, so before any touch isAlive is false under the default 10-minute timeout.
     */
    public static class ExpiryTimer {
        private long lastTouchMillis = 0;
        private static final long DEFAULT_TIMEOUT_MS = 10 * 60 * 1000L;
        private long timeoutMillis = DEFAULT_TIMEOUT_MS;

        private ExpiryTimer() {}

        /**
         * The value is not checked; a timeout of zero or less makes isAlive false unless the clock
         * moves backwards.
         */
        public void setTimeout(final long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public void touch() {
            lastTouchMillis = System.currentTimeMillis();
        }

        public boolean isAlive() {
            return System.currentTimeMillis() - lastTouchMillis < timeoutMillis;
        }
    }

    private ReuseWebViewPool() {

    }

    public static ReuseWebViewPool getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Example: after forceDestroyView("a"), calling cacheView("a", e) removes any old entry, drops
     * e and clears the flag, so a second cacheView("a", e) stores it.
     */
    public void cacheView(String loadID, ReusableWebViewEntry container) {
        boolean shouldNotCache = false;
        if (keepFlags.containsKey(loadID)) {
            shouldNotCache = Boolean.TRUE.equals(keepFlags.get(loadID));
        }
        // Removing before putting moves a re-cached ID to the end of the insertion order, because
        // a LinkedHashMap keeps the original position when put replaces an existing key.
        cache.remove(loadID);
        if (shouldNotCache) {
            keepFlags.remove(loadID);
        } else {
            cache.put(loadID, container);
        }
    }

    public ExpiryTimer getExpiry() {
        return expiry;
    }

    public ReusableWebViewEntry getCachedView(String loadID) {
        // Marks the ID as not force-destroyed, so a later cacheView will store it.
        keepFlags.put(loadID, false);
        return cache.get(loadID);
    }

    public void removeView(String loadID) {
        cache.remove(loadID);
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // Only these five levels touch the timer; TRIM_MEMORY_UI_HIDDEN and any other level leave
        // it unchanged.
        if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL ||
                level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE ||
                level == TRIM_MEMORY_COMPLETE) {
            expiry.touch();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void destroyView(String loadID) {
        ReusableWebViewEntry c = cache.remove(loadID);
        // An unknown ID is a no-op.
        if (c == null) return;

        // The entry is released before its web view is destroyed.
        c.release();

        final ZmSafeWebView webView = c.getWrapper().getWebView();
        if (webView == null) return;

        webView.safeDestroy();

    }

    public ReusableWebViewEntry peekView(String loadID) {
        return cache.get(loadID);
    }

    public void destroyAll() {
        this.keepFlags.clear();
        // destroyView removes from the cache, so iterate over a copy of the keys
        for (String key : new ArrayList<>(cache.keySet())) {
            destroyView(key);
        }
    }

    public void forceDestroyView(String loadID) {
        // The flag is set before destroying, so a later cacheView for this ID discards the entry
        // instead of caching it.
        this.keepFlags.put(loadID, true);
        destroyView(loadID);
    }

    public void onRenderProcessGone(IUniteLogic logic, WebView view, RenderProcessGoneDetail detail) {
        // 缓存清除
        // Entries are released and their web views destroyed.
        destroyAll();
    }

    /**
     * The holder class gives lazy, thread-safe creation of the singleton through Java class
     * initialization.
     */
    private static class InstanceHolder {
        private static final ReuseWebViewPool INSTANCE = new ReuseWebViewPool();
    }
}
