// Stand-in for a piece of the meeting SDK that is not served: the row of voicemail topic chips; each topic shows its name.
package com.belrozo.videobox.view.sip.voicemail.prioritization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.ptapp.PhoneProtos;

public class PBXVoicemailTopicFlowLayout extends LinearLayout {

    public PBXVoicemailTopicFlowLayout(Context context) {
        super(context);
    }

    public PBXVoicemailTopicFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTopic(PhoneProtos.CmmSIPCallVoicemailIntentProto intent, View.OnClickListener listener) {
        if (intent == null) {
            return;
        }
        TextView chip = new TextView(getContext());
        chip.setText(intent.getName());
        chip.setOnClickListener(listener);
        addView(chip);
    }

    public boolean isTopicsEmpty() {
        return getChildCount() == 0;
    }
}
