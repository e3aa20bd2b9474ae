package pager

/** Told by a pager's page-change callback (IntroPageChangeCallback, mode 2) that the page changed. */
interface PageChangeHandler {
    fun onPageChanged(changed: Boolean)
}
