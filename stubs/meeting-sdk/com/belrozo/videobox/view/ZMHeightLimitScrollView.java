// Stand-in for a piece of the meeting SDK that is not served: a scroll view that the detail views cap in height.
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ZMHeightLimitScrollView extends ScrollView {

    public ZMHeightLimitScrollView(Context context) {
        super(context);
    }

    public ZMHeightLimitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
