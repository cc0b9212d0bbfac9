// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public final class PipManager {
    private static final PipController controller = new PipController();

    private PipManager() {
    }

    public static PipController getPipController() {
        return controller;
    }

    public static class PipController {
        public boolean isShowing() {
            return false;
        }

        public void show() {
        }

        public void dismiss() {
        }
    }
}
