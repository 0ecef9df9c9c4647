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
interface TimestampAdjuster {
    fun adjustTimestamp(timeUs: Long): Long
}

/** ExtractorOutput. */
interface ExtractorOutput {
    fun createTrack(id: Int, type: Int): TrackOutput
}

/** The ads SDK's session disposer. */
interface SessionDisposer {
    fun disposeSession(session: Any)
}

/** The ads SDK's JSON reader. */
interface JsonValueReader {
    fun fromJson(json: JSONObject): Any
}

/** The ads SDK's JSON writer. */
interface JsonValueWriter {
    fun toJson(value: Any): JSONObject
}

/** ExtractorsFactory. */
interface ExtractorsFactory {
    fun createExtractors(uri: Uri?, headers: Map<*, *>?): Array<Extractor>
}

/** A list differ's item comparison. */
interface ItemComparator {
    fun areItemsEqual(first: Any, second: Any): Boolean
}

/** A listener registration. */
interface Listenable {
    fun setListener(listener: Listener)

    interface Listener
}

/** A marker interface of the ads SDK (no member of it is called). */
interface AdsMarker

/** SubtitleParser. */
interface SubtitleParser {
    /** SubtitleParser.Factory: what it supports, and making a parser. */
    interface Factory {
        fun supportsFormat(format: Format): Boolean

        /** 1: a new cue replaces the ones before; 2: cues are kept until their own end. */
        fun getReplacementBehavior(format: Format): Int

        fun createDecoder(format: Format): SubtitleParser?
    }
}

/** Extractor, TrackOutput, a JavaScript event handler and session. */
interface Extractor

interface TrackOutput

interface JsEventHandler

interface JsSession

/** An object that disposeSession releases. */
interface Disposable {
    fun dispose()
}

/** An object that disposeSession releases in one of two ways, by the session's kind. */
interface DualDisposable {
    fun dispose()

    fun disposeOther()
}

/** Format: its sample MIME type and initialisation data. */
class Format(@JvmField val sampleMimeType: String?, @JvmField val initializationData: List<ByteArray>?)

/** The DVB, Tx3g and SSA parsers, made with the format's initialisation data. */
class DvbParser(@JvmField val initializationData: List<*>?) : SubtitleParser

class Tx3gParser(@JvmField val initializationData: List<*>?) : SubtitleParser

class SsaParser(@JvmField val initializationData: List<*>?) : SubtitleParser

/** The PGS and MP4 WebVTT parsers (each one kind of several under its name). */
class PgsParser(@JvmField val kind: Byte) : SubtitleParser

class Mp4WebvttParser(@JvmField val kind: Byte) : SubtitleParser

/** The SubRip, TTML and WebVTT parsers. */
class SubripParser : SubtitleParser

class TtmlParser : SubtitleParser

class WebvttParser : SubtitleParser

/** The two extractors the extractors factory makes. */
class FirstExtractor : Extractor

class SecondExtractor : Extractor

/** A JavaScript session: the engine its handlers are registered with, and the handlers by event. */
class JsSessionImpl(@JvmField val engine: Engine) : JsSession {
    @JvmField
    val handlers = HashSet<AbstractMap.SimpleEntry<String, JsEventHandler>>()

    fun interface Engine {
        fun removeHandler(event: String, handler: JsEventHandler)
    }
}

/** A list item and its base, compared by id. */
open class BaseListItem(@JvmField val id: Long)

class ListItem(id: Long) : BaseListItem(id)

/** An object passed to SubtitleDecoderFactory's constructor (not used). */
class ConstructorMarker

/** The ads SDK's shared state (only read). */
object AdsSdkState {
    @JvmField
    val counter = AtomicInteger()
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
class IntPair(@JvmField val first: Int, @JvmField val second: Int)
