// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.dataflow;

import androidx.fragment.app.Fragment;

public abstract class MMFragmentModule {
    public void initialize(Fragment fragment, MMViewOwner owner) {
    }
}
