/*
 * Recognizes SSL sockets whose class lies in the Google Play services Conscrypt package, matched
 * by class-name prefix. It wraps each in an OpenSslSocketAdapter built on its OpenSSLSocketImpl
 * ancestor, found by walking up the superclasses; reaching the top without a match throws
 * AssertionError.
 */
package conscrypt

import javax.net.ssl.SSLSocket
import platform.OpenSslSocketAdapter
import platform.SocketAdapter
import platform.SocketPlatform

internal class ConscryptSocketAdapter : SocketPlatform {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

  override fun buildSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
    val sslSocketClazz = sslSocket::class.java
    // Walk up the hierarchy until the OpenSSLSocketImpl base class is reached
    var potentialClass: Class<*> = sslSocketClazz
    // The match uses only the simple name, so an OpenSSLSocketImpl in any package qualifies.
    while (potentialClass.simpleName != "OpenSSLSocketImpl") {
      potentialClass = potentialClass.superclass
          ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $sslSocketClazz")
    }
    return OpenSslSocketAdapter(potentialClass)
  }
}
