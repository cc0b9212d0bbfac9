// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import us.zoom.common.render.ZmRenderOperationType;

public class RenderOperation {
    private final ZmRenderOperationType type;
    private final Object data;

    public RenderOperation(ZmRenderOperationType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ZmRenderOperationType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
