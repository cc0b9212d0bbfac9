// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import us.zoom.hybrid.protos.ZmHybridProtos;

public class UniteWebViewModel extends ViewModel {
    public final MutableLiveData<String> jsMessageData = new MutableLiveData<>();
    public final EventData<ZmHybridProtos.NavigateParam> navigateEvent = new EventData<>();
    public final EventData<ZmHybridProtos.NavigateParamWithDomains> navigateWithDomainsEvent = new EventData<>();
    public final EventData<String> reloadEvent = new EventData<>();
    public final EventData<ZmHybridProtos.LocalPathInfo> localPathEvent = new EventData<>();
    private UniteWebBridge bridge;

    public void setBridge(UniteWebBridge bridge) {
        this.bridge = bridge;
    }

    public static class EventData<T> {
        public void observeEvent(LifecycleOwner owner, Observer<T> observer) {
        }
    }
}
