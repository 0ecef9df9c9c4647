/*
 * Stand-ins for the UI toolkit's layouts, modifiers and widgets that MarkdownRenderer and the list
 * screens call (the toolkit can't be had here), under the class names Java code calls them by. The
 * widgets add UiNodes to the composer's tree; nothing is measured or drawn.
 */
package unnamed

/** Alignment. */
class Alignment(@JvmField val name: String) {
    companion object {
        @JvmField val Top = Alignment("Top")
        @JvmField val Start = Alignment("Start")
        @JvmField val CenterHorizontally = Alignment("CenterHorizontally")
    }
}

/** Arrangement: the space between children in dp. */
open class Arrangement(@JvmField val spacing: Float) {
    /** Arrangement.spacedBy. */
    class SpacedAligned(spacing: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: AlignmentLambda) : Arrangement(spacing)

    companion object {
        @JvmField val Start = Arrangement(0f)
        @JvmField val Top = Arrangement(0f)
    }
}

/** Alignment lambdas (several kinds under one name; kind 1 aligns to the top). */
class AlignmentLambda(@JvmField val kind: Byte)

/** Column and row measure policies: the arrangement and alignment they were made with. */
class ColumnMeasurePolicy(@JvmField val arrangement: Arrangement, @JvmField val alignment: Alignment)

class RowMeasurePolicy(@JvmField val arrangement: Arrangement, @JvmField val alignment: Alignment)

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement, alignment: Alignment, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(arrangement, alignment)
}

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement, alignment: Alignment, composer: Composer, changed: Int) =
        RowMeasurePolicy(arrangement, alignment)
}

/** The scope a column's content runs in. */
object ColumnScopeObject

/** The layout node constructor. */
class LayoutNodeConstructor : () -> UiNode {
    override fun invoke() = UiNode("Layout")
}

/** RectangleShape. */
object RectangleShape {
    override fun toString() = "Rectangle"
}

object IntrinsicKt {
    /** height(IntrinsicSize.Min). */
    @JvmStatic
    fun heightMin(): UiModifier = EmptyModifier.then("height(IntrinsicSize.Min)")
}

/** materializeModifier: these modifiers need no composing. */
object ComposedModifierKt {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: UiModifier) = modifier
}

object SizeKt {
    @JvmStatic
    fun width(modifier: UiModifier, width: Float) = modifier.then("width($width)")

    @JvmStatic
    fun fillMaxHeight(modifier: UiModifier, fraction: Float) = modifier.then("fillMaxHeight($fraction)")

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float) = modifier.then("fillMaxWidth($fraction)")
}

object BackgroundKt {
    /** background(color, shape): a RectangleShape or a CornerShape. */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Any) = modifier.then("background(#${java.lang.Long.toHexString(color)}, $shape)")
}

object ScrollKt {
    /** horizontalScroll / verticalScroll: the scrolling element over the state. */
    @JvmStatic
    fun scroll(modifier: UiModifier, state: LayerSource, vertical: Boolean) = modifier.then(LayerNodeElement(state, vertical))

    /** A scroll state at 0, kept in the composition. */
    @JvmStatic
    fun rememberScrollState(composer: Composer): LayerSource {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = LayerSource(0)
            composer.updateRememberedValue(state)
        }
        return state as LayerSource
    }
}

/** Text(String) and Text(AnnotatedString): each adds a text node. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emitLeaf(composer, "Text", modifier, text, style)

    @JvmStatic
    fun Text(
        text: AnnotatedString, modifier: UiModifier, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emitLeaf(composer, "Text", modifier, text, style)
}

/** Box without content: adds a box node. */
object BoxKt {
    @JvmStatic
    fun Box(modifier: UiModifier, composer: Composer, changed: Int) = emitLeaf(composer, "Box", modifier, null, null)
}

object DividerKt {
    /** HorizontalDivider: adds a divider node (nothing is drawn). */
    @JvmStatic
    fun HorizontalDivider(modifier: UiModifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emitLeaf(composer, "Divider", modifier, null, null)
}

/** Adds a leaf node of the kind. */
private fun emitLeaf(composer: Composer, kind: String, modifier: UiModifier?, text: Any?, style: TextStyle?) {
    composer.emit(UiNode(kind).also {
        it.modifier = modifier
        it.text = text
        it.style = style
    })
}
