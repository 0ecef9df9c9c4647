package unnamed

import java.io.File

/** A stored file, or null when storing failed. */
class FileResult(@JvmField val file: File?)
