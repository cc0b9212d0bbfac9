/*
 * Static one-line wrappers that build, cast or assign framework media-session, pixel-copy,
 * accessibility and input types for their callers.
 */
package androidx.tracing;

import android.media.session.MediaSessionManager;
import android.view.PixelCopy;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

/* Small helpers that keep references to newer framework APIs out of their callers. */
public final class NewerApiHelpers {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The cast throws ClassCastException when obj is not a listener, while a null obj comes back
     * as null.
     */
    public static PixelCopy.OnPixelCopyFinishedListener asPixelCopyFinishedListener(Object obj) {
        return (PixelCopy.OnPixelCopyFinishedListener) obj;
    }

    /**
     * The raw Map is handed to the constructor without any type checks.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through the
     * field.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
