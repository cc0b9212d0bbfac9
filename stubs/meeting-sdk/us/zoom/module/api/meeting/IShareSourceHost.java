// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.module.api.meeting;

import androidx.fragment.app.FragmentActivity;

public interface IShareSourceHost {
    boolean isPip(FragmentActivity activity);

    boolean isInAnnotationMode();

    void returnToConfByIntegrationActivity(FragmentActivity activity);

    void refreshMultiShareLabel(FragmentActivity activity);

    void showTipForShareDisabledByBarrier(FragmentActivity activity);

    void showNewNoramalShareTip(FragmentActivity activity, String screenName);
}
