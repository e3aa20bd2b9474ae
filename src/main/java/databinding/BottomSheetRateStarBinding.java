/*
 * Gathers the rating sheet's views into final fields: the action button, the emoji image, the
 * CustomRatingBar and three text views. Code can then update them without repeated id lookups. The
 * constructor fills each field once, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar;
import com.google.android.material.button.MaterialButton;

/** Binding of bottom_sheet_rate_star; app.rating.RateBottomSheetBindingFactory builds it from the sheet's view. */
public final class BottomSheetRateStarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton btnRateAction;

    public final AppCompatImageView imgEmoji;

    public final CustomRatingBar ratingBar;

    public final AppCompatTextView tvRateMessage;

    public final AppCompatTextView tvRatingForUs;

    public final AppCompatTextView tvTitle;

    /**
     * Takes seven views in the same order as the fields. Three arguments share the
     * AppCompatTextView type, so swapping tvRateMessage, tvRatingForUs or tvTitle still compiles.
     */
    public BottomSheetRateStarBinding(
            ConstraintLayout root,
            MaterialButton btnRateAction,
            AppCompatImageView imgEmoji,
            CustomRatingBar ratingBar,
            AppCompatTextView tvRateMessage,
            AppCompatTextView tvRatingForUs,
            AppCompatTextView tvTitle
    ) {
        this.root = root;
        this.btnRateAction = btnRateAction;
        this.imgEmoji = imgEmoji;
        this.ratingBar = ratingBar;
        this.tvRateMessage = tvRateMessage;
        this.tvRatingForUs = tvRatingForUs;
        this.tvTitle = tvTitle;
    }

    /**
     * The declared type is View, so callers that need the ConstraintLayout read the root field
     * directly.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
