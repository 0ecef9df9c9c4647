/*
 * Stand-ins for kotlin-stdlib and kotlinx-coroutines names that the decompiled files reach under
 * other names; each is the real type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Continuation under its compiled name. */
interface sz0 : ContinuationHandle

/** kotlinx.coroutines' FlowCollector. */
interface ValueCollector : FlowCollector<Any?>

/** kotlin-stdlib's PropertyReference1Impl under its compiled name. */
abstract class fc4(owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags)
