// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;

public interface PageHost {
    FragmentActivity getAttachedActivity();

    void requestClosePage(Object param);

    default void back() {
    }
}
