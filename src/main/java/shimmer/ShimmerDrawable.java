package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Draws a shimmer over its bounds: the band's position follows the animator, or a fixed progress
 * once one is set.
 */
public final class ShimmerDrawable extends Drawable {

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect drawRect = new Rect();

    private final Matrix shaderMatrix = new Matrix();

    @Nullable
    public Shimmer shimmer;

    @Nullable
    public ValueAnimator valueAnimator;

    /** Progress 0..1 of the band when fixed; negative while the animator drives it. */
    private float staticAnimationProgress = -1f;

    /**
     * Applies new settings: the blend mode, the gradient, and a fresh animator that keeps running
     * if the old one ran.
     */
    public void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        // An alpha shimmer keeps the children only as opaque as the band; a coloured one paints
        // the band in their place.
        shimmerPaint.setXfermode(new PorterDuffXfermode(
            shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        // Skipped while the bounds are empty; onBoundsChange builds the shader later.
        updateShader();
        updateValueAnimator();
        invalidateSelf();
    }

    /** Starts the sweep when the shimmer starts by itself and it does not run already. */
    public void start() {
        // Without a callback the drawable is not attached, so its invalidations would reach no
        // view.
        if (valueAnimator != null && shimmer != null && shimmer.autoStart && !valueAnimator.isStarted()
            && getCallback() != null) {
            valueAnimator.start();
        }
    }

    /** Holds the band at this progress (0..1, capped at 1); a negative value gives it back to the animator. */
    public void setStaticAnimationProgress(float progress) {
        // The same value, or a negative one while the animator already drives the band, changes
        // nothing and skips a redraw.
        if (Float.compare(progress, staticAnimationProgress) == 0
            || (progress < 0f && staticAnimationProgress < 0f)) {
            return;
        }
        // Values above 1 are capped; a negative value is stored as is and hands the band back to
        // the animator.
        staticAnimationProgress = Math.min(progress, 1f);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawRect.set(bounds);
        updateShader();
    }

    @Override
    public void draw(Canvas canvas) {
        // There is no shader until the bounds are non-empty, so nothing is drawn before then.
        if (shimmer == null || shimmerPaint.getShader() == null) {
            return;
        }
        float progress;
        if (staticAnimationProgress >= 0f) {
            progress = staticAnimationProgress;
        } else if (valueAnimator != null) {
            progress = (float) valueAnimator.getAnimatedValue();
        } else {
            progress = 0f;
        }
        int width = drawRect.width();
        int height = drawRect.height();
        // The tilted band has to start and end fully outside the bounds.
        float overhang = (float) Math.abs(Math.tan(Math.toRadians(shimmer.tilt))) * height;
        // Example: width 100, height 100, tilt 20 give an overhang of about 36.4, so dx runs from
        // -136.4 at 0 to 136.4 at 1.
        float dx = -width - overhang + (2 * width + 2 * overhang) * progress;
        shaderMatrix.reset();
        shaderMatrix.setRotate(shimmer.tilt, width / 2f, height / 2f);
        // The shift applies before the rotation, so the band moves along its own tilted axis.
        shaderMatrix.preTranslate(dx, 0);
        shimmerPaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawRect(drawRect, shimmerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private void updateShader() {
        if (shimmer == null || drawRect.width() == 0 || drawRect.height() == 0) {
            return;
        }
        // Base colour either side of a highlight in the middle of a band as wide as the bounds.
        int[] colors = {shimmer.baseColor, shimmer.highlightColor, shimmer.baseColor};
        // The colours sit in the middle half; CLAMP keeps the base colour over both ends.
        float[] positions = {0.25f, 0.5f, 0.75f};
        shimmerPaint.setShader(new LinearGradient(0, 0, drawRect.width(), 0, colors, positions, Shader.TileMode.CLAMP));
    }

    private void updateValueAnimator() {
        if (shimmer == null) {
            return;
        }
        // Remembers whether the old animator ran, so a settings change does not stop a running
        // sweep.
        boolean started = valueAnimator != null && valueAnimator.isStarted();
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Drops the old listener, so the discarded animator no longer invalidates.
            valueAnimator.removeAllUpdateListeners();
        }
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Infinite restart: after each pass the band jumps back to the left.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setDuration(shimmer.durationMillis);
        valueAnimator.addUpdateListener(animation -> invalidateSelf());
        if (started) {
            valueAnimator.start();
        }
    }
}
