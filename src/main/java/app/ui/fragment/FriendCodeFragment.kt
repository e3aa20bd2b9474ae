/*
 * Binds the enter-code layout, scopes its AccountViewModel to the host activity, and sets up the
 * code field and the add-friend button. The submit button starts disabled and dimmed. setupViews
 * attaches a text watcher to the code field and a press-feedback click listener to the button. The
 * fragment shows no bottom navigation, leaves back handling to its host, and takes all window
 * insets for itself.
 */
package app.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.countrycode.InputTextWatcher
import app.guide.ActionClickListener
import app.guide.ui.HiltFragmentBase
import app.jobs.AccountViewModel
import app.res.LayoutIds
import app.res.ViewIds
import app.resources2.UserSessionManager
import app.ui.base.ScreenType
import delegates.ViewBindingDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.databinding.FragmentEnterCodeBinding
import javax.inject.Inject
import ui.press.PressFeedback

class FriendCodeFragment : HiltFragmentBase(LayoutIds.fragment_enter_code, 14) {
    @Inject
    lateinit var factory: UserSessionManager

    /**
     * Required children are checked in order, and id always holds the one being checked, so a
     * missing view names itself: if ed_enter_code is absent, the message gives its resource name.
     * The root view must be a LinearLayoutCompat.
     */
    override val binding: FragmentEnterCodeBinding by ViewBindingDelegate(bind@{ fragment: Fragment ->
        val view = fragment.requireView()
        var id = ViewIds.bt_add_friend
        val button: MaterialButton? = ViewBindings.findChildViewById(view, id)
        if (button != null) {
            id = ViewIds.ed_enter_code
            val editText: TextInputEditText? = ViewBindings.findChildViewById(view, id)
            if (editText != null) {
                id = ViewIds.ivEmpty
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.rlEnterCode
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                        return@bind FragmentEnterCodeBinding(view as LinearLayoutCompat, button, editText)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    })

    /**
     * Store, factory and extras all come from the activity, so fragments of that activity share
     * one AccountViewModel instance.
     */
    override val viewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override val screen: ScreenType = ScreenType.EnterCode

    fun showsBottomNavigation(): Boolean = false

    /** A tab page of the add-friend screen: back is left to the host screen (AddFriendFragment). */
    override fun isBackPressEnabled(): Boolean = false

    fun disableSubmitButton() {
        binding.btAddFriend.isEnabled = false
        // Dimming to half opacity goes with disabling; nothing here enables the button again or
        // restores its alpha.
        binding.btAddFriend.alpha = 0.5f
    }

    override fun setupViews() {
        // Disabling runs before the watcher is attached, so the button starts disabled before any
        // text change is seen.
        disableSubmitButton()
        binding.edEnterCode.addTextChangedListener(InputTextWatcher(this, 1))
        PressFeedback.attach(binding.btAddFriend).setClickListener(ActionClickListener(this, 9))
    }

    // Consumes all window insets
    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returning CONSUMED means no insets are dispatched further to this view's children.
        return WindowInsetsCompat.CONSUMED
    }
}
