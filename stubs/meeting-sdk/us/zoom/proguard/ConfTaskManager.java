// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

public class ConfTaskManager {
    private static final ConfTaskManager instance = new ConfTaskManager();
    private int defaultTaskId;

    public static ConfTaskManager getInstance() {
        return instance;
    }

    public void setDefaultTaskId(int taskId) {
        defaultTaskId = taskId;
    }
}
