package app.intro

import com.elnetra.featurefirst.intro.IntroActivity

// Supplies the view model factory, store or creation extras of the activity, chosen by mode.
class IntroViewModelProvider(private val activity: IntroActivity, private val mode: Int) : () -> Any {
    override operator fun invoke(): Any {
        // Mode 1 returns the store and mode 0 the factory; any other value returns the creation
        // extras.
        return when (this.mode) {
            1 -> {
                activity.viewModelStore
            }

            0 -> {
                activity.defaultViewModelProviderFactory
            }

            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }


}
