// Stand-in for a piece of the meeting SDK that is not served: the base of the native-to-UI listener bridges (a native handle plus a listener list).
package com.belrozo.videobox.sip.server;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ListenerBase;

public abstract class NativeListenerBase {

    private long mNativeHandler;
    private final ListenerList mListenerList = new ListenerList();

    protected abstract long nativeInit();

    protected abstract void nativeUninit();

    public long init() {
        if (!initialized()) {
            mNativeHandler = nativeInit();
        }
        return mNativeHandler;
    }

    public boolean initialized() {
        return mNativeHandler != 0;
    }

    public long getMNativeHandler() {
        return mNativeHandler;
    }

    public void setMNativeHandler(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    public ListenerList getMListenerList() {
        return mListenerList;
    }

    public void addListener(ListenerBase listener) {
        mListenerList.add(listener);
    }

    public void removeListener(ListenerBase listener) {
        mListenerList.remove(listener);
    }

    /** The registered listeners, each once, in the order they were added. */
    public static class ListenerList {
        private final List<ListenerBase> listeners = new ArrayList<>();

        public synchronized void add(ListenerBase listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public synchronized void remove(ListenerBase listener) {
            listeners.remove(listener);
        }

        public synchronized ListenerBase[] getAll() {
            return listeners.toArray(new ListenerBase[0]);
        }
    }
}
