// Small replacement for the image cropper library's CropImageView, written for this project: an
// ImageView that shows the picture with a frame over its centred crop area (the picture less a
// tenth on each side). getCroppedImage returns that area as a new bitmap; rotateImage turns the
// picture for the cropper's rotate button.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {

    /** Share of the width and height left out on each side of the crop area. */
    private static final float MARGIN = 0.1f;
    /** Longest side a loaded picture is decoded to. */
    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Decodes the picture at uri off the main thread and shows it when done. */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(context, uri);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(decoded);
                    }
                });
            }
        }, "CropImageView-load").start();
    }

    /** Turns the picture clockwise by degrees. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The centred crop area of the picture, or null when no picture is set. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(bitmap.getWidth() * MARGIN);
        int top = Math.round(bitmap.getHeight() * MARGIN);
        int width = Math.max(1, bitmap.getWidth() - 2 * left);
        int height = Math.max(1, bitmap.getHeight() - 2 * top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        frame.set(bitmap.getWidth() * MARGIN, bitmap.getHeight() * MARGIN,
                bitmap.getWidth() * (1 - MARGIN), bitmap.getHeight() * (1 - MARGIN));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.e("CropImageView", "cannot read " + uri, e);
            return null;
        }
    }
}
