// Stand-in for OkHttp's Handshake peer-certificates holder (environment.value() is the certificate
// list). Only the unreached OkHttp copy in ActionTask kind 11 uses it.
package app.net

import java.security.cert.Certificate

class Certificates(@JvmField val environment: Source?) {
    fun interface Source {
        fun value(): List<Certificate>
    }
}
