package unnamed

/** Where an overlay is shown. */
interface OverlayHost
