// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DateTimeTextView extends AppCompatTextView {
    public DateTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateTime(String date, String time) {
        setText(date + ", " + time);
    }
}
