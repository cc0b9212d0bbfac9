// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.onzoom;

import androidx.lifecycle.ViewModel;

public class EventsViewModel extends ViewModel {
    public void emitRefresh(Object refresh) {
    }
}
