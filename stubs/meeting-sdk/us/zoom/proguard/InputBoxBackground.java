// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Its constructor ignores its arguments, create and fromAttributes give null, and set colors are
 * only stored.
 */
public class InputBoxBackground extends GradientDrawable {
    private ColorStateList fillColor;
    private ColorStateList strokeColor;

    public InputBoxBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static InputBoxBackground create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return null;
    }

    public static InputBoxBackground fromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return null;
    }

    public void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
    }
}
