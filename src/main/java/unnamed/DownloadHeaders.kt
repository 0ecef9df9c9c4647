package unnamed

/** The request headers that a [DownloadSettings] asks for. */
class DownloadHeaders(settings: DownloadSettings) {
    val headers: Map<String, String> = buildMap {
        settings.userAgent?.let { put("User-Agent", it) }
        settings.referer?.let { put("Referer", it) }
    }
}
