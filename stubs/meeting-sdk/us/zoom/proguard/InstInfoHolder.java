// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

/** The launched meeting's command line and process ids. */
public class InstInfoHolder {
    private String commandLine;
    private int ptPid = -1;
    private int meetingPid = -1;

    public void setCommandLine(String commandLine) {
        this.commandLine = commandLine;
    }

    public String getCommandLine() {
        return commandLine;
    }

    public void setPtPid(int pid) {
        ptPid = pid;
    }

    public int getPtPid() {
        return ptPid;
    }

    public void setMeetingPid(int pid) {
        meetingPid = pid;
    }

    public int getMeetingPid() {
        return meetingPid;
    }

    public boolean isRunning() {
        return meetingPid > 0;
    }
}
