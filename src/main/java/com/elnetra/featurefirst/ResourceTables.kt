package com.elnetra.featurefirst

/** The resource tables intro v3's pages and their bindings read: the generated R's classes. */
typealias DrawableIds = R.drawable
/**
 * These are only aliases, so a renamed resource changes the R field, not these.
 */
typealias LayoutIds = R.layout
typealias IdRes = R.id
