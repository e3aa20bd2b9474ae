package com.elnetra.base.data

/**
 * States of a view finder: starting init, init done, or scaling.
 */
sealed class ViewFinderState {
    data object startInitViewFinder : ViewFinderState()
    data object initViewFinderSuccess : ViewFinderState()
    data class onScale(val scaleFactor: Float) : ViewFinderState()
}
