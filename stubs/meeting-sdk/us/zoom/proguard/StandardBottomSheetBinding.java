// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView;
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar;

public final class StandardBottomSheetBinding {
    public final ZMPrismBottomSheetDragHandleView dragHandleView;
    public final ZMPrismFullScreenDialogToolbar toolBar;

    private StandardBottomSheetBinding(ViewGroup parent) {
        dragHandleView = new ZMPrismBottomSheetDragHandleView(parent.getContext());
        toolBar = new ZMPrismFullScreenDialogToolbar(parent.getContext());
        parent.addView(dragHandleView);
        parent.addView(toolBar);
    }

    public static StandardBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new StandardBottomSheetBinding(parent);
    }
}
