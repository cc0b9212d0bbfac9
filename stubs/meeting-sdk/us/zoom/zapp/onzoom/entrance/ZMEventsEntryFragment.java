// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zapp.onzoom.entrance;

import androidx.fragment.app.Fragment;

public class ZMEventsEntryFragment extends Fragment {
}
