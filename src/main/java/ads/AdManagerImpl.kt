package ads

import app.ads.admob.AdmobManager

/** The ad manager under the names intro v2's pages and intro v3 cast it to: AdmobManager. */
typealias AdManagerImpl = AdmobManager
/**
 * Both names point to the same class, so a cast to either matches.
 */
typealias AdsManagerImpl = AdmobManager
