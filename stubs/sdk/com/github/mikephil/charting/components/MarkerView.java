// Small replacement for MPAndroidChart's MarkerView: a view inflated from a layout that LineChart
// draws above the point a tap selected, written for this project. ui/components/iconSwitch/
// GraphMarkerView extends it and fills its views in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends FrameLayout {

    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** The chart whose bounds keep the marker on screen. */
    public void setChartView(LineChart chart) {
        this.chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    /** Called before each draw with the selected entry; subclasses put its texts in their views. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /**
     * Measures the marker and draws it centred above (px, py). It is kept inside the chart's
     * width and goes below the point when there is no room above it.
     */
    public void draw(Canvas canvas, float px, float py) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        layout(0, 0, w, h);
        float gap = 4 * getResources().getDisplayMetrics().density;
        float left = px - w / 2f;
        float top = py - h - gap;
        if (chartView != null) {
            left = Math.max(0f, Math.min(left, chartView.getWidth() - w));
        }
        if (top < 0f) {
            top = py + gap;
        }
        int save = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
