// Stand-in for a piece of the meeting SDK that is not served: an ArrayList whose range removal is open to callers.
package us.zoom.uicommon.widget.recyclerview;

import java.util.ArrayList;

public class RangeRemoveList<T> extends ArrayList<T> {

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
