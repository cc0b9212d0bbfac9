// Stand-in for a piece of the meeting SDK that is not served: the handle of one observer subscribed to an event stream.
package us.zoom.proguard;

import androidx.lifecycle.Observer;

public class SubscriptionHandle<T> {

    private final Observer<T> observer;

    public SubscriptionHandle(Observer<T> observer) {
        this.observer = observer;
    }

    public Observer<T> getObserver() {
        return observer;
    }
}
