/*
 * A singleton no-argument function that returns EmptyContent on every call.
 */
package app.content

object DefaultProvider : () -> Any {
    override fun invoke() = EmptyContent
}
