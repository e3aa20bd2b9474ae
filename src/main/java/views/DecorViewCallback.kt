package views

import android.view.View

/** A task that runs with a window's decor view once the window has one. */
typealias DecorViewCallback = (View) -> Unit
