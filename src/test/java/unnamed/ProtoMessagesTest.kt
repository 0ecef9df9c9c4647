package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtoMessagesTest {
    private val types = listOf(
        DynamicProtoMessage::class.java, TitledMessage::class.java, SettingsMessage::class.java, ConfigMessage::class.java
    )

    /** Each message registers its default, is initialised, makes new copies and builds its own type; its schema stays blank. */
    @Test
    fun messagesBuildFromTheirDefaults() {
        for (type in types) {
            val default = GeneratedMessageLite.getDefaultInstance(type)
            assertTrue(default.isInitialized)
            assertNotSame(default, default.newMutableInstance())
            val built = default.newBuilderForType().build()
            assertSame(type, built.javaClass)
            assertNotSame(default, built)
            val schema = default.buildMessageInfo()
            assertSame(default, schema.defaultInstance)
            assertEquals("", schema.info)
            assertTrue(schema.objects.all { it == "" || it is EnumVerifier })
        }
        val titled = GeneratedMessageLite.getDefaultInstance(TitledMessage::class.java).newBuilderForType().build() as TitledMessage
        assertEquals("", titled.label)
        assertEquals("", titled.description)
    }

    /** Without schemas nothing is parsed: DynamicProtoMessage's one parser says so, TitledMessage has none, the others fail. */
    @Test
    fun parsingIsReportedWithoutSchema() {
        val dynamic = GeneratedMessageLite.getDefaultInstance(DynamicProtoMessage::class.java)
        val parser = dynamic.parserForType
        assertSame(parser, dynamic.newMutableInstance().parserForType)
        assertThrows(DecodeException::class.java) { parser.parseFrom(ByteArray(0)) }
        assertNull(GeneratedMessageLite.getDefaultInstance(TitledMessage::class.java).parserForType)
        for (type in listOf(SettingsMessage::class.java, ConfigMessage::class.java)) {
            assertThrows(NullPointerException::class.java) { GeneratedMessageLite.getDefaultInstance(type).parserForType }
        }
    }

    /** The accessor reads the state's defaults and flags; it has no label and is never supported. */
    @Test
    fun settingsAccessorReadsItsState() {
        val defaults = DefaultSettings()
        val accessor = SettingsAccessor(SettingsState(defaults, true, false, true))
        assertSame(defaults, accessor.defaults)
        assertTrue(accessor.isEnabled)
        assertFalse(accessor.isVisible)
        assertTrue(accessor.isLocked)
        assertEquals("", accessor.label)
        assertFalse(accessor.isSupported)
    }
}
