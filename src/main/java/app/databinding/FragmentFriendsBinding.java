/*
 * Keeps the friends screen's views: a toolbar, an add-friend icon, the friends list, an
 * empty-state layout with its own add button, and a banner/native ad container. It is only a
 * holder, and the views reach its constructor already found.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_my_friends; app.friends2.FriendBindingInflater looks the views up. */
public final class FragmentFriendsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView btnAddFriend;

    public final MaterialButton btnAddFriendEmpty;

    public final BannerNativeContainerLayout layoutBannerNative;

    public final LinearLayoutCompat layoutEmpty;

    public final RecyclerView rcvFriends;

    public final ToolbarLayout toolbarLayout;

    /**
     * No checks run here; a null argument simply leaves its field null.
     */
    public FragmentFriendsBinding(
            ConstraintLayout root,
            AppCompatImageView btnAddFriend,
            MaterialButton btnAddFriendEmpty,
            BannerNativeContainerLayout layoutBannerNative,
            LinearLayoutCompat layoutEmpty,
            RecyclerView rcvFriends,
            ToolbarLayout toolbarLayout
    ) {
        this.root = root;
        this.btnAddFriend = btnAddFriend;
        this.btnAddFriendEmpty = btnAddFriendEmpty;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutEmpty = layoutEmpty;
        this.rcvFriends = rcvFriends;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the root widened to View. Callers that need ConstraintLayout methods read the root
     * field instead.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
