// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class ParamSerializer {
    private ParamSerializer() {
    }

    public static byte[] serialize(Object param) {
        return new byte[0];
    }
}
