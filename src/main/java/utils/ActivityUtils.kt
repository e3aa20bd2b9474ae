package utils

/** The screens' ad, loading-view and analytics calls under the package some callers import. */
typealias ActivityUtils = app.firebase.support.ActivityUtils
