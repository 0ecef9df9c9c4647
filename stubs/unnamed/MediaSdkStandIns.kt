/*
 * Stand-ins for the media SDK (subtitle parsers, extractors, formats) and the ads SDK pieces that
 * SubtitleDecoderFactory implements and calls (neither SDK can be had here). The parsers keep what
 * they were made with and parse nothing; the extractors extract nothing.
 */
package unnamed

import android.net.Uri
import android.util.Log
import org.json.JSONObject
import java.util.AbstractMap
import java.util.concurrent.atomic.AtomicInteger

/** A timestamp adjuster. */
interface hu5 {
    fun adjustTimestamp(timeUs: Long): Long
}

/** SubtitleParser.Factory: making a parser. */
interface r31 {
    fun createDecoder(format: bm7): ss7?
}

/** SubtitleParser.Factory: what it supports. */
interface t31 {
    fun supportsFormat(format: bm7): Boolean

    /** 1: a new cue replaces the ones before; 2: cues are kept until their own end. */
    fun getReplacementBehavior(format: bm7): Int
}

/** ExtractorOutput. */
interface km7 {
    fun createTrack(id: Int, type: Int): un7
}

/** The ads SDK's session disposer. */
interface ym7 {
    fun disposeSession(session: Any)
}

/** The ads SDK's JSON reader. */
interface sn7 {
    fun fromJson(json: JSONObject): Any
}

/** The ads SDK's JSON writer. */
interface rs7 {
    fun toJson(value: Any): JSONObject
}

/** ExtractorsFactory. */
interface f7a {
    fun createExtractors(uri: Uri?, headers: Map<*, *>?): Array<wm7>
}

/** A list differ's item comparison. */
interface xk8 {
    fun areItemsEqual(first: Any, second: Any): Boolean
}

/** A listener registration. */
interface zm7 {
    fun setListener(listener: on7)
}

/** A releasable resource. */
interface tx8 {
    fun release()
}

/** Marker interfaces of the ads SDK (no member of them is called). */
interface sc8

interface tc8

/** SubtitleParser, Extractor, TrackOutput, a listener, a JavaScript event handler and session. */
interface ss7

interface wm7

interface un7

interface on7

interface la8

interface qc8

/** Objects that disposeSession releases. */
interface fl7 {
    fun u1()
}

interface hv8 {
    fun t()
}

interface yu8 {
    fun o()
}

interface rv8 {
    fun C0()
}

interface bsa {
    fun M1()

    fun R1()
}

/** Format: its sample MIME type (m) and initialisation data (p). */
class bm7(@JvmField val m: String?, @JvmField val p: List<ByteArray>?)

/** The DVB, Tx3g and SSA parsers, made with the format's initialisation data. */
class bt7(@JvmField val initializationData: List<*>?) : ss7

class st7(@JvmField val initializationData: List<*>?) : ss7

class dt7(@JvmField val initializationData: List<*>?) : ss7

/** The PGS and MP4 WebVTT parsers (each one kind of several under its name). */
class g15(@JvmField val kind: Byte) : ss7

class qd7(@JvmField val kind: Byte) : ss7

/** The SubRip, TTML and WebVTT parsers. */
class ht7 : ss7

class pt7 : ss7

class em7 : ss7

/** The two extractors the extractors factory makes. */
class qr7 : wm7

class tq7 : wm7

/** A JavaScript session: the engine its handlers are registered with (a), and the handlers by event (b). */
class rc8(@JvmField val a: Engine) : qc8 {
    @JvmField
    val b = HashSet<AbstractMap.SimpleEntry<String, la8>>()

    /** a(event, handler) unregisters a handler. */
    fun interface Engine {
        fun a(event: String, handler: la8)
    }
}

/** A list item and its base, compared by id (a). */
open class v41(@JvmField val a: Long)

class gc7(id: Long) : v41(id)

/** An object passed to SubtitleDecoderFactory's constructor (not used). */
class i29

/** The ads SDK's shared counter (only read). */
object tm8 {
    @JvmField
    val C = AtomicInteger()
}

/** The ads SDK's log. */
object AdsLog {
    /** Logs a verbose message. */
    @JvmStatic
    fun verbose(message: String) {
        Log.v("Ads", message)
    }
}

/** A pair of ints. */
class tg7(@JvmField val first: Int, @JvmField val second: Int)
