/*
 * Runs one click behaviour for UninstallFragment, chosen by action: codes 0 to 2 open the main
 * screen through launchUninstall, while 3 and every other code show the "uninstall" ad through
 * AdmobManager.
 */
package app.uninstall.ui

import app.ads.admob.AdmobManager

class UninstallClickAction(val fragment: UninstallFragment, val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (action) {
            0, 1, 2 -> {
                fragment.launchUninstall()
            }

            3 -> {
                (fragment.adsManager() as AdmobManager).showAd(
                    fragment.requireActivity(),
                    "uninstall"
                )
            }

            else -> {
                (fragment.adsManager() as AdmobManager).showAd(
                    fragment.requireActivity(),
                    "uninstall"
                )
            }
        }
    }
}
