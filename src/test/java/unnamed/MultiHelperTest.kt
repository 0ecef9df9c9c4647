package unnamed

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTag
import com.miberen.spain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MultiHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val routes = MultiHelper(18.toByte())
    private val points = listOf(GeoPoint(40.4, -3.7), GeoPoint(41.4, 2.2))

    /** Fewer than two points are refused; two reach the server, whose address stays hidden here, so the request ends in an error result. */
    @Test
    fun routeRequestNeedsTwoPointsAndReportsServerError() {
        val one = routes.requestRoute(context, routes.listItems(context, null)[0] as RouteOption, points.take(1), 0, false, false, false)
        assertEquals("At least 2 points must be given!", one.errorMessage)
        val two = routes.requestRoute(context, routes.listItems(context, null)[4] as RouteOption, points, 1, true, false, false)
        assertFalse(two.success)
        assertNotNull(two.errorMessage)
    }

    /** A server reply is parsed into routes with their points; success=false and broken JSON give error results. */
    @Test
    fun parsesRouteReply() {
        val option = RouteOption(RouteMode.FootHiking, "hike")
        val reply = """{"success":true,"routes":[{"provider":"p","distance":1200.5,"duration":900,"points":[[40.4,-3.7],[40.5,-3.6]]}]}"""
        val result = MultiHelper.parseRouteResponse(reply, points, option)
        assertTrue(result.success)
        assertEquals(listOf(GeoPoint(40.4, -3.7), GeoPoint(40.5, -3.6)), result.routes[0].points)
        assertEquals("Route request was not successful", MultiHelper.parseRouteResponse("""{"success":false}""", points, option).errorMessage)
        assertFalse(MultiHelper.parseRouteResponse("{", points, option).success)
    }

    /** The five route options with their icons, also through loadOptions on the main thread. */
    @Test
    fun routeOptions() {
        val received = ArrayList<Any?>()
        routes.loadOptions(context, Callback { received.add(it) })
        val end = System.currentTimeMillis() + 5000
        while (received.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val options = received.single() as List<*>
        assertEquals(listOf("foot", "hike", "bike", "mtb", "car"), options.map { (it as RouteOption).key })
        assertEquals(R.drawable.ic_bt_routetype_car_state, (options[4] as RouteOption).icon)
    }

    /** Indexes inside the table build a URL; an index past it is reported and gives null. */
    @Test
    fun serverUrlTable() {
        val table = MultiHelper(0)
        assertTrue(table.buildUrl(0).isNotEmpty())
        assertNull(table.buildUrl(13))
        assertNull(table.buildUrl(-1))
    }

    /** Without points the simplification gives an empty list; a single point comes back as it is. */
    @Test
    fun simplifiesShortTracks() {
        val helper = MultiHelper(MultiTypeHolder(1.toByte()), GeoPoint(0.0, 0.0), 17.toByte())
        assertTrue(helper.simplifyPath(1f, null).isEmpty())
        val single = arrayListOf(GeoPoint(1.0, 1.0))
        assertSame(single, helper.simplifyPath(1f, single))
    }

    /** The opacity slider sets the fill paint's alpha and redraws. */
    @Test
    fun layerOpacity() {
        val layer = FillLayer()
        var redraws = 0
        MultiHelper(layer, RedrawTarget { redraws++ }, 21.toByte()).setAlphaValue(0.5f, true)
        assertEquals(127, layer.state.paint.alpha)
        assertEquals(1, redraws)
    }

    /** Library-side roles: WorkManager's tag query and the extension writer, which stops at the given field number. */
    @Test
    fun libraryRoles() {
        val db = WorkDatabase.create(context, Executors.newSingleThreadExecutor(), true)
        db.workSpecDao().insertWorkSpec(WorkSpec("w1", "Worker"))
        db.workTagDao().insert(WorkTag("sync", "w1"))
        assertEquals(listOf("sync"), MultiHelper(db as WorkDatabase_Impl).queryTags("w1"))
        assertEquals(emptyList<String>(), MultiHelper(db).queryTags(null))

        val message = object : ExtendableMessage() {
            override fun writeTo(writer: ProtoWriter) {}
        }
        message.extensions.fields[FieldKey(7, WireType.VARINT, false)] = 5
        message.extensions.fields[FieldKey(2, WireType.VARINT, true)] = listOf(1, 2)
        val written = ArrayList<String>()
        val writer = object : ProtoWriter {
            override fun writeTag(field: Int, wireType: Int) { written.add("tag $field/$wireType") }
            override fun writeVarint(value: Long) { written.add("v $value") }
            override fun writeFixed32(value: Int) {}
            override fun writeFixed64(value: Long) {}
            override fun writeBytes(value: ByteArray) {}
        }
        val extensions = MultiHelper(message)
        extensions.writeTo(5, writer)
        assertEquals(listOf("tag 2/0", "v 1", "tag 2/0", "v 2"), written)
        extensions.writeTo(100, writer)
        assertEquals("tag 7/0", written[4])
    }
}
