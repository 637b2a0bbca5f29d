/*
 * Two matrices set what is shown: baseMatrix fits the image centred in the view, and zoomMatrix
 * holds the user's zoom and pan on top of it. Pinches and double taps scale zoomMatrix through
 * zoomBy, and drags translate it. Every change ends in applyMatrix, which combines both matrices
 * into drawMatrix, corrects the pan and installs the result as the image matrix.
 */
package com.midetec.common.view.pinch_zoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that shows its image fitted and centred, and lets the user zoom it with two
 * fingers (up to [MAX_SCALE] times), pan the zoomed image, and double tap to zoom in or back out.
 */
class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val bounds = RectF()
    /**
     * Zoom relative to the fitted image, kept between 1 and MAX_SCALE. Drags pan only while it is
     * above 1.
     */
    private var scale = 1f
    /**
     * AppCompatImageView's constructor may call setImageDrawable, for example for android:src,
     * before this class's matrices exist. That override therefore does nothing until init sets
     * this flag.
     */
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale > 1f) {
                resetZoom()
            } else {
                zoomBy(DOUBLE_TAP_SCALE, e.x, e.y)
            }
            return true
        }
    })

    init {
        // MATRIX lets imageMatrix position the image; any other scale type would replace it.
        scaleType = ScaleType.MATRIX
        ready = true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        fitToView()
        resetZoom()
    }

    /**
     * A new view size changes the fit, so the base is recomputed while the user's zoom is kept.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToView()
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress, scroll and double-tap detection is skipped, so a
        // two-finger gesture does not also pan.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    private fun fitToView() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        baseMatrix.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
    }

    private fun resetZoom() {
        zoomMatrix.reset()
        scale = 1f
        applyMatrix()
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // The scale is clamped and only the ratio is applied. At scale 3 a pinch factor of 2
        // clamps to 4, so zoomMatrix scales by 4/3 around the focus point.
        val newScale = (scale * factor).coerceIn(1f, MAX_SCALE)
        zoomMatrix.postScale(newScale / scale, newScale / scale, focusX, focusY)
        scale = newScale
        applyMatrix()
    }

    /**
     * Keeps the image on screen: a side smaller than the view is centred, a larger one may not
     * leave a gap at its edges.
     */
    private fun applyMatrix() {
        val image = drawable ?: return
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        bounds.set(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        drawMatrix.mapRect(bounds)
        val dx = offset(bounds.left, bounds.right, width.toFloat())
        val dy = offset(bounds.top, bounds.bottom, height.toFloat())
        if (dx != 0f || dy != 0f) {
            // The correction also goes into zoomMatrix, so the next gesture starts from the
            // corrected position.
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
    }

    private fun offset(start: Float, end: Float, size: Float): Float =
        when {
            // Example for a view 1000 wide. An image 600 wide starting at 100 gets
            // (1000-600)/2-100 = 100, which moves it to 200 and centres it. An image 2000 wide
            // starting at 50 gets -50, which closes the gap at the left edge.
            end - start <= size -> (size - (end - start)) / 2f - start
            start > 0f -> -start
            end < size -> size - end
            else -> 0f
        }

    companion object {
        private const val MAX_SCALE = 4f
        private const val DOUBLE_TAP_SCALE = 2f
    }
}
