package unnamed

/** How a source's files are downloaded: the user agent and referer to send, if any. */
class DownloadSettings(@JvmField val userAgent: String? = null, @JvmField val referer: String? = null)
