/*
 * Holds an Android Context in a public field, with an empty companion object.
 */
package app.context

import android.content.Context

class ConfigMapper(@JvmField val appContext: Context) {
    companion object
}
