package unnamed

import kotlinx.coroutines.Job

/** Holds the job it started, so the job can be cancelled. */
open class HandleOwner {
    @JvmField
    var handle: Job? = null
}
