/*
 * Runs the background file, list, shape and flow jobs the way their callers start them. Sources
 * are written to the app's files folder and passed in as file Uris. Each suspend job is awaited
 * with runBlocking. The test then checks the copy on disk, the published state, or the null that
 * marks a failure. The flow test binds two state flows on the Default dispatcher and polls until
 * each value has crossed over.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity
import com.miberen.mapapp.wizard.JPCImportShapeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Files, lists, shapes and the flow binding: the jobs of BackgroundTask as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class FileAndShapeJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Writes the text to a file in the app's files folder and returns its file Uri, which serves
     * as the picked source.
     */
    private fun source(name: String, text: String) = Uri.fromFile(File(app.filesDir, name).apply { writeText(text) })

    /** Streams and picked files are copied to the file store, the import cache or a given file; unreadable ones give null. */
    @Test
    fun filesAreCopied() {
        val stored = runBlocking { FileStore(app.filesDir).store("a.gpx", "gpx".byteInputStream()) }
        assertEquals("gpx", stored.file!!.readText())
        // Storing into a folder that doesn't exist returns a result whose file is null rather than
        // throwing.
        assertNull(runBlocking { FileStore(File(app.filesDir, "none")).store("a.gpx", "gpx".byteInputStream()) }.file)

        val cached = runBlocking { ImportFileInfo("b.kml").copyToCache(app, source("in.kml", "kml")) }!!
        // The copy is named by the ImportFileInfo ("b.kml"), not by the source, and goes into the
        // "cache" folder under cacheDir.
        assertEquals(File(File(app.cacheDir, "cache"), "b.kml"), cached)
        assertEquals("kml", cached.readText())
        // A source Uri for a missing file gives null.
        assertNull(runBlocking { ImportFileInfo("c.kml").copyToCache(app, Uri.fromFile(File(app.filesDir, "gone"))) })

        val activity = Robolectric.buildActivity(JPCImportMultipleShapesActivity::class.java).setup().get()
        val target = File(app.filesDir, "shapes.json")
        // copyToFile returns the number of bytes copied: "json" is 4.
        assertEquals(4L, runBlocking { activity.copyToFile(source("in.json", "json"), target) })
        assertEquals("json", target.readText())
    }

    /** A picked photo is copied into the pictures folder, shared through the file provider and scanned. */
    @Test
    fun photoIsImported() {
        // importPhoto reports any error into this holder; it stays null after a successful import.
        val error = ValueHolder()
        val photo = runBlocking { PhotoStore.importPhoto(app, source("IMG_1.jpg", "jpeg"), error) }!!
        assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_1.jpg"), photo.file)
        assertEquals("jpeg", photo.file.readText())
        // The returned Uri is a content Uri from the file provider.
        assertEquals("content", photo.uri.scheme)
        // The last broadcast asks the media scanner to scan the copy, by its file Uri.
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        assertEquals(Uri.fromFile(photo.file), scan.data)
        assertNull(error.value)

        // A provider's display name with a folder in it: the copy still goes into the pictures folder.
        val picked = pickedUri("pics", "_display_name" to "Camera/IMG_2.jpg") { "jpeg".byteInputStream() }
        val named = runBlocking { PhotoStore.importPhoto(app, picked, error) }!!
        assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_2.jpg"), named.file)
    }

    @Test
    fun loadedListsArePublished() {
        // loading starts as true so the test can show that show() clears it.
        val state = ListLoadState().apply { loading = true }
        val told = ArrayList<ListLoadState>()
        runBlocking { state.show(listOf("a", "b"), ListLoadListener { told.add(it) }) }
        assertEquals(listOf("a", "b"), state.live.value)
        // After show, the list is published, loading is false, loaded is true, and the listener
        // has been told once, with the state itself.
        assertTrue(!state.loading && state.loaded && told == listOf(state))

        runBlocking { state.showTracks(arrayListOf(TrackEntry(7, "Ridge", 30)), TrackListListener { told.add(it) }) }
        // showTracks turns each TrackEntry into an item with its id and name.
        assertEquals(listOf(7L to "Ridge"), state.items.map { (it as NamedRecord).id to it.name })
        // The listener is told once more, once per publish.
        assertEquals(2, told.size)
    }

    /** A file that is no GeoJSON imports nothing; shapes come from text, and export as one collection. */
    @Test
    fun shapesAreImportedCreatedAndExported() {
        val one = Robolectric.buildActivity(JPCImportShapeActivity::class.java,
            Intent(app, JPCImportShapeActivity::class.java).setData(source("bad.geojson", "not json"))).setup().get()
        waitFor { one.text.text.isNotEmpty() }
        // The source text is not JSON, so the import screen shows an error that mentions JSON.
        assertTrue(one.text.text.toString(), one.text.text.contains("JSON"))

        // The store comes from INSTANCES for this application; ShapesModel and ExportModel below
        // share it.
        val store = ShapeStore.INSTANCES.get(app) as ShapeStore
        val model = ShapesModel(store)
        val shape = runBlocking { model.create(app, """{"type":"Point","coordinates":[-5,42]}""") }!!
        // A bare Point geometry is stored wrapped as a GeoJSON Feature.
        assertEquals("Feature", JSONObject(shape.geoJson).getString("type"))
        val out = File(app.filesDir, "out.geojson")
        // export returns how many shapes it wrote: one, as a single collection with one feature.
        assertEquals(1, runBlocking { model.export(app, out) })
        assertEquals(1, JSONObject(out.readText()).getJSONArray("features").length())
        // A second exporter over the same store also writes that one shape.
        assertEquals(1, runBlocking { ExportModel(store).export(app, File(app.filesDir, "out2.geojson")) })
    }

    /** Two values bound both ways follow each other until the binding is cancelled. */
    @Test
    fun flowsAreBoundBothWays() {
        val source = FlowSource(MutableStateFlow(0))
        val sink = FlowSink(MutableStateFlow(0))
        // The binding runs on the Default dispatcher, so the waits below poll from the test thread
        // while it copies values.
        val job = FlowBridge.bind(CoroutineScope(Dispatchers.Default), source, sink)
        source.state.value = 1
        waitFor { sink.state.value == 1 }
        sink.state.value = 2
        waitFor { source.state.value == 2 }
        assertEquals(2, source.state.value)
        runBlocking { job.cancelAndJoin() }
        source.state.value = 3
        // The pause gives a still-running binding time to copy 3 across. The sink staying at 2
        // shows the cancelled binding no longer does.
        Thread.sleep(50)
        assertEquals(2, sink.state.value)
    }
}
