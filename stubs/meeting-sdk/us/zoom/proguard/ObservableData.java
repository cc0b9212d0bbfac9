// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ObservableData<T> {
    private T value;

    public void setValue(T value) {
        this.value = value;
    }
}
