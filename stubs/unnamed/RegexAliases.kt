/*
 * Stand-ins for kotlin-stdlib's Regex, its match results and generateSequence under compiled
 * names (as MarkdownRenderer reaches them); they hand on to kotlin.text.Regex and java.util.regex.
 */
package unnamed

import java.util.regex.Matcher
import java.util.regex.Pattern

/** Regex: a is its Pattern; b(input) tells whether the whole input matches. */
class od5(pattern: String) {
    private val regex = Regex(pattern)

    @JvmField
    val a: Pattern = regex.toPattern()

    fun b(input: CharSequence): Boolean = regex.matches(input)

    /** The first match from start, or null. */
    fun find(input: CharSequence, start: Int): o14? = a.matcher(input).let { if (it.find(start)) o14(it, input) else null }
}

/** A match over a Matcher: groups a(), range b() (last index inclusive), and the next match. */
class o14(private val matcher: Matcher, private val input: CharSequence) {
    private val groups = m14(matcher)
    private val range = MatchRange(matcher.start(), matcher.end() - 1)

    fun a() = groups

    fun b() = range

    /** The next match, or null; an empty match moves on by one. */
    fun next(): o14? {
        val from = range.b + 1 + if (range.b < range.a) 1 else 0
        return if (from > input.length) null else find(matcher.pattern(), from)
    }

    private fun find(pattern: Pattern, from: Int): o14? =
        pattern.matcher(input).let { if (it.find(from)) o14(it, input) else null }
}

/** The range of a match: first a, last b (inclusive). */
class MatchRange(@JvmField val a: Int, @JvmField val b: Int)

/** groupValues: a group that took no part reads as "". */
class m14(matcher: Matcher) : AbstractList<String>() {
    private val values = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }

    override val size get() = values.size

    override fun get(index: Int) = values[index]
}

/** The lambda { regex.find(input, 0) } (one kind of several under this name). */
class si4(private val regex: od5, private val input: CharSequence, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = regex.find(input, 0)
}

/** The function reference MatchResult::next. */
class nd5 : (Any) -> Any? {
    override fun invoke(match: Any): Any? = (match as o14).next()

    companion object {
        @JvmField
        val h = nd5()
    }
}

/** generateSequence(seed, next). */
class ab1(seed: () -> Any?, next: (Any) -> Any?) : Sequence<Any> by generateSequence(seed, next)

/** The iterator of a generated sequence. */
class tb2(sequence: ab1) : Iterator<Any> by sequence.iterator()
