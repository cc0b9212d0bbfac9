/*
 * Supplies the reaction sample view with a fixed set of six reaction emojis instead of anything
 * loaded through the base class. initEmojis ignores the Messenger argument and binds one emoji to
 * each of the six emoji view ids, in order.
 */
package com.belrozo.videobox.view.sip.sms.sticker;

import android.content.Context;
import android.util.AttributeSet;

import us.zoom.proguard.Messenger;
import us.zoom.proguard.ReactionEmojiSet;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public class ZmPhoneReactionEmojiSampleView extends ReactionEmojiSampleView {
    public ZmPhoneReactionEmojiSampleView(Context context) {
        super(context);
    }

    public ZmPhoneReactionEmojiSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmPhoneReactionEmojiSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ZmPhoneReactionEmojiSampleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initEmojis(Messenger messenger, ReactionEmojiSet reactionEmojiSet) {
        // Each call pairs a view id with a code string and the literal emoji text, so the order of
        // these calls decides which slot shows which emoji.
        addEmoji(reactionEmojiSet, R.id.emoji1, "1f44f", "\ud83d\udc4f");
        addEmoji(reactionEmojiSet, R.id.emoji2, "1f44d", "\ud83d\udc4d");
        addEmoji(reactionEmojiSet, R.id.emoji3, "1f602", "\ud83d\ude02");
        addEmoji(reactionEmojiSet, R.id.emoji4, "1f62f", "\ud83d\ude2f");
        addEmoji(reactionEmojiSet, R.id.emoji5, "2764", "\u2764\ufe0f"); //heart
        addEmoji(reactionEmojiSet, R.id.emoji6, "1f389", "\ud83c\udf89");
    }
}
