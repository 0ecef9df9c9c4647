package unnamed

import java.io.File

/** A file and the content Uri it is shared under. */
class UriFile(@JvmField val uri: android.net.Uri, @JvmField val file: File)
