package unnamed

/** A point on the screen in pixels. */
class ScreenPoint {
    @JvmField
    var x = 0f

    @JvmField
    var y = 0f
}
