/*
 * setImage() decodes the picture on a new thread and posts the bitmap back to the main thread. The
 * view becomes ready once both the bitmap and the view size are known; until then drawing and
 * touches do nothing. After that the state is scale plus vTranslateX/Y, where view x = vTranslateX
 * + source x × scale. Pinch, pan, animation and resizes all change that state and then call
 * fitBounds(), which keeps the picture within the view, before drawing.
 */
package com.jalleza.fcj.widget.scaleView;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture larger than the screen that can be panned and (while zoom is enabled) pinched
 * between fitting the view and twice its pixels. The picture is read off the main thread, sampled
 * down to at most MAX_BITMAP_SIDE pixels a side; scale and coordinates are those of the source
 * picture, so viewToSourceCoord maps a tap to the picture's own pixels at any zoom. Loading is
 * reported to the OnImageEventListener.
 */
public class SubsamplingScaleImageView extends View {

    /**
     * Longest bitmap side kept in memory; larger pictures are decoded at a power-of-two sample
     * size.
     */
    private static final int MAX_BITMAP_SIDE = 2048;
    /**
     * Upper limit for pinch zoom, in view pixels per source pixel.
     */
    private static final float MAX_SCALE = 2f;

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    /**
     * An animated move to a scale with a source point in the middle of the view.
     */
    public final class AnimationBuilder {
        private final float targetScale;
        private final PointF targetCenter;
        private long duration = 500;

        private AnimationBuilder(float targetScale, PointF targetCenter) {
            this.targetScale = targetScale;
            this.targetCenter = targetCenter;
        }

        public AnimationBuilder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Does nothing before the view is ready. The current scale and centre are read when
         * start() runs, not when the builder was made.
         */
        public void start() {
            if (!ready) {
                return;
            }
            final float startScale = scale;
            final PointF startCenter = viewToSourceCoord(getWidth() / 2f, getHeight() / 2f);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            // Each frame moves the scale and centre linearly by the animated fraction; halfway
            // from scale 0.2 to 1.0 gives 0.6. targetScale is applied as given, and only the
            // position is kept in bounds by fitBounds().
            animator.addUpdateListener(animation -> {
                float f = (float) animation.getAnimatedValue();
                setScaleAndCenter(startScale + (targetScale - startScale) * f,
                        startCenter.x + (targetCenter.x - startCenter.x) * f,
                        startCenter.y + (targetCenter.y - startCenter.y) * f);
            });
            animator.start();
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector panDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnImageEventListener onImageEventListener;
    private Bitmap bitmap;
    /**
     * Size of the source picture itself, not of the sampled bitmap.
     */
    private int sWidth;
    private int sHeight;
    /**
     * How many source pixels each bitmap pixel stands for in each direction.
     */
    private int sampleSize = 1;
    /**
     * View pixels per source pixel; 0 until the view first becomes ready.
     */
    private float scale;
    /** Where the source picture's top-left corner stands in the view. */
    private float vTranslateX;
    private float vTranslateY;
    private boolean ready;
    private boolean zoomEnabled = true;
    /**
     * Incremented on each setImage(); a decode posts its result only if no later call has
     * happened.
     */
    private int loadGeneration;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX/Y are the old minus the new finger position, so lowering the translate
                // by them makes the picture follow the finger.
                vTranslateX -= distanceX;
                vTranslateY -= distanceY;
                fitBounds();
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The focus is converted to source coordinates before the scale changes, so the
                // lines below keep that same source point under the fingers.
                PointF focus = viewToSourceCoord(detector.getFocusX(), detector.getFocusY());
                // Clamped between fitting and MAX_SCALE. If the picture is so small that fitting
                // needs more than MAX_SCALE, the fitting scale wins because max() is applied last.
                scale = Math.max(getMinScale(), Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                vTranslateX = detector.getFocusX() - focus.x * scale;
                vTranslateY = detector.getFocusY() - focus.y * scale;
                fitBounds();
                invalidate();
                return true;
            }
        });
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public float getScale() {
        return scale;
    }

    public boolean isReady() {
        return ready;
    }

