package tier

/**
 * The user's country tier, worked out from the device country and the remote tier lists; it picks
 * the t1, t2 or t3 override block of each remote config value.
 */
sealed class CountryTier

object CountryTier1 : CountryTier()

object CountryTier2 : CountryTier()

object CountryTier3 : CountryTier()

/**
 * Any case outside the three tiers; handle it in every when.
 */
object UnknownUserTier : CountryTier()
