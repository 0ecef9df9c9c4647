/*
 * Stand-ins for OkHttp / Okio internals that the decompiled files reach under invented names (client and
 * its builder, request, call, response, body, interceptor, sink, buffered sink, timeout). Each one hands on
 * to the real OkHttp / Okio class.
 */
package unnamed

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
import java.io.OutputStream

/** `OkHttpClient.Builder`: the interceptors to add. */
class HttpClientBuilder {
    @JvmField
    val interceptors = ArrayList<Interceptor>()
}

/** `OkHttpClient`. */
class HttpClient(builder: HttpClientBuilder = HttpClientBuilder()) {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().apply { builder.interceptors.forEach { addInterceptor(it) } }.build()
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
class HttpCall(private val client: HttpClient, private val request: HttpRequest) {
    fun execute(): HttpResponse = HttpResponse(client.client.newCall(request.request).execute())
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
class HttpBody(private val body: ResponseBody) {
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
