/*
 * Makes a preview surface fill its parent without distortion, like a center-crop. The view is
 * enlarged to the preview's aspect ratio and the overflow is pushed equally past both edges.
 * setPreViewSize works out the target size and insets from the current measured size, then
 * requests layout. onMeasure reports the enlarged size, and layout widens the bounds by the
 * insets. Before the view is measured, both sizes are 0: the computation then leaves every
 * override at 0, and measuring falls back to the default.
 */
package us.zoom.libtools.model.zxing.client.android;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;

import us.zoom.proguard.Logger2;

public class CenterCropSurfaceView extends SurfaceView {
    private static final String TAG = "CenterCropSurfaceView";
    /**
     * Target measured sizes, where 0 means no override; onMeasure uses them only when both are
     * positive.
     */
    private double scaledHeight = 0.0d;
    private double scaledWidth = 0.0d;
    /**
     * Half the overflow on each axis; layout moves every edge outward by this amount, truncated to
     * int, so the enlarged content stays centered.
     */
    private double insetX = 0.0d;
    private double insetY = 0.0d;

    public CenterCropSurfaceView(Context context) {
        super(context);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        int offsetX = (int) this.insetX;
        int offsetY = (int) this.insetY;
        super.layout(left - offsetX, top - offsetY, right + offsetX, bottom + offsetY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.scaledWidth <= 0.0d || this.scaledHeight <= 0.0d) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension((int) this.scaledWidth, (int) this.scaledHeight);
        }
    }

    /**
     * Enlarges the view to the preview's aspect ratio and centers it with negative insets.
     */
    public void setPreViewSize(Point point) {
        if (point != null && point.x > 0 && point.y > 0) {
            double aspectRatio;
            // The ratio is always the long side over the short side (at least 1), whatever the
            // preview's orientation; 1920x1080 and 1080x1920 both give about 1.78.
            if (point.x < point.y) {
                aspectRatio = (double) point.y / point.x;
            } else {
                aspectRatio = (double) point.x / point.y;
            }
            try {
                int measuredWidth = getMeasuredWidth();
                int measuredHeight = getMeasuredHeight();
                // Resets everything so that a previous preview size leaves no stale override or
                // inset.
                this.scaledWidth = 0.0d;
                this.scaledHeight = 0.0d;
                this.insetX = 0.0d;
                this.insetY = 0.0d;
                // Portrait view. Example: a 1080x1920 view (ratio 1.78) with a preview ratio of
                // 2.0 gives newHeight 2160 and insetY 120. A preview ratio of 1.5 gives newWidth
                // 1280 and insetX 100 instead.
                if (measuredWidth < measuredHeight) {
                    double viewHeight = measuredHeight;
                    double viewWidth = measuredWidth;
                    if (aspectRatio > viewHeight / viewWidth) {
                        double newHeight = viewWidth * aspectRatio;
                        this.scaledHeight = newHeight;
                        this.insetY = (newHeight - viewHeight) / 2.0d;
                    } else {
                        double newWidth = viewHeight / aspectRatio;
                        this.scaledWidth = newWidth;
                        this.insetX = (newWidth - viewWidth) / 2.0d;
                    }
                } else {
                    // A landscape or square view is handled the same way, with the preview's long
                    // side laid along the view's width.
                    double viewWidth = measuredWidth;
                    double viewHeight = measuredHeight;
                    if (aspectRatio > viewWidth / viewHeight) {
                        double newWidth = aspectRatio * viewHeight;
                        this.scaledWidth = newWidth;
                        this.insetX = (newWidth - viewWidth) / 2.0d;
                    } else {
                        double newHeight = viewWidth / aspectRatio;
                        this.scaledHeight = newHeight;
                        this.insetY = (newHeight - viewHeight) / 2.0d;
                    }
                }
                // Triggers a new measure and layout pass so the new values take effect.
                requestLayout();
            } catch (Exception e) {
                Logger2.log(TAG, "setPreViewSize failed", e);
            }
        }
    }

    public CenterCropSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CenterCropSurfaceView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
