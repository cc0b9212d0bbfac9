// Stand-in for a piece of the meeting SDK that is not served: the row of sample reaction emoji; each slot is a TextView found by its id.
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.proguard.Messenger;
import us.zoom.proguard.ReactionEmojiSet;

public class ReactionEmojiSampleView extends LinearLayout {

    public ReactionEmojiSampleView(Context context) {
        super(context);
    }

    public ReactionEmojiSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionEmojiSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReactionEmojiSampleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initEmojis(Messenger messenger, ReactionEmojiSet reactionEmojiSet) {
    }

    protected void addEmoji(ReactionEmojiSet reactionEmojiSet, int viewId, String key, String text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setTag(key);
        }
    }
}
