// Small replacement for MPAndroidChart's LineChart, written for this project: a View that draws
// the lines of its LineData in onDraw (y labels and grid on the left, x labels below, a line
// through the entries of each data set with a circle on each point, optional value texts and a
// legend). The x axis can be zoomed (zoom, zoomOut, pinch) and scrolled by dragging; a tap selects
// the nearest point and shows the marker above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {

    /** Factor of one zoomOut() step. */
    private static final float ZOOM_OUT_FACTOR = 0.7f;
    private static final int Y_LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();

    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraBottomOffset;

    /** Horizontal zoom, at least 1: the visible x range is the full range divided by it. */
    private float zoomX = 1f;
    /** X value at the left edge of the plot; clamped into the x range when drawn. */
    private float viewLeftX = Float.NEGATIVE_INFINITY;

    // Layout of the last draw, used to turn touches into values.
    private final RectF content = new RectF();
    private float drawnMinX;
    private float drawnVisibleX = 1f;
    private float drawnMinY;
    private float drawnMaxY = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        // No double-tap zoom is handled here, unlike MPAndroidChart, where double-tap zooming is
        // on by default.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Mostly vertical drags are left to a scrolling parent.
                return Math.abs(distanceX) >= Math.abs(distanceY) && scrollBy(distanceX);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (highlightPerTapEnabled) {
                    highlightNearest(e.getX(), e.getY());
                }
                performClick();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float fraction = content.width() > 0f ? (detector.getFocusX() - content.left) / content.width() : 0.5f;
                zoomAround(detector.getScaleFactor(), fraction);
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is kept here but never drawn, while MPAndroidChart writes its text in the
     * bottom right corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Removes the data; the chart is empty until new data is set. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Recomputes the data bounds after the entries changed. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Switches pinch zooming by the user; zoom() calls still apply. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Extra space below the x labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** Scrolls so that xValue is at the left edge of the plot (as far as the range allows). */
    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    /**
     * Multiplies the horizontal zoom by scaleX, keeping the value at pixel x in place. The zoom
     * never goes below 1 (the whole range); the y axis is not zoomed.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only scaleX and x are used here; scaleY and y are ignored, whereas MPAndroidChart also
        // zooms the y axis by scaleY around y.
        float fraction = content.width() > 0f ? (x - content.left) / content.width() : 0f;
        zoomAround(scaleX, fraction);
        invalidate();
    }

    /** One zoom-out step around the centre. */
    public void zoomOut() {
        zoomAround(ZOOM_OUT_FACTOR, 0.5f);
        invalidate();
    }

    private void zoomAround(float factor, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        float newZoom = Math.max(1f, zoomX * factor);
        if (data != null && content.width() > 0f) {
            float[] range = xRange();
            float oldVisible = (range[1] - range[0]) / zoomX;
            float left = clampLeft(viewLeftX, range, oldVisible);
            float anchor = left + fraction * oldVisible;
            viewLeftX = anchor - fraction * (range[1] - range[0]) / newZoom;
        }
        zoomX = newZoom;
    }

    private boolean scrollBy(float distancePx) {
        if (data == null || content.width() <= 0f || zoomX <= 1f) {
            return false;
        }
        float[] range = xRange();
        float visible = (range[1] - range[0]) / zoomX;
        viewLeftX = clampLeft(viewLeftX, range, visible) + distancePx / content.width() * visible;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry nearest to the touch, or clears the selection when it is tapped again. */
    private void highlightNearest(float touchX, float touchY) {
        if (data == null || content.width() <= 0f) {
            return;
        }
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                if (px < content.left || px > content.right) {
                    continue;
                }
                float dx = px - touchX;
                float dy = toPixelY(e.getY()) - touchY;
                float distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (nearest != null && highlight != null && highlight.getDataSetIndex() == nearest.getDataSetIndex()
                && highlight.getX() == nearest.getX()) {
            nearest = null;
        }
        highlight = nearest;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing at all is drawn here, while MPAndroidChart draws its no-data text
        // in the middle of the view.
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = 5 * density;
        float[] xr = xRange();
        float[] yr = yRange();
        float yStep = niceStep(yr[1] - yr[0], Y_LABEL_COUNT);

        // Width of the widest y label decides where the plot starts.
        float yLabelWidth = 0f;
        applyText(axisLeft, density);
        for (float v : stepValues(yr[0], yr[1], yStep)) {
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(label(axisLeft, v, yStep)));
        }
        float left = getPaddingLeft() + pad + (axisLeft.isEnabled() ? yLabelWidth + pad : 0f);
        float right = getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? yLabelWidth + pad : 0f);
        float top = getPaddingTop() + pad;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            applyText(legend, density);
            top += textPaint.getFontSpacing() + pad;
        }
        float bottom = getHeight() - getPaddingBottom() - pad - extraBottomOffset * density;
        if (xAxis.isEnabled()) {
            applyText(xAxis, density);
            bottom -= textPaint.getFontSpacing() + pad;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        content.set(left, top, right, bottom);

        drawnVisibleX = (xr[1] - xr[0]) / zoomX;
        drawnMinX = clampLeft(viewLeftX, xr, drawnVisibleX);
        viewLeftX = drawnMinX;
        drawnMinY = yr[0];
        drawnMaxY = yr[1];

        drawYAxis(canvas, axisLeft, yr, yStep, density, true);
        // The right axis reuses the left axis' range and step, so its own fixed minimum and
        // maximum are ignored; in MPAndroidChart each y axis works out its own range.
        drawYAxis(canvas, axisRight, yr, yStep, density, false);
        drawXAxis(canvas, density);

        // Lines stop at the plot's edges; circles and values at its edges may reach a little past.
        int save = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) {
            drawLine(canvas, set, density);
        }
        canvas.restoreToCount(save);
        save = canvas.save();
        canvas.clipRect(content.left - 10 * density, content.top - 10 * density,
                content.right + 10 * density, content.bottom + 10 * density);
        for (ILineDataSet set : data.getDataSets()) {
            drawPoints(canvas, set, density);
        }
        canvas.restoreToCount(save);

        if (legend.isEnabled()) {
            drawLegend(canvas, density, pad);
        }
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yr, float step, float density, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = stepValues(yr[0], yr[1], step);
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(axis.getGridColor());
            gridPaint.setStrokeWidth(density);
            gridPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values) {
                float py = toPixelY(v);
                path.reset();
                path.moveTo(content.left, py);
                path.lineTo(content.right, py);
                canvas.drawPath(path, gridPaint);
            }
            gridPaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(axis.getGridColor());
            gridPaint.setStrokeWidth(density);
            float px = leftSide ? content.left : content.right;
            canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
        }
        applyText(axis, density);
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = leftSide ? content.left - 5 * density : content.right + 5 * density;
        float centre = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (float v : values) {
            canvas.drawText(label(axis, v, step), textX, toPixelY(v) - centre, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float density) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = xAxis.getGranularity() > 0f ? xAxis.getGranularity() : niceStep(drawnVisibleX, Y_LABEL_COUNT);
        if (drawnVisibleX / step > 200f) {
            step = niceStep(drawnVisibleX, Y_LABEL_COUNT);
        }
        float[] values = stepValues(drawnMinX, drawnMinX + drawnVisibleX, step);
        if (xAxis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            gridPaint.setStrokeWidth(density);
            gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : values) {
                float px = toPixelX(v);
                path.reset();
                path.moveTo(px, content.top);
                path.lineTo(px, content.bottom);
                canvas.drawPath(path, gridPaint);
            }
            gridPaint.setPathEffect(null);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(xAxis.getGridColor());
            gridPaint.setStrokeWidth(density);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        }
        applyText(xAxis, density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // X labels always go below the plot here, while MPAndroidChart's x axis sits at the top
        // unless its position is changed.
        float baseline = content.bottom + 5 * density - textPaint.ascent();
        for (float v : values) {
            String text = label(xAxis, v, step);
            if (!text.isEmpty()) {
                canvas.drawText(text, toPixelX(v), baseline, textPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, float density) {
        int count = set.getEntryCount();
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density);
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        canvas.drawPath(path, linePaint);
    }

    private void drawPoints(Canvas canvas, ILineDataSet set, float density) {
        int count = set.getEntryCount();
        circlePaint.setColor(set.getCircleColor());
        float radius = set.getCircleRadius() * density;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            // Circles are drawn solid, whereas MPAndroidChart by default draws a hole in the
            // middle of each circle.
            canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius, circlePaint);
        }

        if (set.isDrawValuesEnabled()) {
            textPaint.setTypeface(null);
            textPaint.setTextSize(9f * density);
            textPaint.setColor(set.getColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Values always get one decimal, 9dp text and the line's colour here; the data set's
            // own value formatter, value text size and value colour, which MPAndroidChart uses,
            // are ignored.
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()),
                        toPixelX(e.getX()), toPixelY(e.getY()) - radius - 3 * density, textPaint);
            }
        }
    }

    /** One coloured box and label per line, in a row ending at the right edge. */
    private void drawLegend(Canvas canvas, float density, float pad) {
        applyText(legend, density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = 8 * density;
        float gap = 6 * density;
        List<ILineDataSet> sets = data.getDataSets();
        float total = 0f;
        for (ILineDataSet set : sets) {
            total += box + gap + textPaint.measureText(String.valueOf(set.getLabel())) + 2 * gap;
        }
        // The legend row always starts from the top right here, while MPAndroidChart places its
        // legend at the bottom left by default.
        float x = getWidth() - getPaddingRight() - pad - total + 2 * gap;
        float lineTop = legend.isDrawInsideEnabled() ? content.top : getPaddingTop() + pad;
        float baseline = lineTop - textPaint.ascent();
        float boxTop = lineTop + (textPaint.getFontSpacing() - box) / 2f;
        for (ILineDataSet set : sets) {
            circlePaint.setColor(set.getColor());
            canvas.drawRect(x, boxTop, x + box, boxTop + box, circlePaint);
            x += box + gap;
            String text = String.valueOf(set.getLabel());
            canvas.drawText(text, x, baseline, textPaint);
            x += textPaint.measureText(text) + 2 * gap;
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlight == null || data == null) {
            return;
        }
        List<ILineDataSet> sets = data.getDataSets();
        if (highlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        ILineDataSet set = sets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                float px = toPixelX(e.getX());
                if (px < content.left || px > content.right) {
                    return;
                }
                // Only the marker shows the selected point; the highlight indicator lines
                // MPAndroidChart draws through it by default are not drawn.
                marker.refreshContent(e, highlight);
                marker.draw(canvas, px, toPixelY(e.getY()));
                return;
            }
        }
    }

    /** The x range: the axis' fixed ends where set, else the data's. */
    private float[] xRange() {
        // Only the space after the maximum pads the range; MPAndroidChart also lowers the data's
        // minimum by the axis' space before the minimum, which is ignored here.
        float min = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : data.getXMin();
        float max = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : data.getXMax() + xAxis.getSpaceMax();
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    /** The y range of the left axis: its fixed ends where set, else the data's plus 10% each way. */
    private float[] yRange() {
        float spread = Math.max(data.getYMax() - data.getYMin(), Math.abs(data.getYMax()));
        float space = spread == 0f ? 1f : spread * 0.1f;
        float min = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : data.getYMin() - space;
        float max = axisLeft.isAxisMaximumCustom() ? axisLeft.getAxisMaximum() : data.getYMax() + space;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    private static float clampLeft(float left, float[] range, float visible) {
        return Math.max(range[0], Math.min(left, range[1] - visible));
    }

    private float toPixelX(float x) {
        return content.left + (x - drawnMinX) / drawnVisibleX * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - drawnMinY) / (drawnMaxY - drawnMinY) * content.height();
    }

    private void applyText(ComponentBase component, float density) {
        textPaint.setColor(component.getTextColor());
        textPaint.setTextSize(component.getTextSize() * density);
        textPaint.setTypeface(component.getTypeface());
    }

    /** The axis formatter's label, or the value with as many decimals as the step needs. */
    private static String label(AxisBase axis, float value, float step) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            String text = formatter.getFormattedValue(value);
            return text == null ? "" : text;
        }
        int decimals = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.getDefault(), "%." + decimals + "f", value);
    }

    /** A step of 1, 2 or 5 times a power of ten that gives at most about count labels. */
    private static float niceStep(float range, int count) {
        if (range <= 0f) {
            return 1f;
        }
        double raw = range / (double) count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step;
        if (raw <= magnitude) {
            step = magnitude;
        } else if (raw <= 2 * magnitude) {
            step = 2 * magnitude;
        } else if (raw <= 5 * magnitude) {
            step = 5 * magnitude;
        } else {
            step = 10 * magnitude;
        }
        return (float) step;
    }

    /** Every multiple of step from min to max. */
    private static float[] stepValues(float min, float max, float step) {
        long first = (long) Math.ceil(min / step - 1e-4);
        long last = (long) Math.floor(max / step + 1e-4);
        int n = (int) Math.max(0, Math.min(last - first + 1, 1000));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (first + i) * step;
        }
        return values;
    }
}
