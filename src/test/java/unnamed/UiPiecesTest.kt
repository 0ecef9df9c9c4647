package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class UiPiecesTest {
    /** The tab body makes one selectable tab node that clicks through and runs its column content. */
    @Test
    fun tabBodyMakesSelectableNodeAndRunsContent() {
        var clicks = 0
        var scope: Any? = null
        val tab = ThemedContentLambda(EmptyModifier, true, DefaultIndication(), true,
            { clicks++ }, { s, c, _ -> (c as Composer).emit(UiNode("Text", "Tab")).also { scope = s } })
        val composer = Composer()
        composer.setContent { c, f -> tab.invoke(c, f) }
        val node = composer.nodes[0]
        assertEquals(SemanticRole(4), node.modifier!!.role)
        assertTrue(node.modifier!!.selected)
        node.click()
        assertEquals(1, clicks)
        assertSame(ColumnScopeObject, scope)
        composer.recompose()
        assertSame(node, composer.nodes[0])
    }

    /** Deactivating the current group tells the remember manager of its observers and releases its scopes. */
    @Test
    fun deactivateTellsObserversAndReleasesScopes() {
        var forgotten = 0
        val observer = object : RememberObserver { override fun onForgotten() { forgotten++ } }
        val scope = Composer().run { startRestartScope(); endRestartScope() }.apply { updateScope { _, _ -> null } }
        val queue = ChangeQueue(mutableListOf(mutableListOf<Any?>(observer, "x", scope)))
        val manager = AnchorRef()
        LazyTransformer.DEFAULT.transform(TransformInput(), TransformTarget(), queue, manager, Remembered())
        assertNull(scope.block)
        manager.dispatch()
        assertEquals(1, forgotten)
    }

    /** Palettes are equal and hash as a data class of their twelve colours; Off picks the fast effects. */
    @Test
    fun paletteValuesAndEffects() {
        val colours = LongArray(12) { ColorValue.pack(0xFF000000 + it * 0x111111L) }
        fun palette(c: LongArray) = PaletteColors(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11])
        val p = palette(colours)
        assertEquals(p, palette(colours.copyOf()))
        assertEquals(colours.fold(0) { acc, c -> acc * 31 + c.hashCode() }, p.hashCode())
        assertNotEquals(p, palette(colours.copyOf().also { it[11] = 0L }))
        val composer = Composer()
        assertEquals(MotionSpecs.resolve(MotionToken.FastEffects, composer), PaletteColors.effectsSpec(ReducedMotion.Off, composer))
    }

    /** The default shape set: equal sets, and the text as written (largeIncreased before extraLarge). */
    @Test
    fun shapeSetValuesAndText() {
        assertEquals(ShapeSet(), ShapeSet())
        assertEquals("Shapes(extraSmall=RoundedCornerShape(4.0.dp), small=RoundedCornerShape(8.0.dp), " +
            "medium=RoundedCornerShape(12.0.dp), large=RoundedCornerShape(16.0.dp), largeIncreased=RoundedCornerShape(20.0.dp), " +
            "extraLarge=RoundedCornerShape(28.0.dp), extralargeIncreased=RoundedCornerShape(32.0.dp), " +
            "extraExtraLarge=RoundedCornerShape(48.0.dp))", ShapeSet().toString())
    }

    /** Session events reach the delegate (but onEvent); the load outcome is reported once, then success on close. */
    @Test
    fun adSessionForwardsEventsAndReportsOnce() {
        val calls = ArrayList<String>()
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionDelegate::class.java)) { _, m, args ->
            calls.add(m.name + (args?.toList() ?: "")); null
        } as SessionDelegate
        val results = ArrayList<Any?>()
        val callback = ForwardingCallback()
        callback.setDelegate(delegate)
        callback.setErrorSink(ErrorDispatcher(SourceInfo("TestAdapter"), ResultListener { results.add(it) }))
        callback.onStatus(2)
        callback.onEvent(EventKind.UNKNOWN, "dropped")
        callback.onError(3, null)
        callback.onComplete(ErrorInfo(5, "third", "d", null, null))
        callback.onClose()
        assertEquals(listOf("onStatus[2]", "onClose"), calls)
        assertEquals(listOf(ErrorInfo(3, "Error from: TestAdapter, code: 3", "undefined", null, null), null), results)
    }

    /** The fan-out list passes events on; a callback added during dispatch is refused as the pager does. */
    @Test
    fun callbackListFansOutAndRefusesChangesDuringDispatch() {
        val list = CallbackList()
        @Suppress("UNCHECKED_CAST") val callbacks = list.callbacks as ArrayList<PageChangeCallback>
        var updates = 0
        callbacks.add(CallbackList(PageStateListener { updates++ }, 2.toByte()))
        list.onPageSelected(1)
        list.onPageScrollStateChanged(0)
        assertEquals(2, updates)
        callbacks.add(object : PageChangeCallback() {
            override fun onPageSelected(position: Int) { callbacks.add(this) }
        })
        assertTrue(runCatching { list.onPageSelected(2) }.exceptionOrNull() is IllegalStateException)
    }
}
