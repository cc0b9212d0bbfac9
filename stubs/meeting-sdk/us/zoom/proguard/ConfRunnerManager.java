// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfRunnerManager {
    private static final ConfRunnerManager instance = new ConfRunnerManager();

    public static ConfRunnerManager getInstance() {
        return instance;
    }

    public void stopTask(int taskId) {
    }

    public void clearTask(int taskId) {
    }
}
