/*
 * Stand-ins for library types that the decompiled files reach under invented names and use only
 * as types or plain holders; the libraries are unidentified or not served here.
 */
package unnamed

import android.os.IInterface

/** The payload of a transport event. */
interface EventPayload

/** A transport event's priority. */
enum class EventPriority { DEFAULT }

/** A packed width and height, each a float's bits (NaN in both: unspecified). */
interface SizeSource {
    fun packedSize(): Long
}

/** A metadata node with its flags. */
class sc3(@JvmField var a: Int)

/** Holds the two sources that ChildFactory wraps. */
class SourceHolder(@JvmField val primarySource: Any?, @JvmField val secondarySource: Any?)

/** Wraps one source; kind 0 for the secondary source, 1 for the primary. */
class SourceWrapper @JvmOverloads constructor(@JvmField val source: Any?, @JvmField val kind: Byte = 1)

/** A buffer of items, its kind a merged-class tag. */
class ItemBuffer(@JvmField val kind: Byte)

interface ChannelObserver

interface z5a

interface a0a

/** Key data of a crypto primitive. */
interface KeyMaterial

/** A crypto primitive such as an AEAD. */
interface CryptoPrimitive

/** An enum switched on through TypeSwitchMapHolder; its constants are unidentified. */
enum class t93 { FIRST, SECOND, THIRD }

/** The target of an image request. */
interface ImageTarget

/** Receiver scope of an animation step. */
interface wp5

/** A sealed state whose object case is DefaultEmptyHolder. */
abstract class j84

/** Base adapter over a backend request. */
open class v6a(@JvmField val request: x6a?)

interface x6a

/** A binder service interface. */
interface RemoteService : IInterface

/** The owner of a suspend function `execute(context)`; its work is unidentified. */
interface ContextTaskRunner {
    fun execute(context: android.content.Context?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
