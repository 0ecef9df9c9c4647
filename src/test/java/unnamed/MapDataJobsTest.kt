/*
 * Drives area saving and listing, offline archive import, the custom layer lifecycle, route
 * requests and coordinate formatting through the app's models, then checks their outcomes in a
 * Robolectric application. Asynchronous models publish through observable values, and each test
 * waits on those values before asserting. The layers getter reaches the layer manager registered
 * for this application, so changes made in one step are seen by the next. The geocoder test points
 * GeocodeUrlBuilder.baseUrl at a local HTTP server and resets it to null afterwards, so later
 * saves are named by their centre.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import com.miberen.mapapp.AddOfflineArchiveMapActivity
import com.sun.net.httpserver.HttpServer
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/** Areas, layers, routes and coordinates: the jobs of BackgroundTask as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class MapDataJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fetched on every access rather than stored, so each use goes through
     * DefaultLayerManager.INSTANCES for this application.
     */
    private val layers get() = DefaultLayerManager.INSTANCES.get(app) as DefaultLayerManager

    /**
     * Saves a box spanning latitudes 40 to 41 and longitudes -4 to -3 at zooms 5 to 10 for the
     * given layer class. It waits for the saved entry and checks that the model resolved a tile
     * cache info of that class before returning the entry.
     */
    private fun saveBox(layer: Class<*>): AreaEntry {
        val model = AreaDownloadModel()
        model.save(app, AreaEntry().apply {
            type = "bbox"; bounds = BoundingBox(41.0, 40.0, -3.0, -4.0); layerId = layer.name; minZoom = 5; maxZoom = 10
        })
        waitFor { model.saved.value != null }
        assertTrue(layer.isInstance(model.tileCacheInfo))
        return model.saved.value!!
    }

    /** A box is named by the geocoder's reply, or by its centre when there is none; the list shows the others with their layers. */
    @Test
    fun areasAreNamedSavedAndListed() {
        // Port 0 lets the system pick a free port. Every path gets the same reply, whose county is
        // empty and whose state is Madrid, and the saved name is expected to be that state.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = """{"address":{"county":"","state":"Madrid","country":"España"}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val specifics = SpecificsProvider.get(app)
        try {
            GeocodeUrlBuilder.baseUrl = "http://127.0.0.1:${server.address.port}"
            assertEquals("Madrid", saveBox(specifics.tileCacheClasses[0]).name)
        } finally {
            GeocodeUrlBuilder.baseUrl = null
            server.stop(0)
        }
        val second = saveBox(specifics.overlayClasses[0])
        // With no geocoder the name is the centre of the box: (40 + 41) / 2 = 40.5 and (-4 + -3) /
        // 2 = -3.5, printed with five decimals.
        assertEquals("40.50000, -3.50000", second.name)
        assertEquals(listOf(5, 10), listOf(second.minZoom, second.maxZoom))

        // Loading with the second area's id lists the other areas, here only the Madrid box on the
        // first base layer, whose label is null. Loading with null lists both, and the overlay
        // area carries the label Overlay.
        val list = AreaListModel(AreaStore.INSTANCES.get(app) as AreaStore, layers)
        list.load(app, second.id)
        waitFor { list.items.value != null }
        assertEquals(listOf("Madrid" to null), list.items.value!!.map { it.area.name to it.label })
        val all = AreaListModel(AreaStore.INSTANCES.get(app) as AreaStore, layers)
        all.load(app, null)
        waitFor { all.items.value != null }
        assertEquals(listOf(null, "Overlay"), all.items.value!!.map { it.label })
    }

    /** The archive wizard adds the file as the user's layer; bounds of an archive without any are the point's box. */
    @Test
    fun offlineArchiveIsAddedAndItsBoundsExtended() {
        // Builds a minimal archive by hand: a SQLite file with only a metadata table holding name,
        // bounds, minzoom and maxzoom.
        val file = File(app.filesDir, "sierra.mbtiles")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)")
            for ((k, v) in listOf("name" to "Sierra", "bounds" to "-4,40,-3,41", "minzoom" to "6", "maxzoom" to "14"))
                db.execSQL("INSERT INTO metadata VALUES (?, ?)", arrayOf(k, v))
        }
        val intent = Intent(app, AddOfflineArchiveMapActivity::class.java).setData(Uri.fromFile(file))
        // setup() takes the activity through its start lifecycle. It finishes itself once the
        // archive is added, and its result intent carries the new user layer's id under the key
        // layer.
        val activity = Robolectric.buildActivity(AddOfflineArchiveMapActivity::class.java, intent).setup().get()
        waitFor { activity.isFinishing }
        val id = shadowOf(activity).resultIntent.getStringExtra("layer")!!
        val info = layers.getLayerInfo(LayerKey(LayerKey.USER, id))!!
        assertEquals("Sierra", info.name)

        // Runs BackgroundTask as a suspend block on the IO dispatcher. With an archive info whose
        // fields are null and zero, the box collapses to the given point, so north and south are
        // both 40.4 and east and west are both -3.7.
        val box = runBlocking {
            withContext(Dispatchers.IO, BackgroundTask(ArchiveMapInfo(null, null, 0, 0), GeoPoint(40.4, -3.7), ValueHolder(), null)
                as suspend CoroutineScope.() -> BoundingBox)
        }
        assertEquals(listOf(40.4, 40.4, -3.7, -3.7), listOf(box.north, box.south, box.east, box.west))
        // Also checks that BoundingBox.DEFAULT still has north at -90 after the computation.
        assertEquals(-90.0, BoundingBox.DEFAULT.north, 0.0)
    }

    /** A custom overlay is added under the user's name, listed after the app's layers, then deleted with its file. */
    @Test
    fun customLayerIsAddedListedAndDeleted() {
        // The name is set before addLayer, which uses it as the new layer's name.
        // LayerOptions(true) yields an overlay, as the assertion on added.overlay shows.
        val model = CustomLayerModel(app).apply { layerName.value = "My tiles" }
        val info = CustomTileCacheInfo(0, 16, "c", "png", "k", "http://127.0.0.1/{z}/{x}/{y}.png")
        val key = runBlocking { model.addLayer(info, LayerOptions(true)) }
        val added = layers.getLayerInfo(key)!!
        assertEquals("My tiles", added.name)
        assertTrue(added.overlay)

        // User layers follow the app's own base and overlay classes, so the first user layer sits
        // at index tileCacheClasses.size + overlayClasses.size in the adapter.
        val appLayers = SpecificsProvider.get(app).run { tileCacheClasses.size + overlayClasses.size }
        val adapter = runBlocking { LayerListModel(layers).loadAdapter(app, LayoutInflater.from(app)) }
        assertEquals("My tiles", adapter.getItem(appLayers))

        // A one-byte file is passed as the layer's file. deleteLayer must remove both the file and
        // the layer's registration.
        val file = File(app.filesDir, "tiles.db").apply { writeText("x") }
        runBlocking { LayerDetailsController(app).deleteLayer(file, key) }
        assertFalse(file.exists())
        assertNull(layers.getLayerInfo(key))
    }

    /**
     * With no provider set, a calculation ends in the No route provider error. With a provider and
     * both points, requestRoute gets zero alternatives, instructions on and surface off. Without
     * an end point, only notifyRouteStart is called, with the start point alone.
     */
    @Test
    fun routeIsAskedOfTheProviderWithTheChosenOptionOrSaysThereIsNone() {
        val model = RouteRequestModel().apply { startPoint = GeoPoint(40.0, -3.0); endPoint = GeoPoint(41.0, -4.0) }
        model.calculate(app, null)
        waitFor { model.result.value != null }
        assertEquals("No route provider", model.result.value!!.errorMessage)

        val asked = ArrayList<Any>()
        // Appends the arguments of requestRoute and notifyRouteStart to asked in call order; the
        // other members return fixed values or do nothing.
        model.routeProvider = object : RouteProvider {
            override fun getPriority() = 0
            override fun getOrder() = 0
            override fun getDefaultIndex() = -1
            override fun listItems(context: android.content.Context, text: String?): List<Any> = emptyList()
            override fun loadOptions(context: android.content.Context, callback: Callback) {}
            override fun requestRoute(context: android.content.Context, option: RouteOption, points: List<*>, alternatives: Int,
                                      withInstructions: Boolean, withSurface: Boolean, withRoadClass: Boolean) =
                RouteResult().also { asked.add(listOf(option, alternatives, withInstructions, withSurface)) }

            override fun notifyRouteStart(context: android.content.Context, option: RouteOption, points: List<*>) {
                asked.add(listOf(option, points))
            }
        }
        val car = RouteOption(RouteMode.DrivingCar, "car")
        model.calculate(app, car)
        // Waits for a successful result, since the error result from the first calculation is
        // still held until it is replaced.
        waitFor { model.result.value!!.success }
        model.endPoint = null
        model.calculate(app, car)
        // Exactly two entries are expected, so the one-point calculation must not have reached
        // requestRoute.
        waitFor { asked.size == 2 }
        assertEquals(listOf(listOf(car, 0, true, false), listOf(car, listOf(GeoPoint(40.0, -3.0)))), asked)
    }

    /** The model formats with a formatter of its own. */
    @Test
    fun coordinatesAreFormattedForTheList() {
        // Precision 3 rounds each coordinate to three decimals: 40.41678 becomes 40.417 and
        // -3.70379 becomes -3.704, joined by a comma and a space.
        val model = CoordListModel().apply { precision = 3 }
        model.show(app, arrayListOf(CoordEntry(GeoPoint(40.41678, -3.70379))))
        waitFor { model.adapter.value != null }
        val view = model.adapter.value!!.getView(0, null, null) as TextView
        assertEquals("40.417, -3.704", view.text.toString())
    }
}
