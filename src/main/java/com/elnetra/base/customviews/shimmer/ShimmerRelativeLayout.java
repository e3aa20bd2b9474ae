/*
 * Relative layout that paints an animated shimmer over its children. Its configuration can come
 * from XML: when attributes are given, they are read from the ShimmerRelativeLayout styleable,
 * where shimmer_colored chooses a ColoredShimmerBuilder and the builder takes the remaining
 * values. onLayout sizes the drawable to the view, and dispatchDraw paints it after the children.
 * The animator is started on attach and cancelled on detach. It is paused while the view is hidden
 * and resumed when the view is shown again, with shouldRestartAnimation carrying that decision
 * between the two visibility calls.
 */
package com.elnetra.base.customviews.shimmer;

import com.elnetra.android.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import shimmer.ColoredShimmerBuilder;
import shimmer.Shimmer;
import shimmer.ShimmerBuilder;
import shimmer.ShimmerDrawable;

public class ShimmerRelativeLayout extends RelativeLayout {

    /**
     * Used as the hardware layer's paint when the built Shimmer reports requiresLayer.
     */
    public final Paint paint = new Paint();

    /**
     * Shared by drawing, layout and lifecycle methods; holds the Shimmer and its animator.
     */
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();

    /**
     * Always true, so the shimmer is painted on every draw.
     */
    public final boolean shimmerEnabled = true;

    /**
     * True only between a hide that cancelled a running animator and the next VISIBLE.
     */
    public boolean shouldRestartAnimation = false;

    public ShimmerRelativeLayout(Context context) {
        super(context);
        initShimmer(context, null);
    }

    public ShimmerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShimmer(context, attrs);
    }

    public ShimmerRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShimmer(context, attrs);
    }

    public final void initShimmer(Context context, AttributeSet attrs) {
        // Without this, a ViewGroup skips its own drawing.
        setWillNotDraw(false);
        shimmerDrawable.setCallback(this);

        // Views created in code have no attributes, so the default Shimmer is used and the method
        // returns before any styled attributes are obtained.
        if (attrs == null) {
            Shimmer shimmer = new ShimmerBuilder().build();
            shimmerDrawable.setShimmer(shimmer);
            if (shimmer.requiresLayer) {
                setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
            return;
        }

        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        TypedArray attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.ShimmerRelativeLayout,
            0,
            0
        );
        try {
            // The colored builder is chosen only when shimmer_colored is present and true; an
            // absent or false value gives the plain builder.
            final ShimmerBuilder builder = attributes.hasValue(
                R.styleable.ShimmerRelativeLayout_shimmer_colored
            ) &&
                attributes.getBoolean(
                    R.styleable.ShimmerRelativeLayout_shimmer_colored,
                    false
                )
                ? new ColoredShimmerBuilder()
                : new ShimmerBuilder();

            // setAttributes must read from the TypedArray here, before the finally block recycles
            // it.
            Shimmer shimmer = builder.setAttributes(attributes).build();
            shimmerDrawable.setShimmer(shimmer);
            if (shimmer.requiresLayer) {
                setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
        } finally {
            // Recycling in finally returns the TypedArray even when building throws; it must not
            // be read after this.
            attributes.recycle();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (shimmerEnabled) {
            // Drawn after the children so the shimmer covers them.
            shimmerDrawable.draw(canvas);

        }
    }

    @Nullable
    public Shimmer getShimmer() {
        return shimmerDrawable.shimmer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the animation whenever the view joins a window.
        shimmerDrawable.start();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view is not resumed by visibility changes; reattaching starts it through
        // onAttachedToWindow.
        shouldRestartAnimation = false;
        ValueAnimator animator = shimmerDrawable.valueAnimator;
        if (animator != null && animator.isStarted()) {
            shimmerDrawable.valueAnimator.cancel();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Local bounds from (0,0) cover the whole view, matching dispatchDraw's translated canvas.
        shimmerDrawable.setBounds(0, 0, width, height);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Guards against a callback made from the superclass constructor, before field
        // initializers have run.
        if (shimmerDrawable == null) {
            return;
        }
        // Any state other than VISIBLE pauses a running animator and marks it for restart.
        if (visibility != VISIBLE) {
            ValueAnimator animator = shimmerDrawable.valueAnimator;
            if (animator != null && animator.isStarted()) {
                shouldRestartAnimation = false;
                ValueAnimator runningAnimator = shimmerDrawable.valueAnimator;
                if (runningAnimator != null && runningAnimator.isStarted()) {
                    shimmerDrawable.valueAnimator.cancel();
                }
                shouldRestartAnimation = true;
            }
        } else {
            if (shouldRestartAnimation) {
                shimmerDrawable.start();
                shouldRestartAnimation = false;
            }
        }
    }

    public void setStaticAnimationProgress(float progress) {
        shimmerDrawable.setStaticAnimationProgress(progress);
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Accepting the shimmer drawable lets its invalidations trigger redraws of this view.
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }
}
