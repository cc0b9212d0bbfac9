// Stand-in for a piece of the meeting SDK that is not served: the presence dot of a chat contact. No presence is known here, so it shows none.
package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class PresenceStateView extends AppCompatImageView {

    private ZmBuddyMetaInfo buddy;

    public PresenceStateView(Context context) {
        super(context);
    }

    public PresenceStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(ZmBuddyMetaInfo buddy) {
        this.buddy = buddy;
    }

    public void refresh() {
        setImageDrawable(null);
    }
}
