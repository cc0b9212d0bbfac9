// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRenderUnitExtensionGroup extends RenderUnitChild {
    protected final List<RenderUnitChild> mChildren = new ArrayList<>();

    protected void addChild(RenderUnitChild child) {
        mChildren.add(child);
    }

    protected void onChildSizeChange(RenderUnitChild child, int newWidth, int newHeight, int oldWidth, int oldHeight) {
    }
}
