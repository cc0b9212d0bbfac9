// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfApiProvider extends ConfPromptQuerier {
    private static final ConfApiProvider instance = new ConfApiProvider();

    public static ConfApiProvider getConfApi(Object manager) {
        return instance;
    }

    public boolean isConfInstReady(ConfInstInfo confInstInfo) {
        return false;
    }
}
