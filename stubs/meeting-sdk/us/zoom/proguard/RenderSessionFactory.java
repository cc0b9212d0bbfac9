// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class RenderSessionFactory {
    private RenderSessionFactory() {
    }

    public static long create(Object manager) {
        return 0L;
    }
}
