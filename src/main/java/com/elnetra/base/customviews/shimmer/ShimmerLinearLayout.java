/*
 * Lays a shimmer over a linear layout's children. The constructors give a ShimmerDrawable a
 * default Shimmer and register this view as its callback. onLayout sizes the drawable to the whole
 * view, and dispatchDraw paints it after the children so it sits on top. The drawable's animator
 * starts on attach and is cancelled on detach. A visibility change pauses a running animator, and
 * shouldRestartAnimation records whether to resume it.
 */
package com.elnetra.base.customviews.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import shimmer.Shimmer;
import shimmer.ShimmerBuilder;
import shimmer.ShimmerDrawable;

public class ShimmerLinearLayout extends LinearLayoutCompat {

    /**
     * Passed to setLayerType when the shimmer needs a hardware layer; the layer is composited with
     * this paint.
     */
    public final Paint paint = new Paint();

    /**
     * The one drawable every method works on; it holds the current Shimmer and the ValueAnimator
     * that drives it.
     */
    public final ShimmerDrawable shimmerDrawable = new ShimmerDrawable();

    /**
     * Always true, so dispatchDraw paints the drawable on every pass.
     */
    public final boolean shimmerEnabled = true;

    /**
     * Set only when hiding the view cancels a running animator, so only that case is resumed on
     * the next VISIBLE.
     */
    public boolean shouldRestartAnimation = false;

    public ShimmerLinearLayout(Context context) {
        super(context);
        initShimmer(null);
    }

    public ShimmerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShimmer(attrs);
    }

    public ShimmerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShimmer(attrs);
    }

    /**
     * A ViewGroup skips its own drawing unless setWillNotDraw(false) is called. The callback
     * routes the drawable's invalidations to this view, and verifyDrawable accepts them. attrs is
     * not read, so every path installs the builder's default Shimmer and picks the layer type from
     * its requiresLayer flag.
     */
    public final void initShimmer(AttributeSet attrs) {
        setWillNotDraw(false);
        shimmerDrawable.setCallback(this);

        if (attrs == null) {

            Shimmer shimmer = new ShimmerBuilder().build();
            shimmerDrawable.setShimmer(shimmer);
            if (shimmer.requiresLayer) {
                setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        Shimmer shimmer = new ShimmerBuilder().build();
        shimmerDrawable.setShimmer(shimmer);
        if (shimmer.requiresLayer) {
            setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the shimmer is painted over them.
        super.dispatchDraw(canvas);

        if (shimmerEnabled) {
            shimmerDrawable.draw(canvas);

        }
    }

    @Nullable
    public Shimmer getShimmer() {
        // Returns whatever Shimmer the drawable holds at the moment.
        return shimmerDrawable.shimmer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        shimmerDrawable.start();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag stops a later visibility change from restarting a detached view;
        // onAttachedToWindow restarts it on reattach.
        shouldRestartAnimation = false;
        ValueAnimator animator = shimmerDrawable.valueAnimator;
        if (animator != null && animator.isStarted()) {
            shimmerDrawable.valueAnimator.cancel();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds start at (0,0) because dispatchDraw's canvas uses this view's local coordinates.
        // For example, a 300x80 view gets bounds 0,0,300,80.
        int width = getWidth();
        int height = getHeight();
        shimmerDrawable.setBounds(0, 0, width, height);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Field initializers run only after the superclass constructor returns, so a callback made
        // from that constructor would find the drawable null.
        if (shimmerDrawable == null) {
            return;
        }
        // INVISIBLE and GONE both pause a running animator and mark it for restart; an idle
        // animator leaves the flag untouched.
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
        // Matching the shimmer drawable lets its invalidateSelf calls redraw this view.
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }
}
