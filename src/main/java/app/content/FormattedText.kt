/*
 * Keeps a body's string form; toString formats it when the flag is set, while getText always
 * returns it raw.
 */
package app.content

import format.StringFormatter
import java.io.Serializable

class FormattedText(body: Serializable, private val text: Boolean) : ContentSource() {
    private val text2: String

    init {
        // The body is converted to a string once here, so later changes to a mutable body do not
        // show.
        this.text2 = body.toString()
    }

    override fun getText(): String {
        return this.text2
    }

    /**
     * Two instances are equal only when they have the same exact class, flag and captured string,
     * and hashCode combines the same two fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || this.javaClass != o.javaClass) {
            return false
        }
        val formattedText = o as FormattedText
        return this.text == formattedText.text && this.text2 == formattedText.text2
    }

    override fun hashCode(): Int {
        return (this.text.hashCode() * 31) + this.text2.hashCode()
    }

    override fun toString(): String {
        return if (this.text) StringBuilder().apply { StringFormatter.appendFormatted(this, text2) }.toString() else this.text2
    }
}
