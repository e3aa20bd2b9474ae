/*
 * Returns an empty list for any Context, ignoring its contents.
 */
package app.datastore

import android.content.Context

object EmptyContextListFunction : (Context) -> List<Any> {
  override fun invoke(context: Context): List<Any> = emptyList()
}
