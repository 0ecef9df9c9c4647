/* kotlinx.coroutines' CoroutineScope under the name ShapeListContent carries: it hands on to the scope it wraps. */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHandle(scope: CoroutineScope) : CoroutineScope by scope
