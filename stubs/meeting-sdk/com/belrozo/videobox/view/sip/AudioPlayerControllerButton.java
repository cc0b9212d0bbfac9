// Stand-in for a piece of the meeting SDK that is not served: the play/pause button of the voicemail player, with its idle, loading and playing states.
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AudioPlayerControllerButton extends AppCompatImageView {

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_PLAYING = 2;

    private int state = STATE_IDLE;

    public AudioPlayerControllerButton(Context context) {
        super(context);
        applyState();
    }

    public AudioPlayerControllerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyState();
    }

    public void setIdleState() {
        state = STATE_IDLE;
        applyState();
    }

    public void setLoadingState() {
        state = STATE_LOADING;
        applyState();
    }

    public void setPlayingState() {
        state = STATE_PLAYING;
        applyState();
    }

    private void applyState() {
        setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        setAlpha(state == STATE_LOADING ? 0.5f : 1f);
    }
}
