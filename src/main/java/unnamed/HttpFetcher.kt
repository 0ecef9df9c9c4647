package unnamed

/** A blocking GET: the reply's text, or the error. */
object HttpFetcher {
    class Result(@JvmField val body: String?, @JvmField val error: String?)

    /** [flags] and [mask] are the compiled default arguments. */
    @JvmStatic
    fun fetch(client: HttpClient, url: String, flags: Int, mask: Int): Result = try {
        HttpCall(client, HttpRequest(RequestBuilder(15).url(url))).execute().use {
            if (it.successful) Result(it.response.body?.string(), null) else Result(null, "HTTP ${it.response.code}")
        }
    } catch (e: Exception) {
        Result(null, e.toString())
    }
}
