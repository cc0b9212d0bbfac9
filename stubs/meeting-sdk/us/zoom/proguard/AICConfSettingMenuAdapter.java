// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class AICConfSettingMenuAdapter<T> {
    private final Context context;
    private final List<T> items = new ArrayList<>();

    public AICConfSettingMenuAdapter(Context context) {
        this.context = context;
    }

    protected abstract String getChatAppShortCutPicture(Object icon);

    public void add(T item) {
        items.add(item);
    }
}
