package unnamed

import com.miberen.mapapp.shapes.JPCShapeListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shape list's reload (kind 14): on the screen's scope, reads the shape store again and shows it. */
class ShapeActionLambda(
    val activity: JPCShapeListActivity, val scope: CoroutineScope, val state: UiState, val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            state.shapes = activity.loadShapes()
            activity.composer.recompose()
        }
        return Unit
    }
}
