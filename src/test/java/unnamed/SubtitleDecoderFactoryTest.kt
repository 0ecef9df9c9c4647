/*
 * Checks SubtitleDecoderFactory in the roles reached through different constructor arguments: the
 * instance built with a ConstructorMarker maps subtitle MIME types to parsers and replacement
 * behaviours, instances built with the bytes 2 and 15 serve as a typed key and as a session
 * disposer, and static helpers check the main thread.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.AbstractMap

/**
 * Robolectric runs the test on the main-looper thread, so the main-thread check should give true
 * there, and it supplies working org.json classes.
 */
@RunWith(RobolectricTestRunner::class)
class SubtitleDecoderFactoryTest {

    private val factory = SubtitleDecoderFactory(ConstructorMarker())

    /**
     * Every format carries one byte of initialization data, which the DVB check expects to reach
     * its parser as the very same list.
     */
    private fun format(mime: String?) = Format(mime, listOf(byteArrayOf(1)))

    /** Each supported MIME type gets its parser and replacement behaviour; another type is refused. */
    @Test
    fun parserPerMimeType() {
        val parsers = mapOf(
            "application/dvbsubs" to DvbParser::class.java, "application/pgs" to PgsParser::class.java,
            "application/x-mp4-vtt" to Mp4WebvttParser::class.java, "application/x-subrip" to SubripParser::class.java,
            "application/x-quicktime-tx3g" to Tx3gParser::class.java, "application/ttml+xml" to TtmlParser::class.java
        )
        for ((mime, type) in parsers) {
            assertTrue(mime, factory.supportsFormat(format(mime)))
            // The double bang turns a null decoder for a supported type into a failure, and the
            // class must match exactly, not as a subtype.
            assertEquals(mime, type, factory.createDecoder(format(mime))!!.javaClass)
        }
        val dvb = format("application/dvbsubs")
        assertSame(dvb.initializationData, (factory.createDecoder(dvb) as DvbParser).initializationData)
        assertEquals(2, factory.getReplacementBehavior(format("application/pgs")))
        assertEquals(1, factory.getReplacementBehavior(format("application/x-subrip")))
        // WebVTT in MP4 merges its overlapping cues, as plain WebVTT does.
        assertEquals(1, factory.getReplacementBehavior(format("application/x-mp4-vtt")))

        assertFalse(factory.supportsFormat(format("video/mp4")))
        // Both an unknown type and a null MIME type must throw; fail() raises an AssertionError,
        // which this catch does not take, so a call that returns normally fails the test.
        for (call in listOf({ factory.createDecoder(format("video/mp4")) }, { factory.getReplacementBehavior(format(null)) })) {
            try {
                call()
                fail()
            } catch (e: IllegalArgumentException) {
                assertTrue(e.message!!.startsWith("Unsupported MIME type: "))
            }
        }
    }

    /** The factory's other roles: key description, main-thread check, identity converters, item equality, session end. */
    @Test
    fun mergedRoles() {
        val key = SubtitleDecoderFactory(2.toByte())
        // The expected text is built from the key's own hashCode in hex, so it holds whatever that
        // hash turns out to be.
        assertEquals("CreationExtras.Key@" + Integer.toHexString(key.hashCode()) + "<kotlin.String>", key.toString())

        assertTrue(SubtitleDecoderFactory.isMainThread())
        var onOther = true
        // join makes the flag written on the other thread visible before it is checked.
        Thread { onOther = SubtitleDecoderFactory.isMainThread() }.apply { start(); join() }
        assertFalse(onOther)

        val json = JSONObject("""{"names":["a","b"]}""")
        SubtitleDecoderFactory.optStringList("names", json)
        assertSame(json, factory.fromJson(json))
        assertSame(json, factory.toJson(json))
        assertEquals(42L, factory.adjustTimestamp(42L))
        assertTrue(factory.areItemsEqual(ListItem(7), ListItem(7)))
        assertFalse(factory.areItemsEqual(ListItem(7), ListItem(8)))

        val unregistered = mutableListOf<String>()
        // The lambda records each event name the session is asked to unregister; with one click
        // handler, disposal should give [click] and leave no handlers.
        val session = JsSessionImpl { event, _ -> unregistered.add(event) }
        session.handlers.add(AbstractMap.SimpleEntry("click", object : JsEventHandler {}))
        SubtitleDecoderFactory(15.toByte()).disposeSession(session)
        assertEquals(listOf("click"), unregistered)
        assertTrue(session.handlers.isEmpty())
    }
}
