// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class BaseParamHolder {
    private final BaseParam param;

    public BaseParamHolder(BaseParam param) {
        this.param = param;
    }

    public static class BaseParam {
    }
}
