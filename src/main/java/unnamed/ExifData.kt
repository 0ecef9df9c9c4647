package unnamed

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** The EXIF data of an image, read from its stream. */
class ExifData(input: InputStream) {
    @JvmField
    val exif = ExifInterface(input)
}
