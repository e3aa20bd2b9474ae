package ads

/** Why a full-screen ad request ended without a shown ad, or that it was skipped by the app's rules. */
sealed class AdRequestConfig

/**
 * The app's own rules stopped the request; no load was tried.
 */
object Skipped : AdRequestConfig()

object NoFill : AdRequestConfig()

object NetworkError : AdRequestConfig()

object Unknown : AdRequestConfig()

/** How a full-screen ad request of an ad place ended: whether it counts as earned, the reward amount, and why. */
data class AdRequestResult(
    val adPlaceName: String,
    val isEarned: Boolean,
    val amount: Int,
    val reason: AdRequestConfig,
) : ActionResource()
