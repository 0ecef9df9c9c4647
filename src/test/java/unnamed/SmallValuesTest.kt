package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallValuesTest {
    private data class Payload(val text: String) : EventPayload, ProgressValue

    /** Events and conversion states are equal by their payload or progress and print it. */
    @Test
    fun eventsAndProgressCompareByValue() {
        val event = EventData(Payload("a"))
        assertEquals(event, EventData(Payload("a")))
        assertNotEquals(event, EventData(Payload("b")))
        assertEquals(EventData(Payload("a")).hashCode(), event.hashCode())
        assertEquals("Event{code=null, payload=Payload(text=a), priority=DEFAULT}", event.toString())

        val converting = ConvertingProgress(Payload("50"))
        assertEquals(converting, ConvertingProgress(Payload("50")))
        assertNotEquals(converting, ConvertingProgress(Payload("60")))
        assertEquals("Converting(progress=Payload(text=50))", converting.toString())
    }

    /** A cursor state read from its text gives back its time and flags; unreadable text leaves them unset. */
    @Test
    fun cursorStateReadsItsText() {
        val state = CursorState("{\"0\": 1700000000000, \"1\": true, \"2\": false}")
        assertEquals(hashMapOf(0 to 1700000000000L, 1 to true, 2 to false), state.toMap())
        val unreadable = CursorState("not a state")
        assertNull(unreadable.timestamp)
        assertNull(unreadable.flagA)
        assertEquals(hashMapOf(0 to null, 1 to null, 2 to null), CursorState().toMap())
    }

    /** A size is specified unless both sides are NaN; a negative or NaN scale reads as 1. */
    @Test
    fun sizeAndScaleChecks() {
        fun packed(width: Float, height: Float) = object : SizeSource {
            override fun packedSize() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
        assertEquals(true, FiniteCheck(packed(10f, 20f), 0).invoke())
        assertEquals(false, FiniteCheck(packed(Float.NaN, Float.NaN), 0).invoke())
        assertEquals(false, FiniteCheck(packed(-Float.NaN, Float.NaN), 1).invoke())

        val holder = SafeFloatHolder()
        holder.value = 2.5f
        assertEquals(2.5f, holder.getValue(), 0f)
        holder.value = -1f
        assertEquals(1f, holder.getValue(), 0f)
    }

    /** The ease-out curve runs from 0 to 1, rising and flattening at the end. */
    @Test
    fun quinticEaseOut() {
        val curve = QuinticEaseOutInterpolator(0)
        assertEquals(0f, curve.getInterpolation(0f), 1e-6f)
        assertEquals(0.96875f, curve.getInterpolation(0.5f), 1e-6f)
        assertEquals(1f, curve.getInterpolation(1f), 1e-6f)
        val values = (0..20).map { curve.getInterpolation(it / 20f) }
        assertTrue(values.zipWithNext().all { (a, b) -> b > a })
    }

    /** The pair keeps its parts, the channel one buffer under two names; a download update counts as progress. */
    @Test
    fun holdersAndDownloadUpdates() {
        val primary = object : PrimaryRequest {}
        val secondary = object : SecondaryRequest {}
        val pair = RequestPair(primary, secondary)
        assertSame(primary, pair.primary)
        assertSame(secondary, pair.secondary)
        val channel = ChannelState()
        assertSame(channel.buffer, channel.bufferRef)

        val heard = mutableListOf<String>()
        val listener = object : DownloadListener {
            override fun onError(task: DownloadTask) { heard += "error" }
            override fun onCancel() { heard += "cancel" }
            override fun onFinish() { heard += "finish" }
            override fun onProgress(task: DownloadTask) { heard += "progress" }
            override fun onStart(task: DownloadTask) { heard += "start" }
        }
        listener.onUpdate(object : DownloadTask {})
        assertEquals(listOf("progress"), heard)
    }
}
