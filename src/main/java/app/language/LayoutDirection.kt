package app.language

/** The direction a language is written in; a row of the language list is laid out in it. */
sealed class LayoutDirection

object LeftToRightDirection : LayoutDirection()

object RightToLeftDirection : LayoutDirection()
