// Stand-in for a piece of the meeting SDK that is not served: the meeting module's service interface, with the calls the whiteboard makes.
package us.zoom.module.api.meeting;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IZmMeetingService {

    void returnToConf(Activity activity);

    boolean exportWhiteboardFileBySDK(Fragment fragment);
}
