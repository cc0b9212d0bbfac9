// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

public interface IStartConfrence {
    int startConfrence(Context context);
}
