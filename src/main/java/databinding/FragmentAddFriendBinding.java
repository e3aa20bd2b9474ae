/*
 * Binds the add-friend screen. bind finds the banner container, tab layout, toolbar and pager
 * under the fragment's root view and throws if any is missing. It then passes them to the
 * constructor, which stores them in final fields. From then on, callers read the fields instead of
 * searching by id, and getRoot returns the root LinearLayoutCompat as a View.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_add_friend (addfriend.AddFriendFragment). */
public final class FragmentAddFriendBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final TabLayout tabLayout;

    public final ToolbarLayout toolbarLayout;

    public final ViewPager2 viewPager2;

    public FragmentAddFriendBinding(LinearLayoutCompat root, BannerNativeContainerLayout layoutBannerNative,
            TabLayout tabLayout, ToolbarLayout toolbarLayout, ViewPager2 viewPager2) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. A layout lacking both
     * tab_layout and view_pager2 therefore reports only tab_layout.
     */
    public static FragmentAddFriendBinding bind(View view) {
        // Holds the id being looked up, so each NullPointerException message names the resource of
        // the view that failed.
        int id;
        final BannerNativeContainerLayout layoutBannerNative;
        if ((layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, id = ViewIds.layout_banner_native)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final TabLayout tabLayout;
        if ((tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id = ViewIds.tab_layout)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final ToolbarLayout toolbarLayout;
        if ((toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, id = ViewIds.toolbar_layout)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        final ViewPager2 viewPager2;
        if ((viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id = ViewIds.view_pager2)) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root is cast last, so a root that is not a LinearLayoutCompat throws
        // ClassCastException only after all four children were found.
        return new FragmentAddFriendBinding((LinearLayoutCompat) view, layoutBannerNative, tabLayout, toolbarLayout, viewPager2);
    }
}
