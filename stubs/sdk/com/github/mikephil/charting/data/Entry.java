// Small replacement for MPAndroidChart's Entry: one chart point (x, y) with an optional payload,
// written for this project. It stays open because model/MDEntry extends it.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The payload given to the constructor, for markers that show more than the value. */
    public Object getData() {
        return data;
    }
}
