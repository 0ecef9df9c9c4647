package unnamed

import com.miberen.mapapp.shapes.JPCShapeListActivity

/** The shape list's back action (kind 0): closes the screen. */
class ShapeActivityLambda(val activity: JPCShapeListActivity, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        activity.finish()
        return Unit
    }
}
