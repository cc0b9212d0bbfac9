// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ColorResolver {
    private String name;
    private String key;

    public ColorResolver() {
    }

    public ColorResolver(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public ColorStateList getColorStateList(Context context, int resId) {
        return getColorStateList(context, resId, context.getTheme());
    }

    public ColorStateList getColorStateList(Context context, int resId, Resources.Theme theme) {
        return context.getResources().getColorStateList(resId, theme);
    }

    public Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
        return context.getResources().getDrawable(resId, theme);
    }

    public int resolveColor(Context context, int resId) {
        return context.getResources().getColor(resId, context.getTheme());
    }

    public int resolveColorAttr(Context context, TypedArray array, int index, int defaultColorRes) {
        return array.getColor(index, resolveColor(context, defaultColorRes));
    }

    public ColorStateList resolve(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    public ColorStateList obtainColorStateList(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    public ColorStateList resolveColorStateList(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    /**
     * Returns a fixed 0 in this stub, and the name and key set by the constructor are never read.
     */
    public int getColor() {
        return 0;
    }
}
