// Stand-in for a piece of the meeting SDK that is not served: the chat input with its emoji and sticker panels. It inflates its layout on creation; the panels a layout lacks stay null.
package us.zoom.zmsg.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import us.zoom.proguard.Messenger;
import us.zoom.proguard.NavContext;

public class StickerInputView extends LinearLayout {

    protected final Messenger messenger;
    protected final NavContext navContext;
    protected final KeyboardHelper keyboardHelper = new KeyboardHelper();
    protected View stickerPanel;
    protected View emojiButton;
    protected View emojiContainer;
    protected View inputContainer;
    protected boolean inputHidden;
    protected boolean selectedEmojisEnabled;
    protected boolean isEditing;
    protected boolean isLocked;
    protected int layoutMode;
    protected int defaultHeight;

    public StickerInputView(Messenger messenger, NavContext navContext, Context context) {
        this(messenger, navContext, context, null);
    }

    public StickerInputView(Messenger messenger, NavContext navContext, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.messenger = messenger;
        this.navContext = navContext;
        setOrientation(VERTICAL);
        inflateLayout();
    }

    protected void inflateLayout() {
    }

    protected void showEmojiPanel() {
    }

    protected void refreshPanelState(boolean animate) {
    }

    /** Tracks the soft keyboard's height; none is measured here. */
    public static class KeyboardHelper {
        private int keyboardHeight;

        public int getKeyboardHeight() {
            return keyboardHeight;
        }
    }
}
