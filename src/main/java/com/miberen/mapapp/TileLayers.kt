package com.miberen.mapapp

import com.miberen.spain.R
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import unnamed.BaseTileCacheInfo
import unnamed.TileSource

/** The topographic map of the Institut Cartogràfic i Geològic de Catalunya. */
class CatalunyaTileCacheInfo : CustomTileCacheInfo(
    R.string.layername_catalunya, 19, "catalunyaTopo", ".jpeg", "cat_icgc",
    "https://geoserveis.icgc.cat/icc_mapesmultibase/noutm/wmts/topo/GRID3857/{z}/{x}/{y}.jpeg"
)

/** NASA's Earth at night. */
class AtlEarthAtNightTileCacheInfo : CustomTileCacheInfo(
    R.string.layername_earth_at_night, 8, "earthAtNight", ".jpg", "atl_earth_night",
    "https://gibs.earthdata.nasa.gov/wmts/epsg3857/best/VIIRS_CityLights_2012/default/GoogleMapsCompatible_Level8/{z}/{y}/{x}.jpg"
)

/** The OpenStreetMap based layers and overlays. */
class AtlTileCacheInfo {
    class AtlOSMMapnikTileCacheInfo : CustomTileCacheInfo(
        R.string.layername_osm_mapnik, 19, "osmMapnik", ".png", "atl_osm_mapnik",
        "https://tile.openstreetmap.org/{z}/{x}/{y}.png"
    )

    /** Its tile server is the maker's own, which no setting here names: it has no tile source. */
    class AtloMapsOSMOMTMapLayer : CustomTileCacheInfo(
        R.string.layername_omaps_omt, 18, "omapsOMT", ".png", "atl_omaps_omt", ""
    )

    class CyclosmTiledMapLayer : CustomTileCacheInfo(
        R.string.layername_cyclosm, 20, "cyclosm", ".png", "atl_cyclosm",
        "https://{s}.tile-cyclosm.openstreetmap.fr/cyclosm/{z}/{x}/{y}.png", "a"
    )

    class OpenTopoMapsTileCacheInfo : CustomTileCacheInfo(
        R.string.layername_opentopomap, 17, "openTopoMap", ".png", "atl_opentopomap",
        "https://{s}.tile.opentopomap.org/{z}/{x}/{y}.png", "a"
    )

    class AtlHillshadingOverlay : Overlay(
        R.string.overlay_name_hillshading, 17, "hillshading", "atl_hillshading",
        "https://tiles.wmflabs.org/hillshading/{z}/{x}/{y}.png"
    )

    /** Its tile server is the maker's own, which no setting here names: it has no tile source. */
    class AtlContoursLinesV4Overlay : Overlay(R.string.overlay_name_contour_lines, 17, "contoursV4", "atl_contours_v4", "")

    class AtlOpenSeaMapTiledOverlayCacheInfo : Overlay(
        R.string.overlay_name_openseamap, 18, "openSeaMap", "atl_openseamap",
        "https://tiles.openseamap.org/seamark/{z}/{x}/{y}.png"
    )

    class WaymarkedTrailsCyclingTiledOverlay : Overlay(
        R.string.overlay_name_waymarked_cycling, 18, "wmtCycling", "atl_wmt_cycling",
        "https://tile.waymarkedtrails.org/cycling/{z}/{x}/{y}.png"
    )

    class WaymarkedTrailsHikingTiledOverlay : Overlay(
        R.string.overlay_name_waymarked_hiking, 18, "wmtHiking", "atl_wmt_hiking",
        "https://tile.waymarkedtrails.org/hiking/{z}/{x}/{y}.png"
    )

    /** A transparent layer drawn over a base layer. */
    open class Overlay(nameRes: Int, maxZoom: Int, cacheName: String, key: String, url: String) :
        CustomTileCacheInfo(nameRes, maxZoom, cacheName, ".png", key, url) {
        init {
            isOverlay = true
        }
    }
}

/** Esri's ArcGIS Online maps: tiles as {z}/{y}/{x}. */
class AtlESRITileCacheInfo {
    class ESTopoTC : CustomTileCacheInfo(R.string.layername_esri_topo, 19, "esriTopo", ".jpg", "atl_esri_topo", url("World_Topo_Map"))
    class ESStreetTC : CustomTileCacheInfo(R.string.layername_esri_street, 19, "esriStreet", ".jpg", "atl_esri_street", url("World_Street_Map"))
    class ESSatTC : CustomTileCacheInfo(R.string.layername_esri_sat, 19, "esriSat", ".jpg", "atl_esri_sat", url("World_Imagery"))

    companion object {
        fun url(service: String) = "https://server.arcgisonline.com/ArcGIS/rest/services/$service/MapServer/tile/{z}/{y}/{x}"
    }
}

/** Google's road, terrain and satellite maps. */
class AtlGoogleTileCacheInfo {
    class GRoadTC : CustomTileCacheInfo(R.string.layername_google_road, 20, "gRoad", ".png", "atl_g_road", url("m"), "0")
    class GTerrTC : CustomTileCacheInfo(R.string.layername_google_terrain, 20, "gTerrain", ".jpg", "atl_g_terrain", url("p"), "0")
    class GSatTC : CustomTileCacheInfo(R.string.layername_google_sat, 20, "gSat", ".jpg", "atl_g_sat", url("s"), "0")

    companion object {
        fun url(layers: String) = "https://mt{s}.google.com/vt/lyrs=$layers&x={x}&y={y}&z={z}"
    }
}

/** Bing's road and aerial maps, addressed by quadkey. */
class AtlBingTileCacheInfo {
    class BRoadTC : CustomTileCacheInfo(R.string.layername_bing_road, 19, "bRoad", ".png", "atl_b_road", url("r", "png"), "0")
    class BAerialTC : CustomTileCacheInfo(R.string.layername_bing_aerial, 19, "bAerial", ".jpeg", "atl_b_aerial", url("a", "jpeg"), "0")

    companion object {
        fun url(type: String, ext: String) = "https://ecn.t{s}.tiles.virtualearth.net/tiles/$type{q}.$ext?g=1"
    }
}

/** A user's MBTiles file: its tiles are read from the file, not fetched, so it has no tile source. */
class MBTilesTCInfo : BaseTileCacheInfo(R.string.layername_mbtiles, 22, "mbtiles", ".png", "tc.mbtiles") {
    override fun createTileSource(): TileSource? = null
}
