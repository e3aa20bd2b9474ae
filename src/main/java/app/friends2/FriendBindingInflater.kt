/*
 * Builds the screen's view binding from a fragment whose view already exists, by checking each
 * required child view by id in a fixed order. Each lookup runs only when the one before it found
 * its view. viewId always holds the id being checked, so when a lookup returns null the nested ifs
 * fall through and the exception names that view's resource. The empty-state image and text are
 * checked but not kept in the binding. A found view of a different type than its cast throws
 * ClassCastException.
 */
package app.friends2

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentFriendsBinding

class FriendBindingInflater : Function1<Fragment, FragmentFriendsBinding> {
    override fun invoke(fragment: Fragment): FragmentFriendsBinding {
        // requireView throws IllegalStateException if it is called before the fragment's view is
        // created or after it is destroyed.
        val view = fragment.requireView()
        // Id of the view looked up last; it is named in the exception when missing
        var viewId = ViewIds.btn_add_friend
        val btnAddFriend = ViewBindings.findChildViewById(view, viewId) as AppCompatImageView?
        if (btnAddFriend != null) {
            viewId = ViewIds.btn_add_friend_empty
            val btnAddFriendEmpty = ViewBindings.findChildViewById(view, viewId) as MaterialButton?
            if (btnAddFriendEmpty != null) {
                viewId = ViewIds.ivEmptyFriend
                // This view is checked only for presence; the result is not passed to the binding.
                if ((ViewBindings.findChildViewById(view, viewId) as AppCompatImageView?) != null) {
                    viewId = ViewIds.layout_banner_native
                    val layoutBannerNative = ViewBindings.findChildViewById(view, viewId) as BannerNativeContainerLayout?
                    if (layoutBannerNative != null) {
                        viewId = ViewIds.layout_empty
                        val layoutEmpty = ViewBindings.findChildViewById(view, viewId) as LinearLayoutCompat?
                        if (layoutEmpty != null) {
                            viewId = ViewIds.rcv_friends
                            val rcvFriends = ViewBindings.findChildViewById(view, viewId) as RecyclerView?
                            if (rcvFriends != null) {
                                viewId = ViewIds.toolbar_layout
                                val toolbarLayout = ViewBindings.findChildViewById(view, viewId) as ToolbarLayout?
                                if (toolbarLayout != null) {
                                    viewId = ViewIds.tv_empty_friend
                                    if ((ViewBindings.findChildViewById(view, viewId) as AppCompatTextView?) != null) {
                                        // The root must be a ConstraintLayout or the cast throws,
                                        // and the arguments must follow the binding constructor's
                                        // order.
                                        return FragmentFriendsBinding(
                                            view as ConstraintLayout,
                                            btnAddFriend,
                                            btnAddFriendEmpty,
                                            layoutBannerNative,
                                            layoutEmpty,
                                            rcvFriends,
                                            toolbarLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rcv_friends is missing, viewId
        // still equals rcv_friends and the message names that resource.
        val resourceName = view.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
