package K7

/** Lazily made companions of a holder; kind 2 is the analytics tracker's event logger, the tracker itself. */
class ProviderFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    /**
     * Only kind 2 is known; any other kind throws on its first invoke.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> owner
        else -> throw IllegalArgumentException("kind $kind")
    }
}
