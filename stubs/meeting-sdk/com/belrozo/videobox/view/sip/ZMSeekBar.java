// Stand-in for a piece of the meeting SDK that is not served: the voicemail player's seek bar; it reports progress changes and the settled position to its listener.
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class ZMSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(ZMSeekBar seekBar, int progress, float progressFloat);

        void onProgressSettled(ZMSeekBar seekBar, int progress, float progressFloat);

        void onProgressActionUp(ZMSeekBar seekBar, int progress, float progressFloat);
    }

    public ZMSeekBar(Context context) {
        super(context);
    }

    public ZMSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(final OnProgressChangedListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(ZMSeekBar.this, progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onProgressActionUp(ZMSeekBar.this, getProgress(), getProgress());
                listener.onProgressSettled(ZMSeekBar.this, getProgress(), getProgress());
            }
        });
    }

    public void setmMax(float max) {
        setMax((int) max);
    }
}
