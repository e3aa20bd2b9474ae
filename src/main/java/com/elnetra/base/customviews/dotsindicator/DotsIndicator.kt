package com.elnetra.base.customviews.dotsindicator

/** The page indicator under the name the intro v2/v3 bindings use. */
typealias DotsIndicator = DotsIndicatorWhite
