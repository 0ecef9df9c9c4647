/*
 * Wraps the map activity, which MapTapOverlay hands to MapOverlayHost.
 */
package unnamed

import com.miberen.mapapp.SpainMapsActivity

class MapHostCallback(@JvmField val owner: SpainMapsActivity)
