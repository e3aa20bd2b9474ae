/*
 * A horizontal row of dots that follows a ViewPager2, drawing the dot of the current page wider
 * than the rest. It can also stand alone, taking its dot count from layout attributes and marking
 * a page through selectPosition. Construction reads sizes and may add dots. setViewPager stores
 * the pager and listens for adapter changes. Each sync, which also runs on attach, adds or removes
 * dots to match the item count, restyles the selected dot and replaces the single page callback.
 * The dots list and the child views are added together and removed together from the end, so list
 * index i matches child i.
 */
package com.elnetra.base.customviews.dotsindicator;

import app.resources2.LayoutIds;
import app.res.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;


public class DotsIndicatorWhite extends LinearLayout {
    /**
     * Holds the ImageView of each dot in page order, while the layout's children are their
     * inflated containers.
     */
    public ArrayList dots;
    /**
     * In pixels; the selected dot is dotSize * dotsWidthFactor wide, e.g. a 32 px dot with factor
     * 2.5 becomes 80 px.
     */
    public float dotSize;
    public float dotSpacing;
    public boolean dotsClickable;
    public float dotsWidthFactor;
    /**
     * Index of the currently widened dot; starts at 0.
     */
    public int selectedPosition;
    /**
     * The one callback currently registered with the pager, kept so the next sync can unregister
     * it.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    public ViewPager2 viewPager;
    /**
     * Used as the orientation, as layout direction 0 (left-to-right) and as the zero top and
     * bottom margins.
     */
    public static final int HORIZONTAL = 0;

    private void setUpCircleColors(int pointsColor) {
        if (this.dots != null) {
            for (ImageView imageView : (ArrayList<ImageView>) this.dots) {
            }
        }
    }

