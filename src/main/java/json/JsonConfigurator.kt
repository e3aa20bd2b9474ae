/*
 * Sets fixed values on the given g_2: c, a and e to true, and b to false.
 */
package json

import Ua.g_2

object JsonConfigurator : Function1<g_2, Unit> {
    override fun invoke(jsonBuilder: g_2) {
        jsonBuilder.c = true
        jsonBuilder.a = true
        jsonBuilder.b = false
        jsonBuilder.e = true
    }
}
