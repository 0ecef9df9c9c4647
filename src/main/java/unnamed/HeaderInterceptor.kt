package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sets the download headers on each request; the kind byte picks its role. */
class HeaderInterceptor(private val headers: DownloadHeaders, val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
