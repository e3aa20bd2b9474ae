/*
 * Supplies the intro view pager with its three fixed pages, creating a new fragment for each
 * position asked for.
 */
package app.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int i) {
        // Position 0 gives IntroPage1Fragment, 1 gives IntroPage2Fragment, and 2 or any other
        // value gives IntroPage3Fragment.
        return i != 0 ? i != 1 ? new IntroPage3Fragment() : new IntroPage2Fragment() : new IntroPage1Fragment();
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
