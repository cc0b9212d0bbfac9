/*
 * Watermark view that draws whatever the parent draws and then paints a bitmap from
 * WatermarkHelper near the top-right corner of the area. Each of the four constructors rebuilds
 * the shared static paint with the app's default TextView typeface, the parent's font size and
 * text color, anti-aliasing and fill style, and then fetches the bitmap. The bitmap is read only
 * at construction, so a later change in WatermarkHelper is not picked up by a view that already
 * exists.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import us.zoom.component.businessline.meeting.render.extension.ZmWatermarkView;
import us.zoom.proguard.AppContextHolder2;
import us.zoom.proguard.WatermarkHelper;

public class ZmOldWatermarkView extends ZmWatermarkView {
    private static final String TAG = "ZmOldWatermarkView";

    /**
     * Shared by all instances, and each constructor replaces it, so every view draws with the
     * paint that the most recently built view set up.
     */
    private static TextPaint sTextPaint = new TextPaint();

    /**
     * Null when WatermarkHelper has no bitmap, in which case onDraw draws only the parent's
     * content.
     */
    private Bitmap mWatermarkBitmapForSDK = null;

    public ZmOldWatermarkView(Context context) {
        super(context);
        sTextPaint = new TextPaint();
        // The typeface is taken from a throwaway TextView on the application context, so it
        // matches that context's default text typeface.
        Typeface typeface = new TextView(AppContextHolder2.getAppContext()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);// 抗锯齿
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(AppContextHolder2.getAppContext()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);// 抗锯齿
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(AppContextHolder2.getAppContext()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);// 抗锯齿
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    public ZmOldWatermarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sTextPaint = new TextPaint();
        Typeface typeface = new TextView(AppContextHolder2.getAppContext()).getTypeface();
        sTextPaint.setTypeface(typeface);
        sTextPaint.setTextSize(FONT_SIZE_PX);
        sTextPaint.setColor(TEXT_COLOR);
        sTextPaint.setAntiAlias(true);
        sTextPaint.setStyle(Paint.Style.FILL);
        init();
    }

    private void init() {
        mWatermarkBitmapForSDK = WatermarkHelper.getInstance().getWatermarkBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save and restore around the parent's drawing undo any transform or clip it leaves on
        // the canvas, so the bitmap drawn afterwards is not shifted or cut by it.
        canvas.save();
        super.onDraw(canvas);
        canvas.restore();

        // draw the SDK watermark bitmap at the top right corner
        if (mWatermarkBitmapForSDK != null && area != null) {
            sTextPaint.setColor(TEXT_COLOR);
            // setColor also sets alpha from TEXT_COLOR, so alpha is forced back to 255 to draw the
            // bitmap fully opaque.
            sTextPaint.setAlpha(255);
            final int offset = 32;
            // For example, with the area's right edge at 1080 and a bitmap 200 wide, x = 1080 -
            // 200 - 32 = 848. The top is a fixed 32 px from the canvas top, not from the area's
            // top.
            canvas.drawBitmap(mWatermarkBitmapForSDK, area.getRight() - mWatermarkBitmapForSDK.getWidth() - offset, offset, sTextPaint);
        }
    }
}
