// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.module.api.meeting;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

public interface IMeetingShareControllerHost {
    boolean isPipMode(FragmentActivity activity);

    Pair<Integer, Long> getProperShareSource(FragmentActivity activity);
}
