// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    private final CopyOnWriteArrayList<ListenerBase> listeners = new CopyOnWriteArrayList<>();

    public void add(ListenerBase listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(ListenerBase listener) {
        listeners.remove(listener);
    }

    public ListenerBase[] getAll() {
        return listeners.toArray(new ListenerBase[0]);
    }
}
