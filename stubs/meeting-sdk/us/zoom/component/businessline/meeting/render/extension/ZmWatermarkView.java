// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.component.businessline.meeting.render.extension;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import us.zoom.proguard.RenderArea;

/** The watermark drawn over a video unit; area is where the unit is drawn. */
public class ZmWatermarkView extends View {
    protected static final float FONT_SIZE_PX = 24f;
    protected static final int TEXT_COLOR = 0x66FFFFFF;
    protected static TextPaint sTextPaint;
    protected RenderArea area;

    public ZmWatermarkView(Context context) {
        super(context);
    }

    public ZmWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZmWatermarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
