/*
 * A base dialog fragment that gives every dialog the same width and a rounded background, then
 * lets subclasses bind content. The width is the smaller display dimension minus the
 * DimenResources._48dp offset, so a 1080 by 2340 display with a 144 px offset gives 936 px. When
 * the remote config flag is set, w_2.z is applied after content setup and again on each
 * multi-window change.
 */
package app.ui.base

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import app.config.remote.RemoteConfigRepository
import app.config.remote.RemoteConfigRepository as RemoteConfigRepositoryImpl
import app.prefs.AppPreferences
import app.resources.Dimens as DimenResources
import app.resources2.DrawableResources
import com.google.common.util.concurrent.w_2
import javax.inject.Inject

abstract class BaseDialog(layoutRes: Int) : DialogFragment(layoutRes) {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    val shouldResize by lazy {
        (remoteConfigRepository as RemoteConfigRepositoryImpl).getConfigAppRaw().isHideNavigationBar
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        if (shouldResize) {
            w_2.z(requireDialog())
        }
    }

    /**
     * Where views should be bind
     * */
    abstract fun setupContent()

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the system display metrics rather than the window's, so the width does not shrink
        // in multi-window mode.
        val sizeLimit = Integer.min(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
        val dialogWidth = (sizeLimit - requireContext().resources.getDimensionPixelOffset(DimenResources._48dp))
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This resource replaces the transparent drawable set just before, and it is the
            // background that remains.
            setBackgroundDrawableResource(DrawableResources.bg_radius_8)
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Content is bound only after the window is sized, and w_2.z is applied only after the
        // content is bound.
        setupContent()
        if (shouldResize) {
            w_2.z(requireDialog())
        }
    }
}
