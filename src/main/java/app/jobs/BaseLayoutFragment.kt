package app.jobs

import app.rating.RateBottomSheetDialog

internal class BaseLayoutFragment(
    private val fragment: RateBottomSheetDialog,
    private val kind: Int
) : () -> Any {

    // Kinds 0 and 1 mark the app as rated and open the rating page; any other kind reads the config value
    override fun invoke(): Any {
        // Kinds 0 and 1 run the same steps; the rated flag is set inside a launched block, so it
        // may not be stored yet when the rating page opens.
        return when (kind) {
            0 -> {
                fragment.launch {
                    fragment.appPreferences.userRated = true
                }
                fragment.requireContext().openRating()
            }

            1 -> {
                fragment.launch {
                    fragment.appPreferences.userRated = true
                }
                fragment.requireContext().openRating()
            }

            else -> fragment.remoteConfigRepository.getAppConfigRaw().value
        }
    }

}
