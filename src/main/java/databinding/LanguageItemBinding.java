/*
 * Bundles the seven views of one list row: a FrameLayout root, a Lottie animation view, a flag
 * image, a LinearLayoutCompat container, an image used as a radio button, and two
 * MaterialTextViews. The constructor stores each one once in a public final field, so the row's
 * views can be read directly without repeating lookups.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of one language row (item_supported_language_v2); LanguageAdapter looks the views up.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LottieAnimationView ivFingerAnim;

    public final AppCompatImageView ivFlag;

    public final LinearLayoutCompat layoutContainer;

    public final AppCompatImageView radioButton;

    public final MaterialTextView tvPrimary;

    public final MaterialTextView tvSecondary;

    /**
     * Parameters come in the same order as the fields are declared. No null check is made, so a
     * null argument simply becomes a null field.
     */
    public LanguageItemBinding(
            FrameLayout rootView,
            LottieAnimationView ivFingerAnim,
            AppCompatImageView ivFlag,
            LinearLayoutCompat layoutContainer,
            AppCompatImageView radioButton,
            MaterialTextView tvPrimary,
            MaterialTextView tvSecondary
    ) {
        this.rootView = rootView;
        this.ivFingerAnim = ivFingerAnim;
        this.ivFlag = ivFlag;
        this.layoutContainer = layoutContainer;
        this.radioButton = radioButton;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }

    /**
     * Returns the field named rootView rather than root, which is how this class satisfies
     * ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
