package unnamed

/** A blocking GET under another compiled name: [HttpClient.fetch]. */
object HttpFetcher {
    /** [flags] and [mask] are the compiled default arguments. */
    @JvmStatic
    fun fetch(client: HttpClient, url: String, flags: Int, mask: Int): HttpResult = HttpClient.fetch(client, url, flags, mask)
}
