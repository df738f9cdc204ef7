package app.promo

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Interceptor of the promo client: a request that fails with an I/O error is tried again, up to maxAttempts times in all. */
class RetryInterceptor(private val maxAttempts: Int = 3) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var lastError: IOException? = null
        repeat(maxAttempts) {
            try {
                // Any HTTP status returns at once; only an IOException retries.
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                lastError = e
            }
        }
        // lastError is null only when maxAttempts is 0 or less.
        throw lastError ?: IOException("no attempt made")
    }
}
