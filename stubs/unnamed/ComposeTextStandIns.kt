/*
 * Stand-ins for the UI toolkit's text styles, styled text and theme (the toolkit can't be had
 * here): they keep the values MarkdownRenderer sets and build the styled text; nothing is drawn.
 */
package unnamed

/** FontFamily. */
class FontFamily private constructor(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val Monospace = FontFamily("Monospace")
    }
}

/** FontWeight. */
class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField
        val Bold = FontWeight(700)
    }
}

/** FontStyle: 0 normal, 1 italic. */
class FontStyle(@JvmField val value: Int)

/** TextDecoration. */
class TextDecoration private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val Underline = TextDecoration(1)
    }
}

/** TextStyle: colour (16 = unspecified), font size in sp and font family. */
class TextStyle private constructor(@JvmField val color: Long, @JvmField val fontSize: Float, @JvmField val fontFamily: FontFamily?) {
    constructor(fontSize: Float) : this(16L, fontSize, null)

    companion object {
        /** copy: a clear mask bit 0 takes the colour, bit 5 the font family; the callers leave the rest at their defaults. */
        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, mask: Int
        ) = TextStyle(if (mask and 1 != 0) style.color else color, style.fontSize, if (mask and 32 != 0) style.fontFamily else fontFamily)
    }
}

/**
 * SpanStyle. A set mask bit leaves a value at its default (colours unspecified, 16; the rest null):
 * bit 0 colour, 2 weight, 3 style, 5 family, 11 background, 12 decoration.
 */
class SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int
) {
    @JvmField val color = if (mask and 1 != 0) 16L else color
    @JvmField val fontWeight = if (mask and 4 != 0) null else fontWeight
    @JvmField val fontStyle = if (mask and 8 != 0) null else fontStyle
    @JvmField val fontFamily = if (mask and 32 != 0) null else fontFamily
    @JvmField val background = if (mask and 2048 != 0) 16L else background
    @JvmField val textDecoration = if (mask and 4096 != 0) null else textDecoration
}

/** TextLinkStyles: the style of a link (the focused, hovered and pressed styles are not kept). */
class TextLinkStyles(@JvmField val style: SpanStyle, focusedStyle: SpanStyle?, hoveredStyle: SpanStyle?, pressedStyle: SpanStyle?)

/** LinkAnnotation. */
abstract class LinkAnnotation {
    /** LinkAnnotation.Url: a link over a span of text. */
    class Url(@JvmField val url: String, @JvmField val styles: TextLinkStyles) : LinkAnnotation()
}

/** AnnotatedString: text with its style and link ranges. */
class AnnotatedString(@JvmField val text: String, @JvmField val spans: List<Range>) {
    override fun toString() = text

    /** A style or link from start to end; mask bit 2 leaves end open (Int.MIN_VALUE) until the builder closes it. */
    class Range(@JvmField val item: Any, @JvmField val start: Int, end: Int, mask: Int) {
        @JvmField
        var end = if (mask and 4 != 0) Int.MIN_VALUE else end
    }

    /** AnnotatedString.Builder: every range in the order opened, and the stack of open ranges. */
    class Builder {
        @JvmField val text = StringBuilder()
        @JvmField val ranges = ArrayList<Range>()
        @JvmField val styleStack = ArrayList<Range>()

        fun append(text: String) {
            this.text.append(text)
        }

        /** Opens a style range here; returns its index on the stack. */
        fun pushStyle(style: SpanStyle): Int {
            val range = Range(style, text.length, 0, 4)
            ranges.add(range)
            styleStack.add(range)
            return styleStack.size - 1
        }

        /** Closes the open ranges down to and including the one at index. */
        fun pop(index: Int) {
            check(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
            while (styleStack.size - 1 >= index) {
                styleStack.removeAt(styleStack.size - 1).end = text.length
            }
        }

        /** Ranges still open end at the end of the text. */
        fun toAnnotatedString() =
            AnnotatedString(text.toString(), ranges.map { Range(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end, 0) })
    }
}

/** CompositionLocal: a value looked up through the composition, with a default. */
class CompositionLocal(@JvmField val defaultValue: Any?)

/** ColorScheme (ARGB). */
class ColorScheme(
    @JvmField val primary: Long, @JvmField val surfaceVariant: Long, @JvmField val outlineVariant: Long,
    @JvmField val onSurfaceVariant: Long
)

object ColorSchemeKt {
    /** The light baseline scheme by default. */
    @JvmField
    val LocalColorScheme = CompositionLocal(ColorScheme(0xFF6750A4L, 0xFFE7E0ECL, 0xFFCAC4D0L, 0xFF49454FL))
}

/** Typography: the styles MarkdownRenderer uses, at their baseline sizes. */
class Typography {
    @JvmField val headlineSmall = TextStyle(24f)
    @JvmField val titleLarge = TextStyle(22f)
    @JvmField val titleMedium = TextStyle(16f)
    @JvmField val titleSmall = TextStyle(14f)
    @JvmField val bodyMedium = TextStyle(14f)
    @JvmField val bodySmall = TextStyle(12f)
    @JvmField val bodyLarge = TextStyle(16f)
}

object TypographyKt {
    @JvmField
    val LocalTypography = CompositionLocal(Typography())
}
