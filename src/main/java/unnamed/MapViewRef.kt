package unnamed

/** A view that shows a map. */
interface MapViewRef
