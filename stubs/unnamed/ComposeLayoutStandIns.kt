/*
 * Stand-ins for the UI toolkit's layouts, modifiers and widgets that MarkdownRenderer calls (the
 * toolkit can't be had here). The widgets add UiNodes to the composer's tree; nothing is measured
 * or drawn.
 */
package unnamed

/** Alignment. */
class r60(@JvmField val name: String)

/** The Alignment companion: r Top, w Start. */
object pg {
    @JvmField val r = r60("Top")
    @JvmField val w = r60("Start")
}

/** Arrangement: the space between children in dp. */
open class hw(@JvmField val spacing: Float)

/** Arrangement.spacedBy. */
class kw(spacing: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: tt0) : hw(spacing)

/** Alignment lambdas (several kinds under one name; kind 1 aligns to the top). */
class tt0(@JvmField val kind: Byte)

/** Arrangement.Start. */
object ij7 {
    @JvmField val a = hw(0f)
}

/** Column and row measure policies: the arrangement and alignment they were made with. */
class zq0(@JvmField val arrangement: hw, @JvmField val alignment: r60)

class hk5(@JvmField val arrangement: hw, @JvmField val alignment: r60)

/** columnMeasurePolicy. */
object xq0 {
    @JvmStatic
    fun a(arrangement: hw, alignment: r60, composer: Composer, changed: Int) = zq0(arrangement, alignment)
}

/** rowMeasurePolicy. */
object gk5 {
    @JvmStatic
    fun a(arrangement: hw, alignment: r60, composer: Composer, changed: Int) = hk5(arrangement, alignment)
}

/** The layout node constructor. */
class jv0 : () -> UiNode {
    override fun invoke() = UiNode("Layout")
}

/** A shape with rounded corners (radius in dp); J is the rectangle. */
class m24(@JvmField val cornerRadius: Float) {
    override fun toString() = if (cornerRadius == 0f) "Rectangle" else "Rounded($cornerRadius)"

    companion object {
        @JvmField val J = m24(0f)
    }
}

/** RoundedCornerShape. */
object ki5 {
    @JvmStatic
    fun a(radius: Float) = m24(radius)
}

/** height(IntrinsicSize.Min). */
object tu2 {
    @JvmStatic
    fun x(): UiModifier = EmptyModifier.then("height(IntrinsicSize.Min)")
}

/** materializeModifier: these modifiers need no composing. */
object cx8 {
    @JvmStatic
    fun L(composer: Composer, modifier: UiModifier) = modifier
}

/** width, fillMaxHeight, fillMaxWidth. */
object jy5 {
    @JvmStatic
    fun m(modifier: UiModifier, width: Float) = modifier.then("width($width)")

    @JvmStatic
    fun c(modifier: UiModifier, fraction: Float) = modifier.then("fillMaxHeight($fraction)")

    @JvmStatic
    fun d(modifier: UiModifier, fraction: Float) = modifier.then("fillMaxWidth($fraction)")
}

/** background, the scroll modifier, rememberScrollState. */
object n28 {
    @JvmStatic
    fun f(modifier: UiModifier, color: Long, shape: m24) = modifier.then("background(#${java.lang.Long.toHexString(color)}, $shape)")

    /** horizontalScroll / verticalScroll: the scrolling element over the state. */
    @JvmStatic
    fun H(modifier: UiModifier, state: LayerSource, vertical: Boolean) = modifier.then(LayerNodeElement(state, vertical))

    /** A scroll state at 0, kept in the composition. */
    @JvmStatic
    fun F(composer: Composer): LayerSource {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = LayerSource(0)
            composer.updateRememberedValue(state)
        }
        return state as LayerSource
    }
}

/** Text(String) and Text(AnnotatedString): each adds a text node. */
object gj6 {
    @JvmStatic
    fun b(
        text: String, modifier: UiModifier, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: ck6, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emit(composer, "Text", modifier, text, style)

    @JvmStatic
    fun c(
        text: dr, modifier: UiModifier, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: ck6,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emit(composer, "Text", modifier, text, style)

    /** Adds a leaf node of the kind. */
    @JvmStatic
    fun emit(composer: Composer, kind: String, modifier: UiModifier, text: Any?, style: ck6?) {
        composer.emit(UiNode(kind).also {
            it.modifier = modifier
            it.text = text
            it.style = style
        })
    }
}

/** Box without content: adds a box node. */
object ob0 {
    @JvmStatic
    fun a(modifier: UiModifier, composer: Composer, changed: Int) = gj6.emit(composer, "Box", modifier, null, null)
}
