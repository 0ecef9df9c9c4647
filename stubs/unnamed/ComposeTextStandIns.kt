/*
 * Stand-ins for the UI toolkit's text styles, styled text and theme (the toolkit can't be had
 * here): they keep the values MarkdownRenderer sets and build the styled text; nothing is drawn.
 */
package unnamed

/** FontFamily; d is Monospace. */
class t32 private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val d = t32("Monospace")
    }
}

/** FontWeight; f is Bold. */
class q42(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val f = q42(700)
    }
}

/** FontStyle: 0 normal, 1 italic. */
class o42(@JvmField val value: Int)

/** TextDecoration; c is Underline. */
class qe6 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val c = qe6(1)
    }
}

/** TextStyle: colour (16 = unspecified), font size in sp and font family. */
class ck6 private constructor(@JvmField val color: Long, @JvmField val fontSize: Float, @JvmField val fontFamily: t32?) {
    constructor(fontSize: Float) : this(16L, fontSize, null)

    companion object {
        /** copy: a clear mask bit 0 takes the colour, bit 5 the font family; the callers leave the rest at their defaults. */
        @JvmStatic
        fun a(
            style: ck6, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: t32?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, mask: Int
        ) = ck6(if (mask and 1 != 0) style.color else color, style.fontSize, if (mask and 32 != 0) style.fontFamily else fontFamily)
    }
}

/**
 * SpanStyle. A set mask bit leaves a value at its default (colours unspecified, 16; the rest null):
 * bit 0 colour, 2 weight, 3 style, 5 family, 11 background, 12 decoration.
 */
class t16(
    color: Long, fontSize: Long, fontWeight: q42?, fontStyle: o42?, fontSynthesis: Any?, fontFamily: t32?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: qe6?, shadow: Any?, mask: Int
) {
    @JvmField val color = if (mask and 1 != 0) 16L else color
    @JvmField val fontWeight = if (mask and 4 != 0) null else fontWeight
    @JvmField val fontStyle = if (mask and 8 != 0) null else fontStyle
    @JvmField val fontFamily = if (mask and 32 != 0) null else fontFamily
    @JvmField val background = if (mask and 2048 != 0) 16L else background
    @JvmField val textDecoration = if (mask and 4096 != 0) null else textDecoration
}

/** TextLinkStyles: the style of a link (the focused, hovered and pressed styles are not kept). */
class qj6(@JvmField val style: t16, focusedStyle: t16?, hoveredStyle: t16?, pressedStyle: t16?)

/** LinkAnnotation.Url: a link over a span of text. */
class en3(@JvmField val url: String, @JvmField val styles: qj6)

/** AnnotatedString.Builder.MutableRange: a style or link from start to end; mask bit 2 leaves end open (Int.MIN_VALUE). */
class ar(@JvmField val item: Any, @JvmField val start: Int, end: Int, mask: Int) {
    @JvmField
    var end = if (mask and 4 != 0) Int.MIN_VALUE else end
}

/** AnnotatedString.Builder: a the text, b every range in the order opened, c the stack of open ranges. */
class br {
    @JvmField val a = StringBuilder()
    @JvmField val b = ArrayList<ar>()
    @JvmField val c = ArrayList<ar>()

    /** append. */
    fun b(text: String) {
        a.append(text)
    }

    /** pushStyle: opens a style range here; returns its index on the stack. */
    fun e(style: t16): Int {
        val range = ar(style, a.length, 0, 4)
        b.add(range)
        c.add(range)
        return c.size - 1
    }

    /** pop(index): closes the open ranges down to and including the one at index. */
    fun d(index: Int) {
        check(index < c.size) { "$index should be less than ${c.size}" }
        while (c.size - 1 >= index) {
            c.removeAt(c.size - 1).end = a.length
        }
    }

    /** toAnnotatedString: ranges still open end at the end of the text. */
    fun f() = dr(a.toString(), b.map { ar(it.item, it.start, if (it.end == Int.MIN_VALUE) a.length else it.end, 0) })
}

/** AnnotatedString: text with its style and link ranges. */
class dr(@JvmField val text: String, @JvmField val spans: List<ar>) {
    override fun toString() = text
}

/** CompositionLocal: a value looked up through the composition, with a default. */
class qk1(@JvmField val defaultValue: Any?)

/** The composition locals provided at a place in the composition. */
class gv4(@JvmField val values: Map<Any, Any?>)

/** ColorScheme (ARGB): a primary, r surface variant, B outline variant, s on-surface variant. */
class nq0(@JvmField val a: Long, @JvmField val r: Long, @JvmField val B: Long, @JvmField val s: Long)

/** LocalColorScheme; the light baseline scheme by default. */
object pq0 {
    @JvmField
    val a = qk1(nq0(0xFF6750A4L, 0xFFE7E0ECL, 0xFFCAC4D0L, 0xFF49454FL))
}

/** Typography: e, f, g, h for headings, j, k, l for body text. */
class c07 {
    @JvmField val e = ck6(24f)
    @JvmField val f = ck6(22f)
    @JvmField val g = ck6(16f)
    @JvmField val h = ck6(14f)
    @JvmField val j = ck6(14f)
    @JvmField val k = ck6(12f)
    @JvmField val l = ck6(16f)
}

/** LocalTypography. */
object e07 {
    @JvmField
    val a = qk1(c07())
}
