@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package norvoza

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.IMPLEMENTATIONS

public fun Throwable.addSuppressedException(exception: Throwable) {
    // Self-suppression is skipped because Throwable.addSuppressed throws IllegalArgumentException
    // when given itself.
    if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception)
}

/**
 * Returns the detailed description of this throwable with its stack trace.
 *
 * The detailed description includes:
 * - the short description (see [Throwable.toString]) of this throwable;
 * - the complete stack trace;
 * - detailed descriptions of the exceptions that were [suppressed][Throwable.addSuppressed] in order to deliver this exception;
 * - the detailed description of each cause (see [Throwable.cause]).
 */
public fun Throwable.stackTraceToString(): String = StringWriter().also {
    val printWriter = PrintWriter(it)
    printStackTrace(printWriter)
    // Flushing ensures all printed text has reached the StringWriter before toString reads it.
    printWriter.flush()
}.toString()
