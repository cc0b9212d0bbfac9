// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import java.util.List;

/** A piece drawn on a render unit; it knows its host unit and its group. */
public abstract class RenderUnitChild {
    protected RenderUnit mHostUnit;
    protected RenderUnitChild mParent;

    public void setParent(RenderUnitChild parent) {
        mParent = parent;
    }

    public void checkStartExtension() {
    }

    public void checkUpdateExtension() {
    }

    public void doRenderOperations(List<RenderOperation> operations) {
    }

    public int getExtensionHeight() {
        return 0;
    }

    public int getExtensionWidth() {
        return 0;
    }

    public int getLayerIndex() {
        return 0;
    }
}
