package ads

/** What the ad manager reports about a full-screen ad, for the screen that asked for it. */
sealed class ActionResource
