package app.uninstall.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentContainerView
import binding.FragmentContainerBinding

/**
 * Binds the activity's content view, the container the uninstall screen goes into; needs
 * setContentView to have run.
 */
class FragmentContainerBinder : Function1<ComponentActivity, FragmentContainerBinding> {
    override fun invoke(activity: ComponentActivity): FragmentContainerBinding {
        // Child 0 of android.R.id.content is the view setContentView set. Called earlier,
        // getChildAt(0) gives null and the cast throws.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return FragmentContainerBinding(rootView as FragmentContainerView)
    }
}
