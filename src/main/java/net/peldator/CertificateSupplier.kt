/*
 * Defers one of three results behind a no-argument function, chosen by kind: 0 decodes a
 * SerializedHolder with the given Deserializer only when it has a value (else null), 1 decodes it
 * unconditionally, and any other kind cleans a certificate chain for the host and casts each entry
 * to X509Certificate.
 */
package net.peldator

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import decoding.Deserializer
import tls.CertificateHolder

class CertificateSupplier(
    private val receiver: Any?,
    private val arg: Any?,
    private val host: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = receiver as SerializedHolder
                return if (holder.hasValue()) holder.decode(arg as Deserializer) else null
            }
            1 -> {
                return (receiver as SerializedHolder).decode(arg as Deserializer)
            }
            else -> {
                val cleaner = (receiver as CertificateHolder).chainCleaner
                val original = arg as List<Certificate>
                // With no chainCleaner the original list passes through unchanged, and its entries
                // are still cast one by one.
                val aliases = cleaner?.clean(host as String, original) ?: original
                return aliases.map { it as X509Certificate }
            }
        }
    }
}
