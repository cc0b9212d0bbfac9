// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

public abstract class BaseModuleService {
    protected Fragment getAppFragment() {
        return null;
    }
}
