// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.clientbase.uicore;

public enum ScreenFoldMode {
    Flat,
    Tabletop,
    Book
}
