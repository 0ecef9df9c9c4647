/*
 * Renders a Markdown sample through MarkdownRenderer into a test Composer and checks three things:
 * the node tree, the style chosen for each block and the spans built for inline markup. describe
 * flattens a node to text, so a whole block can be compared as one string. A second render after
 * composer.begin() checks which styled texts are reused.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkdownRendererTest {

    private val markdown = """
        # Title
        Some **bold** and *it* with `a*b*` and [the __site__](https://example.org).
        next line

        - one
          - two
        3) three
        > quoted
        > more
        ```kotlin
        val x = 1
        ```
        ---
        ## Sub
    """.trimIndent()

    /**
     * Text nodes give their text, layouts give their children in brackets separated by spaces, and
     * every other node gives its kind, so a quote becomes [Box quoted more].
     */
    private fun describe(node: UiNode): String = when (node.kind) {
        "Text" -> node.text.toString()
        "Layout" -> node.children.joinToString(" ", "[", "]") { describe(it) }
        else -> node.kind
    }

    /** Headings, paragraphs, nested and numbered lists, quotes, code and rules become nodes in order. */
    @Test
    fun rendersBlocks() {
        val composer = Composer()
        MarkdownRenderer.renderMarkdown(markdown, EmptyModifier, composer, 0)
        val column = composer.root.children.single()
        // Inline code is set off by a space on each side, so `a*b*` leaves two spaces before and
        // after. The ordered marker 3) is shown as 3., and the nested item is a layout of its own.
        assertEquals(
            listOf(
                "Title", "Some bold and it with  a*b*  and the site. next line", "[• one]", "[• two]", "[3. three]",
                "[Box quoted more]", "val x = 1", "Divider", "Sub"
            ), column.children.map { describe(it) }
        )
        val typography = Typography::class.java.cast(TypographyKt.LocalTypography.defaultValue)
        assertSame(typography.headlineSmall, column.children[0].style)
        assertSame(typography.titleLarge, column.children[8].style)
        // The nested item, the fourth child, is indented by a start padding of 16.
        assertEquals(listOf("padding(16.0, 0.0, 0.0, 0.0)"), column.children[3].modifier.elements())
        val code = column.children[6]
        assertSame(FontFamily.Monospace, code.style.fontFamily)
        assertTrue(code.modifier.elements().any { it is LayerNodeElement })

        // Composed again, each styled text is the one remembered while its own text stays the same.
        val paragraph = column.children[1].text
        val heading = column.children[8].text
        // Appending ! changes only the last line, so the paragraph keeps the same text instance
        // while the heading text is a new one.
        composer.begin()
        MarkdownRenderer.renderMarkdown("$markdown!", EmptyModifier, composer, 0)
        val again = composer.root.children.single().children
        assertSame(paragraph, again[1].text)
        assertNotSame(heading, again[8].text)
        assertEquals("Sub!", again[8].text.toString())
    }

    /** Inline code stays literal with its background, links carry their URL and nested styles, bold and italic nest. */
    @Test
    fun stylesInlineSpans() {
        val builder = AnnotatedString.Builder()
        // The expected spans report 7 as the link colour and 9 as the code background.
        // snake_case_name keeps its underscores because no span is made inside it.
        MarkdownRenderer.appendInline(builder, "a `x*y*` [**b** c](http://h/p) *i __u__* snake_case_name", 7L, 9L)
        val text = builder.toAnnotatedString()
        assertEquals("a  x*y*  b c i u snake_case_name", text.text)
        val spans = text.spans.map { span ->
            val item = span.item
            val what = when {
                item is LinkAnnotation.Url -> "link ${item.url} ${item.styles.style.color} ${item.styles.style.textDecoration === TextDecoration.Underline}"
                (item as SpanStyle).fontFamily === FontFamily.Monospace -> "code ${item.background}"
                item.fontWeight === FontWeight.Bold -> "bold"
                else -> "italic ${item.fontStyle!!.value}"
            }
            "$what ${text.text.substring(span.start, span.end)}"
        }
        // Spans come in order of their start. The bold span on u comes from __u__ inside the
        // italic span.
        assertEquals(listOf("code 9  x*y* ", "link http://h/p 7 true b c", "bold b", "italic 1 i u", "bold u"), spans)
    }
}