    /**
     * Appends count dots, each a dotSize square with dotSpacing on its left and right; a count of
     * zero or less adds nothing.
     */
    public final void addDots(int count) {
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dot_layout_white, this, false);
            view.setLayoutDirection(DotsIndicatorWhite.HORIZONTAL);
            ImageView dot = view.findViewById(R.id.dot);
            // The cast holds only when R.id.dot sits in a RelativeLayout inside dot_layout_white;
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) dot.getLayoutParams();
            param.width = ((int) this.dotSize);
            param.height = ((int) this.dotSize);
            param.setMargins(((int) this.dotSpacing), DotsIndicatorWhite.HORIZONTAL, ((int) this.dotSpacing), DotsIndicatorWhite.HORIZONTAL);
            // Read before the add, so on an empty list the first dot gets page 0, the next 1, and
            // so on.
            final int position = dots.size();
            // A dot opens its page, when dots are clickable and the page exists.
            view.setOnClickListener(v -> {
                // Checked at click time because the pager, its adapter or the item count may
                // change after the dot was made.
                if (dotsClickable && viewPager != null && viewPager.getAdapter() != null
                        && position < viewPager.getAdapter().getItemCount()) {
                    viewPager.setCurrentItem(position, true);
                }
            });
            dots.add(dot);
            addView(view);
        }
    }

    public void setDotsClickable(boolean clickable) {
        this.dotsClickable = clickable;
    }

    public void setPointsColor(int pointsColor) {
        setUpCircleColors(pointsColor);
    }

    public final void initAttributes(AttributeSet attrs) {
        this.dots = new ArrayList();
        setOrientation(DotsIndicatorWhite.HORIZONTAL);
        // Defaults are 16 dp and 4 dp, truncated to whole pixels, e.g. density 2.75 gives 44 px
        // and 11 px.
        this.dotSize = (int) ((getContext().getResources().getDisplayMetrics()).density * 16);
        this.dotSpacing = (int) ((getContext().getResources().getDisplayMetrics()).density * 4);
        this.dotsWidthFactor = 2.5F;
        this.dotsClickable = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DotsIndicator);
            this.setUpCircleColors(typedArray.getColor(R.styleable.DotsIndicator_dotsColor, Color.CYAN));
            this.dotsWidthFactor = typedArray.getFloat(R.styleable.DotsIndicator_dotsWidthFactor, 2.5F);
            // A factor below 1 would draw the selected dot narrower than the others, so it falls
            // back to 2.5.
            if (this.dotsWidthFactor < 1) {
                this.dotsWidthFactor = 2.5F;
            }
            this.dotSize = typedArray.getDimension(R.styleable.DotsIndicator_dotsSize, this.dotSize);
            this.dotSpacing = typedArray.getDimension(R.styleable.DotsIndicator_dotsSpacing, this.dotSpacing);
            typedArray.getDimension(R.styleable.DotsIndicator_dotsCornerRadius, this.dotSize / 2);
            // An indicator without a pager (one on each page) draws the count its layout gives.
            int count = typedArray.getInt(R.styleable.DotsIndicator_dotsCount, 0);
            // Recycled only after the last attribute read, since the typed array can't be read
            // afterwards.
            typedArray.recycle();
            addDots(count);
        } else {
            setUpCircleColors(Color.CYAN);
        }

        // The layout editor preview gets 5 extra dots on top of any from dotsCount.
        if (isInEditMode()) {
            addDots(5);
        }

    }

    /**
     * Matches the dot count to the adapter, e.g. 3 dots and 5 items runs addDots(2), while 5 dots
     * and 2 items removes the last 3.
     */
    public final void syncWithAdapter() {
        if (this.viewPager != null && this.viewPager.getAdapter() != null) {
            if (this.dots.size() < this.viewPager.getAdapter().getItemCount()) {
                this.addDots(this.viewPager.getAdapter().getItemCount() - this.dots.size());
            } else if (this.dots.size() > this.viewPager.getAdapter().getItemCount()) {
                int diff = this.dots.size() - this.viewPager.getAdapter().getItemCount();
                for (int i = 0; i < diff; ++i) {
                    this.removeViewAt(this.getChildCount() - 1);
                    this.dots.remove(this.dots.size() - 1);
                }
            }

            if (this.viewPager != null && this.viewPager.getAdapter() != null && this.viewPager.getAdapter().getItemCount() > 0) {
                View currentlySelected;
                // Shrink the previously selected dot back to normal size
                if (this.selectedPosition < this.dots.size()) {
                    // The guard is needed because a shrink may have left selectedPosition past the
                    // end of the list.
                    currentlySelected = (View) this.dots.get(this.selectedPosition);
                    if (currentlySelected != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) currentlySelected.getLayoutParams();
                        params.width = ((int) this.dotSize);
                        currentlySelected.setLayoutParams(params);
                    }
                }

                this.selectedPosition = this.viewPager.getCurrentItem();
                // If the pager's current item has no dot, the last dot is used and the pager is
                // moved there without animation.
                if (this.selectedPosition >= this.dots.size()) {
                    this.selectedPosition = this.dots.size() - 1;
                    this.viewPager.setCurrentItem(this.selectedPosition, false);
                }

                // Widen the dot of the current page
                currentlySelected = (View) this.dots.get(this.selectedPosition);
                if (currentlySelected != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) currentlySelected.getLayoutParams();
                    params.width = ((int) (this.dotSize * this.dotsWidthFactor));
                    currentlySelected.setLayoutParams(params);
                }

                // Drop the previous page callback before registering a new one
                if (this.pageChangeListener != null) {
                    this.viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
                }

                // Routes each page selection to selectDot, so the wide dot follows swipes.
                this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        selectDot(position);
                    }
                };
                this.viewPager.registerOnPageChangeCallback(this.pageChangeListener);
            }
        } else {
            // With no pager or adapter nothing changes; the sync only logs.
            Log.e("DotsIndicatorWhite", "You have to set an adapter to the view pager before !");
        }

    }

    /** Marks the dot of [position] on an indicator without a pager (a page showing its own place). */
    public void selectPosition(int position) {
        selectDot(position);
    }

    /** Shrinks the dot of the previous page and widens the dot of [position]. */
    private void selectDot(int position) {
        // Positions outside the list, such as -1 or dots.size(), are ignored and leave the
        // selection as it was.
        if (position < 0 || position >= this.dots.size()) {
            return;
        }
        // The old dot is restored only if it still exists after any removal.
        if (this.selectedPosition < this.dots.size()) {
            View previous = (View) this.dots.get(this.selectedPosition);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previous.getLayoutParams();
            params.width = ((int) this.dotSize);
            previous.setLayoutParams(params);
        }
        this.selectedPosition = position;
        View current = (View) this.dots.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) current.getLayoutParams();
        params.width = ((int) (this.dotSize * this.dotsWidthFactor));
        current.setLayoutParams(params);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-syncs on attach, so the dots match the adapter at that moment. An indicator without a
        // pager reaches the logging branch here.
        this.syncWithAdapter();
    }

    /**
     * Expects a non-null pager. The data observer is registered only when the adapter is already
     * set; a later adapter is picked up only by the next sync.
     */
    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    syncWithAdapter();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    syncWithAdapter();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    syncWithAdapter();
                }
            });
        }

        this.syncWithAdapter();
    }

    /**
     * Each constructor goes through initAttributes; null attributes give the default sizes and no
     * dots outside the editor.
     */
    public DotsIndicatorWhite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(attrs);
    }

    public DotsIndicatorWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs);
    }

    public DotsIndicatorWhite(Context context) {
        super(context);
        this.initAttributes(null);
    }
}
