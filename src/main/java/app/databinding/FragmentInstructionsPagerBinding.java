/*
 * Holds the views of the instructions pager screen: a toolbar, a ViewPager2 for the pages, step
 * and content texts, and a next button. It does no lookup itself; its constructor just stores the
 * views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.ToolbarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_instructions_pager (InstructionsPagerBindingProvider builds it).
 */
public final class FragmentInstructionsPagerBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final MaterialButton btnNext;

    public final ToolbarLayout toolbarLayout;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvStep;

    public final ViewPager2 viewPager;

    /**
     * tvContent and tvStep share a type and sit side by side in the parameter list, so swapping
     * them compiles and puts the step label where the content goes.
     */
    public FragmentInstructionsPagerBinding(
            LinearLayoutCompat root,
            MaterialButton btnNext,
            ToolbarLayout toolbarLayout,
            AppCompatTextView tvContent,
            AppCompatTextView tvStep,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.btnNext = btnNext;
        this.toolbarLayout = toolbarLayout;
        this.tvContent = tvContent;
        this.tvStep = tvStep;
        this.viewPager = viewPager;
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return root;
    }

}
