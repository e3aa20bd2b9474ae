/*
 * Binds the shared dialog layout. bind looks up four MaterialTextViews under a given root and
 * fails at once if any is absent. It then wraps them with the root in a binding whose final fields
 * replace later lookups, and getRoot returns that root as a plain View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

public final class CommonDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvNegative;

    public final MaterialTextView tvPositive;

    public final MaterialTextView tvTittle;

    public CommonDialogBinding(
            LinearLayoutCompat root,
            MaterialTextView tvMessage,
            MaterialTextView tvNegative,
            MaterialTextView tvPositive,
            MaterialTextView tvTittle
    ) {
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTittle = tvTittle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The passed view must be the LinearLayoutCompat root of the layout. Otherwise the final cast
     * throws ClassCastException, but only after all four lookups have succeeded.
     */
    public static CommonDialogBinding bind(View view) {
        // Holds the id of the lookup in progress, so the shared error message names whichever view
        // was missing. For example, if the first two views are found, it names tv_positive.
        int id;

        final MaterialTextView tvMessage;
        if ((tvMessage = ViewBindings.findChildViewById(view, id = ViewIds.tv_message)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvNegative;
        if ((tvNegative = ViewBindings.findChildViewById(view, id = ViewIds.tv_negative)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvPositive;
        if ((tvPositive = ViewBindings.findChildViewById(view, id = ViewIds.tv_positive)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final MaterialTextView tvTittle;
        if ((tvTittle = ViewBindings.findChildViewById(view, id = ViewIds.tv_tittle)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new CommonDialogBinding((LinearLayoutCompat) view, tvMessage, tvNegative, tvPositive, tvTittle);
    }
}
