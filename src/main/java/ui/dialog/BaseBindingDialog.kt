package ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsManager
import app.lifecycle.ApplicationComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's bottom-sheet dialogs: the layout and its binding, then the subclass sets up
 * its views, listeners and observers once the view exists.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(layoutResId: Int, n: Int = 0) :
    BottomSheetDialogFragment(layoutResId) {

    abstract val binding: VB

    /** Injected from the application component on attach, as Hilt's generated bases do. */
    lateinit var analyticsLazy: dagger.Lazy<AnalyticsManager>
    val analytics = lazy { analyticsLazy.get() }

    /** Whether the sheet opens at full height. */
    open val fullscreen: Boolean get() = true

    /** Whether the user can drag the sheet down to close it. */
    open val isDraggable: Boolean get() = true

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun observeData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        @Suppress("UNCHECKED_CAST")
        analyticsLazy = dagger.internal.DoubleCheck.lazy(component.analyticsManager as dagger.internal.Provider<AnalyticsManager>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // The behavior belongs to the sheet container that wraps the fragment view.
        val sheetContainer = requireView().parent as View
        if (fullscreen) sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(sheetContainer).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = this@BaseBindingDialog.isDraggable
        }
    }
}
