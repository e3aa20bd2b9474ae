package com.elnetra.base

import ads.AdsManager
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.screen.BackPressCallback
import app.screen.BaseViewModel
import app.threading.ThreadExecutors
import com.elnetra.base.ui.BaseCommonActivity

/**
 * Base of the first-run screens (language, uninstall): the screen gives its binding and view
 * model, and fills in the steps onCreate runs in order: initActions, initViews, observeData, then
 * loadAds; destroyAds runs on destroy. The services are BaseFeatureActivity's injected ones.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    layoutId: Int
) : BaseCommonActivity<VM, VB>(layoutId) {

    abstract val binding: VB
    abstract val baseViewModel: VM

    /**
     * Final, so a screen supplies only baseViewModel and binding, and the base class reads them
     * through these two.
     */
    final override val mainViewModel: VM
        get() = baseViewModel
    final override val activityComponent: VB
        get() = binding

    val admob: AdsManager get() = adsManager
    /**
     * Kotlin lazy: fetched on first use, not at construction, and kept for the activity's life.
     */
    val backgroundExecutor: ThreadExecutors by lazy { threadExecutorsLazy.get() }

    /**
     * A fragment host leaves the window insets and the back press to the fragment it shows.
     */
    open val isFragmentHost: Boolean = false

    /**
     * When true, every back press goes to handleBack, which decides whether the screen closes.
     */
    open val backEnabled: Boolean = false

    /**
     * Reached from back presses only when backEnabled is true and the screen is not a fragment
     * host. The default closes the screen.
     */
    open fun handleBack() {
        finish()
    }

    open fun initViews() {}
    open fun initActions() {}
    open fun observeData() {}
    open fun loadAds() {}
    open fun destroyAds() {}

    /** Told when an ad of [adPlaceName] on this screen is clicked. */
    open fun onAdClicked(adPlaceName: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after the base's own callbacks, so it is asked first.
        if (backEnabled && !isFragmentHost) {
            onBackPressedDispatcher.addCallback(this, BackPressCallback { handleBack(); true })
        }
    }

    /**
     * A fragment host returns the insets untouched so its fragment can apply them.
     */
    override fun consumeWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (isFragmentHost) {
            return insets
        }
        return super.consumeWindowInsets(view, insets)
    }

    /**
     * Actions come first: they build what initViews fills (the language list's adapter).
     */
    override fun setupViews() {
        initActions()
        initViews()
    }

    override fun observeViewModel() {
        // Base observers are registered before the screen's own.
        super.observeViewModel()
        observeData()
    }

    override fun onActivityCreated() {
        loadAds()
    }

    override fun onDestroy() {
        // Ads are torn down before the base's onDestroy runs.
        destroyAds()
        super.onDestroy()
    }
}
