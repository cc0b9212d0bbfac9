// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.uicommon.fragment;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.LazyLoadable;

public abstract class ZMILazyLoadFragment extends Fragment implements LazyLoadable {
}
