package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/** A blocking GET. */
object HttpFetcher {
    /**
     * GETs url; a timeout of 0 keeps OkHttp's default. A non-2xx status is an error with the status line as
     * its message. [mask] marks the arguments left at their defaults.
     */
    @JvmStatic
    fun fetch(client: OkHttpClient, url: String, timeoutMs: Int, mask: Int): HttpResult = try {
        val http = if (timeoutMs > 0) client.newBuilder().callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build()
        else client
        http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) HttpResult(null, IOException("${response.code} ${response.message}"))
            else HttpResult(response.body?.string(), null)
        }
    } catch (e: Exception) {
        HttpResult(null, e)
    }
}
