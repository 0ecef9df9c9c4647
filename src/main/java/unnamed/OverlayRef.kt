/*
 * Refers to an overlay by its id, handed on to LayerRef.
 */
package unnamed

class OverlayRef(id: String) : LayerRef(id)
