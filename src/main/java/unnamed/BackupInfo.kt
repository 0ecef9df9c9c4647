package unnamed

/** What a backup zip holds: the app and version that wrote it, its stores' versions and counts, its photos. */
class BackupInfo {
    @JvmField var hasWaypoints = false
    @JvmField var hasRoutes = false
    @JvmField var hasTracks = false
    @JvmField var hasMeasurements = false
    @JvmField var hasPhotos = false
    @JvmField var photoCount = 0
    @JvmField var appName: String? = null
    @JvmField var packageName: String? = null
    @JvmField var versionName: String? = null
    @JvmField var versionCode = 0
    @JvmField var timestamp = 0L
    @JvmField var waypointsDbVersion = -1
    @JvmField var tracksDbVersion = -1
    @JvmField var routesDbVersion = -1
    @JvmField var measurementsDbVersion = -1
    @JvmField var shapesDbVersion = -1
    @JvmField var waypointCount = 0
    @JvmField var trackCount = 0
    @JvmField var routeCount = 0
    @JvmField var measurementCount = 0
    @JvmField var shapeCount = 0

    /** What the backup holds, for the user; null for a file without meta.inf, which is no backup. */
    fun summary(): String? = appName?.let {
        "$it $versionName: $waypointCount waypoints, $trackCount tracks, $routeCount routes, $photoCount photos"
    }
}
