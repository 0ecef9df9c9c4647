/*
 * Stand-ins for OkHttp / Okio internals that the decompiled files reach under invented names (client and
 * its builder, a GET helper, request, call, response, body, interceptor, sink, buffered sink, timeout). Each
 * one hands on to the real OkHttp / Okio class.
 */
package unnamed

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import okio.sink
import java.io.Closeable
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.TimeUnit

/** `OkHttpClient.Builder`: the interceptors to add. */
class HttpClientBuilder {
    @JvmField
    val interceptors = ArrayList<Interceptor>()
}

/** `OkHttpClient`. */
class HttpClient @JvmOverloads constructor(builder: HttpClientBuilder = HttpClientBuilder()) {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().apply { builder.interceptors.forEach { addInterceptor(it) } }.build()

    companion object {
        /**
         * GETs url; a timeout of 0 keeps OkHttp's default. A non-2xx status is an error with the
         * status line as its message.
         */
        @JvmStatic
        fun fetch(http: HttpClient, url: String, timeoutMs: Int, mask: Int): HttpResult = try {
            val client = if (timeoutMs > 0) http.client.newBuilder().callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build()
            else http.client
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) HttpResult(null, IOException("${response.code} ${response.message}"))
                else HttpResult(response.body?.string(), null)
            }
        } catch (e: Exception) {
            HttpResult(null, e)
        }
    }
}

/** `Request.Builder`; the kind byte is the merged class's. */
class RequestBuilder(val kind: Byte) {
    @JvmField
    val builder = Request.Builder()

    fun url(url: String): RequestBuilder = apply { builder.url(url) }
}

/** `Request`. */
class HttpRequest(builder: RequestBuilder) {
    @JvmField
    val request: Request = builder.builder.build()
}

/** `RealCall`: `client.newCall(request)`. */
class HttpCall(@JvmField val call: Call) {
    constructor(client: HttpClient, request: HttpRequest) : this(client.client.newCall(request.request))

    fun execute(): HttpResponse = HttpResponse(call.execute())
}

/** `Response`: whether it is successful (2xx) and its body. */
class HttpResponse(@JvmField val response: Response) : Closeable {
    @JvmField
    val successful: Boolean = response.isSuccessful

    @JvmField
    val code: Int = response.code

    @JvmField
    val message: String = response.message

    @JvmField
    val body: HttpBody? = response.body?.let { HttpBody(it) }

    override fun close() = response.close()

    override fun toString(): String = response.toString()
}

/** `ResponseBody`. */
class HttpBody(@JvmField val body: ResponseBody) {
    fun source(): BufferedSource = body.source()
}

/** Okio's `Timeout`. */
class IoTimeout : Timeout()

/** Okio's `OutputStreamSink`. */
class StreamSink(stream: OutputStream, private val timeout: Timeout) : Sink by stream.sink() {
    override fun timeout(): Timeout = timeout
}

/** Okio's `RealBufferedSink`. */
class BufferedOutput(sink: Sink) : Closeable {
    private val sink: BufferedSink = sink.buffer()

    fun writeAll(source: Source): Long = sink.writeAll(source)

    override fun close() = sink.close()
}
