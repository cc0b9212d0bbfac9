// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.blbase.blcore;

public enum IZmBusinessLine {
    Platform("platform"),
    Meeting("conf"),
    Clips("zclips");

    public final String processExtName;

    IZmBusinessLine(String processExtName) {
        this.processExtName = processExtName;
    }
}
