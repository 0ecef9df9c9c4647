/* Stand-in for kotlinx-coroutines' `CoroutineScope` under its compiled name. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeHandle extends CoroutineScope {
}
