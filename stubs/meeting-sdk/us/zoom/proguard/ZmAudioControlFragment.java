// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard;

import androidx.fragment.app.Fragment;

public class ZmAudioControlFragment extends Fragment implements AudioControlHandler {
    @Override
    public void setMuted(boolean muted) {
    }
}
