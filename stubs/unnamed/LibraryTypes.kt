/*
 * Stand-ins for library types that the app's files use only as types or plain holders; the
 * libraries are unidentified or not served here.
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
class MetadataNode(@JvmField var flags: Int)

/** Holds the two sources that ChildFactory wraps. */
class SourceHolder(@JvmField val primarySource: Any?, @JvmField val secondarySource: Any?)

/** Wraps one source; kind 0 for the secondary source, 1 for the primary. */
class SourceWrapper @JvmOverloads constructor(@JvmField val source: Any?, @JvmField val kind: Byte = 1)

/** A buffer of items, its kind a tag. */
class ItemBuffer(@JvmField val kind: Byte)

interface ChannelObserver

/** The two parts of a RequestPair. */
interface PrimaryRequest

interface SecondaryRequest

/** Key data of a crypto primitive. */
interface KeyMaterial

/** A crypto primitive such as an AEAD. */
interface CryptoPrimitive

/** An enum switched on through TypeSwitchMapHolder; its constants are unidentified. */
enum class SwitchedType { FIRST, SECOND, THIRD }

/** The target of an image request. */
interface ImageTarget

/** Receiver scope of an animation step. */
interface AnimationScope

/** A sealed state whose object case is DefaultEmptyHolder. */
abstract class HolderState

/** Base adapter over a backend request. */
open class RequestAdapter(@JvmField val request: BackendRequest?)

interface BackendRequest

/** A binder service interface. */
interface RemoteService : IInterface

/** The owner of a suspend function `execute(context)`; its work is unidentified. */
interface ContextTaskRunner {
    fun execute(context: android.content.Context?, continuation: kotlin.coroutines.Continuation<*>): Any?
}
