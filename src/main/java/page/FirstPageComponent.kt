package page

/** A task bound to its owner, as PrefIntProperty's second constructor schedules it. */
class FirstPageComponent(val owner: Any, val kind: Int) : Runnable {
    override fun run() {
    }
}
