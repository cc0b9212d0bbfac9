// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView;
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;

public final class BottomSheetDialogBinding {
    private final ZMPrismLinearLayout root;
    public final ZMPrismBottomSheetDragHandleView dragHandleView;
    public final ZMPrismFullScreenDialogToolbar toolBar;
    public final ZMPrismFrameLayout contentContainer;

    private BottomSheetDialogBinding(Context context) {
        root = new ZMPrismLinearLayout(context);
        root.setOrientation(ZMPrismLinearLayout.VERTICAL);
        dragHandleView = new ZMPrismBottomSheetDragHandleView(context);
        toolBar = new ZMPrismFullScreenDialogToolbar(context);
        contentContainer = new ZMPrismFrameLayout(context);
        root.addView(dragHandleView);
        root.addView(toolBar);
        root.addView(contentContainer);
    }

    public ZMPrismLinearLayout getRoot() {
        return root;
    }

    /**
     * Only the inflater's context is used in this stub: the drag handle, toolbar and content
     * container are built in code with default attributes and stacked vertically in that order.
     */
    public static BottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return new BottomSheetDialogBinding(inflater.getContext());
    }
}
