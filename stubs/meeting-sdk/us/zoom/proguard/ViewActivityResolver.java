// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class ViewActivityResolver {
    public static FragmentActivity getFragmentActivity(View view) {
        return ViewUtils.getFragmentActivity(view);
    }
}
