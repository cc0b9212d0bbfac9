// Stand-in for a piece of the meeting SDK that is not served: the video-voicemail player fragment. No video is downloaded here, so it never prepares or plays.
package us.zoom.proguard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class VideoPlayerFragment extends Fragment {

    private static final String TAG = "VideoPlayerFragment";

    /** Player events for the view that hosts the fragment. */
    public interface Listener {
        void onLoading();

        void onIsPlayingChanged(boolean isPlaying);
    }

    private Listener listener;

    public static VideoPlayerFragment find(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        return fragment instanceof VideoPlayerFragment ? (VideoPlayerFragment) fragment : null;
    }

    public static void show(FragmentManager fragmentManager, int containerId, String voicemailId,
            PbxCallHistoryItem.MediaFile mediaFile, boolean canShare, Listener listener) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.listener = listener;
        fragmentManager.beginTransaction().replace(containerId, fragment, TAG).commitAllowingStateLoss();
    }

    public static void dismiss(FragmentManager fragmentManager) {
        VideoPlayerFragment fragment = find(fragmentManager);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public boolean isPreparing() {
        return false;
    }

    public boolean isPrepared() {
        return false;
    }

    public void prepare() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(int position) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }
}
