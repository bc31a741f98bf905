/*
 * Shows a picture through an image matrix, which fitImage resets to a centred fit whenever a new
 * URI is set or the view changes size. Each touch goes to a pinch detector, a double-tap detector
 * and a one-finger pan in onTouchEvent. Pinches and double taps go through zoomBy, which clamps
 * the zoom, while pans move the matrix directly. Every change ends with keepInBounds and
 * setImageMatrix. currentScale has to stay in step with the matrix, because the double tap and the
 * zoom limits read it rather than the matrix.
 */
package com.galdator.workshift.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture starts fitted and centred and can then be zoomed with two fingers
 * (up to MAX_SCALE times) and moved with one. A double tap zooms in, or back to the fitted view
 * when already zoomed. The picture is kept from leaving the view's edges.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper bound of currentScale, five times the fitted size; zoomBy's lower bound is 1, the
     * fitted size itself.
     */
    private static final float MAX_SCALE = 5f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix imageMatrix = new Matrix();
    /**
     * Scratch buffer that keepInBounds fills with Matrix.getValues.
     */
    private final float[] values = new float[9];
    /**
     * Pointer position at the previous event; each pan step moves by the distance from here.
     */
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /** Zoom relative to the fitted picture: 1 is fitted. */
    private float currentScale = 1f;
    /**
     * Set on the first finger down and cleared on the last finger up or a cancel; pans happen only
     * while it is set.
     */
    private boolean dragging;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With the MATRIX scale type the view draws through imageMatrix, so a change shows only
        // after setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous scale event, so the zoom builds
                // up step by step around the pinch centre.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above the fitted size, pinched or tapped, makes a double tap reset; at
                // the fitted size it zooms 2.5 times about the tapped point.
                if (currentScale > 1f) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // If the view has no size yet, fitImage returns early and onSizeChanged fits the picture
        // once layout gives the view a size.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize throws away any zoom and pan and goes back to the fitted view.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a picture keepInBounds has nothing to measure, so the touch gets the default
        // handling.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    // Moves by the offset since the previous event, then pulls the picture back if
                    // an edge gap opened.
                    imageMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInBounds();
                    setImageMatrix(imageMatrix);
                }
                // Updated even when no pan happens, so the first one-finger move after a pinch
                // doesn't jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen carries on the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Consumes every event, so the moves and the up of the same gesture keep arriving.
        return true;
    }

    /** Shows the whole picture, centred, at the largest size that fits. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER scales uniformly by the smaller of the two ratios and centres the result: a 2000
        // by 1000 picture in a 1000 by 1000 area gets scale 0.5 and is shifted down by 250.
        imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        currentScale = 1f;
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The new zoom is clamped to 1..MAX_SCALE and the factor is recomputed so the matrix
        // changes only as far as the clamp allows: at 4 with a factor of 2 the new scale is 5 and
        // the matrix is scaled by 1.25.
        float newScale = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
        factor = newScale / currentScale;
        currentScale = newScale;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        setImageMatrix(imageMatrix);
    }

    /**
     * A picture smaller than the view on one axis is centred on it; a larger one may not show a
     * gap at either edge.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        imageMatrix.getValues(values);
        // Every matrix change here is a fit, an equal-factor postScale or a translation, so
        // MSCALE_X is the vertical scale too.
        float scale = values[Matrix.MSCALE_X];
        float imageWidth = drawable.getIntrinsicWidth() * scale;
        float imageHeight = drawable.getIntrinsicHeight() * scale;
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float dx = boundShift(values[Matrix.MTRANS_X], imageWidth, viewWidth);
        float dy = boundShift(values[Matrix.MTRANS_Y], imageHeight, viewHeight);
        if (dx != 0 || dy != 0) {
            imageMatrix.postTranslate(dx, dy);
        }
    }

    private static float boundShift(float trans, float imageSize, float viewSize) {
        if (imageSize <= viewSize) {
            // Centring: a 600 wide picture at offset 100 in a 1000 wide view gets a shift of 100,
            // which moves it to offset 200.
            return (viewSize - imageSize) / 2f - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        // Gap at the right or bottom: a 1500 wide picture at -600 ends at 900 in a 1000 wide view,
        // so it moves 100.
        if (trans + imageSize < viewSize) {
            return viewSize - (trans + imageSize);
        }
        return 0;
    }
}