    public void setImage(final ImageSource source) {
        // The old bitmap is dropped at once, and the view stops drawing and taking touches until
        // the new one is ready.
        ready = false;
        bitmap = null;
        final int generation = ++loadGeneration;
        final Context context = getContext();
        new Thread(() -> {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Bounds pass: only the header is read, which fills outWidth and outHeight. That
                // stream is used up, so decode() opens a new one for the pixel pass.
                decode(source, context, options);
                final int width = options.outWidth;
                final int height = options.outHeight;
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                // Doubles the sample size until the longest side fits: for 5000 px the side goes
                // 5000, 2500, then 1250 at sample 4.
                while (Math.max(width, height) / options.inSampleSize > MAX_BITMAP_SIDE) {
                    options.inSampleSize *= 2;
                }
                final int sample = options.inSampleSize;
                final Bitmap decoded = decode(source, context, options);
                if (decoded == null) {
                    // A null result is turned into an exception so that it reaches
                    // onImageLoadError like other failures.
                    throw new IOException("Picture cannot be decoded");
                }
                mainHandler.post(() -> {
                    // Drops the result if setImage() was called again in the meantime.
                    if (generation == loadGeneration) {
                        onDecoded(decoded, width, height, sample);
                    }
                });
            } catch (final Exception e) {
                mainHandler.post(() -> {
                    if (onImageEventListener != null) {
                        onImageEventListener.onImageLoadError(e);
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(ImageSource source, Context context, BitmapFactory.Options options) throws IOException {
        // The stream is closed whether decoding succeeds or throws.
        try (InputStream in = source.open(context)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void onDecoded(Bitmap decoded, int width, int height, int sample) {
        bitmap = decoded;
        sWidth = width;
        sHeight = height;
        sampleSize = sample;
        checkReady();
    }

    /**
     * Ready once both the picture and the view's size are known: the picture then fits the view.
     */
    private void checkReady() {
        // Called from both onDecoded and onSizeChanged, so whichever of bitmap and size comes last
        // makes the view ready; the ready flag stops it from running twice.
        if (ready || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ready = true;
        // The picture starts fitted and centred.
        setScaleAndCenter(getMinScale(), sWidth / 2f, sHeight / 2f);
        if (onImageEventListener != null) {
            onImageEventListener.onReady();
            onImageEventListener.onImageLoaded();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once the view is ready, a new size keeps the scale and only moves the picture back into
        // bounds.
        if (ready) {
            fitBounds();
        } else {
            checkReady();
        }
    }

    private float getMinScale() {
        // Fits the whole picture: a 5000×3000 picture in a 1080×1920 view gives min(0.216, 0.64) =
        // 0.216. It divides by sWidth and sHeight, so it is only called once a picture has been
        // decoded.
        return Math.min((float) getWidth() / sWidth, (float) getHeight() / sHeight);
    }

    public AnimationBuilder animateScaleAndCenter(float scale, PointF sCenter) {
        return new AnimationBuilder(scale, sCenter);
    }

    private void setScaleAndCenter(float newScale, float sCenterX, float sCenterY) {
        scale = newScale;
        // Puts the source point at the view's centre: with width 1080 and scale 0.5, source x 1000
        // gives vTranslateX = 540 - 500 = 40.
        vTranslateX = getWidth() / 2f - sCenterX * scale;
        vTranslateY = getHeight() / 2f - sCenterY * scale;
        fitBounds();
        invalidate();
    }

    /**
     * Keeps the picture over the whole view where it is larger than the view, centred where not.
     */
    private void fitBounds() {
        vTranslateX = fit(vTranslateX, sWidth * scale, getWidth());
        vTranslateY = fit(vTranslateY, sHeight * scale, getHeight());
    }

    private static float fit(float translate, float scaledSize, int viewSize) {
        if (scaledSize <= viewSize) {
            // Smaller than the view, so centred; for example, 600 in 1080 gives 240.
            return (viewSize - scaledSize) / 2;
        }
        // Larger than the view, so translate is kept in viewSize - scaledSize..0; for example,
        // -920..0 for 2000 in 1080, so no empty band shows at either edge.
        return Math.max(viewSize - scaledSize, Math.min(0, translate));
    }

    public PointF viewToSourceCoord(float vx, float vy) {
        // Inverse of the drawing transform. It needs a non-zero scale, so use it after isReady().
        return new PointF((vx - vTranslateX) / scale, (vy - vTranslateY) / scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!ready) {
            return;
        }
        // The bitmap has 1/sampleSize of the source pixels, so it is stretched back; scale 0.25
        // with sample 4 draws the bitmap at 1.0. Scaling comes before the translate, so the offset
        // stays in view pixels.
        matrix.setScale(scale * sampleSize, scale * sampleSize);
        matrix.postTranslate(vTranslateX, vTranslateY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return super.onTouchEvent(event);
        }
        if (zoomEnabled) {
            // The scale detector sees events first. While a pinch is in progress the pan detector
            // is skipped, so the picture is not moved twice.
            scaleDetector.onTouchEvent(event);
        }
        if (!scaleDetector.isInProgress()) {
            panDetector.onTouchEvent(event);
        }
        // Once ready, every event is taken, so the view receives the whole gesture.
        return true;
    }
}
