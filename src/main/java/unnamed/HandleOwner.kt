package unnamed

/** Holds the job it started, so the job can be cancelled. */
open class HandleOwner {
    @JvmField
    var handle: WorkHandle? = null
}
