/*
 * Works out which proxies to try for an address when the selector is created, and reports whether
 * any route is left to try. Routes that have failed are kept in failedRoutes, so there is still
 * something to offer after all proxies have been used.
 */
package routing

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase

import java.net.Proxy
import java.net.URI

class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener
) {
  private var proxies: List<Proxy> = emptyList()
  private var nextProxyIndex: Int = 0

  private var socketAddresses: List<Any> = emptyList()

  private val failedRoutes = mutableListOf<Route>()

  init {
    val url = address.url
    val uri: URI = url.toUri()
    // Without a host there is nothing to ask the proxy selector about, so connect directly
    proxies = if (uri.host == null) {
      listOf(Proxy.NO_PROXY)
    } else {
      // The selector's list is copied. A null or empty result falls back to a single direct
      // connection, so proxies is never empty.
      val proxiesOrNull = address.proxySelector.select(uri)
      if (!proxiesOrNull.isNullOrEmpty()) proxiesOrNull.toList() else listOf(Proxy.NO_PROXY)
    }
    nextProxyIndex = 0
  }

  operator fun hasNext(): Boolean {
    // Failed routes keep this true even after the proxy index has passed the end of the list.
    return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
  }

  companion object
}
