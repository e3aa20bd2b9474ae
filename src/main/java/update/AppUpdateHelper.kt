package update

import javax.inject.Inject

/**
 * The in-app update helper the splash holds; the app calls none of its members.
 */
class AppUpdateHelper @Inject constructor()
