package app.guide.ui

import ads.AdRequestResult
import app.lormeren.ActionBack

/**
 * EnsureAppNotClosedFragment's ad collectors: 0 takes the names of clicked ad places (a click on
 * the inline place shows it again), 1 the end of a full-screen ad request (the back ad's end
 * takes the user back).
 */
class GuideResultHandler(private val fragment: EnsureAppNotClosedFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Other place names are ignored; a value that is not a String throws.
                if (value as String == "service_guide_inline") fragment.logInlineEvent()
            }
            else -> {
                val result = value as AdRequestResult
                // Only the place name is checked, so every end of this place's request goes back.
                if (result.adPlaceName == "back_from_service_guide_step") fragment.viewModel.onAction(ActionBack.INSTANCE)
            }
        }
    }
}
