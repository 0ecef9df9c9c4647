package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Turns markdown text into composed blocks: headings, paragraphs, bullet and numbered list items,
 * quotes, fenced code and horizontal rules, with inline code, links, bold and italic inside the
 * text.
 */
public abstract class MarkdownRenderer {
    public static final od5 headingPattern = new od5("^(#{1,6})\\s+(.*)$");
    public static final od5 bulletPattern = new od5("^(\\s*)[-*+]\\s+(.*)$");
    public static final od5 orderedPattern = new od5("^(\\s*)(\\d+)[.)]\\s+(.*)$");
    public static final od5 horizontalRulePattern = new od5("^(\\*{3,}|-{3,}|_{3,})$");
    /**
     * The order of the alternatives matters: code spans are tried first, so markers inside
     * backticks stay literal, and ** is tried before *, so "**x**" is bold, not italic. The
     * underscore forms need a non-word character on each side, so names like snake_case_name are
     * left alone.
     */
    public static final od5 inlinePattern =
            new od5("`([^`]+)`|\\[([^\\]]+)]\\(([^)\\s]+)\\)|\\*\\*(.+?)\\*\\*|(?<!\\w)__(.+?)__(?!\\w)|\\*(.+?)\\*|(?<!\\w)_(.+?)_(?!\\w)");

    /**
     * Renders one run of inline markdown in the given style. The annotated string is cached and
     * rebuilt only when the text or either theme color changes; the style and modifier are applied
     * later and are not part of the cache key.
     */
    public static final void renderHeading(String text, ck6 textStyle, UiModifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(472202277);
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(textStyle) ? 32 : 16);
        int modifierDefault = $default & 4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Bit 4 of $default means no modifier was given, so the plain modifier is used.
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            qk1 colorsLocal = pq0.a;
            long textColor = ((nq0) $composer.consume(colorsLocal)).a;
            long linkColor = ((nq0) $composer.consume(colorsLocal)).r;
            boolean textChanged = ($dirty & 14) == 4;
            // The first color styles link labels and the second is the inline-code background (see
            // appendInline).
            boolean invalid = $composer.changed(textColor) | textChanged | $composer.changed(linkColor);
            Object it = $composer.rememberedValue();
            if (invalid || it == Composer.Empty) {
                br builder = new br();
                appendInline(builder, text, textColor, linkColor);
                it = builder.f();
                $composer.updateRememberedValue(it);
            }
            gj6.c((dr) it, modifier2, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, $composer, ($dirty >> 3) & 112,
                    ($dirty << 21) & 234881024, 262140);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new v04(text, textStyle, modifier2, $changed, $default));
        }
    }

    public static final void renderMarkdown(String text, UiModifier modifier, Composer $composer, int $changed) {
        r60 rowAlignment = pg.r;
        hw rowArrangement = ij7.a;
        $composer.startRestartGroup(-1432795789);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        // The parsed block list is cached in the composer and rebuilt only when the text changes.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            boolean textChanged = ($dirty & 14) == 4;
            Object it = $composer.rememberedValue();
            y24 horizontalRule = y24.a;
            if (textChanged || it == Composer.Empty) {
                ArrayList blocks = new ArrayList<>();
                it = blocks;
                List lines = s56.A0(text);
                StringBuilder paragraph = new StringBuilder();
                StringBuilder quote = new StringBuilder();
                for (int index = 0; index < lines.size(); index++) {
                    String line = (String) lines.get(index);
                    String trimmed = s56.O0(line).toString();
                    // The rest of the opening fence line, such as a language tag, is dropped. The
                    // closing fence is consumed by the loop, so parsing resumes after it.
                    if (z56.l0(trimmed, "```", false)) {
                        flushBlock(paragraph, blocks, quote);
                        // Fenced code block: collect lines up to the closing fence or the end of the text.
                        StringBuilder code = new StringBuilder();
                        while (true) {
                            index++;
                            if (index >= lines.size() || z56.l0(s56.O0((String) lines.get(index)).toString(), "```", false)) {
                                break;
                            }
                            code.append((String) lines.get(index));
                            code.append('\n');
                        }
                        String codeText = code.toString();
                        // Drop trailing whitespace.
                        int end = codeText.length();
                        while (end > 0 && uu2.O(codeText.charAt(end - 1))) {
                            end--;
                        }
                        blocks.add(new t24(codeText.subSequence(0, end).toString()));
                    } else if (trimmed.length() == 0) {
                        flushBlock(paragraph, blocks, quote);
                    } else if (horizontalRulePattern.b(trimmed)) {
                        flushBlock(paragraph, blocks, quote);
                        blocks.add(horizontalRule);
                    } else if (headingPattern.b(trimmed)) {
                        flushBlock(paragraph, blocks, quote);
                        o14 match = null;
                        Matcher matcher = headingPattern.a.matcher(trimmed);
                        if (matcher.find(0)) {
                            match = new o14(matcher, trimmed);
                        }
                        String hashes = (String) ((m14) match.a()).get(1);
                        String content = (String) ((m14) match.a()).get(2);
                        // The level is the number of hashes. Levels 1 to 3 get their own style and
                        // 4 to 6 share one.
                        blocks.add(new u24(hashes.length(), content));
                    } else if (bulletPattern.b(line)) {
                        flushBlock(paragraph, blocks, quote);
                        o14 match = null;
                        Matcher matcher = bulletPattern.a.matcher(line);
                        if (matcher.find(0)) {
                            match = new o14(matcher, line);
                        }
                        String indent = (String) ((m14) match.a()).get(1);
                        String content = (String) ((m14) match.a()).get(2);
                        blocks.add(new v24(indent.length() / 2, "\u2022", content));
                    } else if (orderedPattern.b(line)) {
                        flushBlock(paragraph, blocks, quote);
                        o14 match = null;
                        Matcher matcher = orderedPattern.a.matcher(line);
                        if (matcher.find(0)) {
                            match = new o14(matcher, line);
                        }
                        String indent = (String) ((m14) match.a()).get(1);
                        String number = (String) ((m14) match.a()).get(2);
                        String content = (String) ((m14) match.a()).get(3);
                        // "3)" and "3." both render as "3.".
                        String marker = x11.m(number, ".");
                        blocks.add(new v24(indent.length() / 2, marker, content));
                    } else if (z56.l0(trimmed, ">", false)) {
                        if (!s56.w0(paragraph)) {
                            flushBlock(paragraph, blocks, quote);
                        }
                        quote.append(s56.O0(s56.D0(trimmed, ">")).toString());
                        quote.append(' ');
                    } else {
                        if (!s56.w0(quote)) {
                            flushBlock(paragraph, blocks, quote);
                        }
                        paragraph.append(trimmed);
                        paragraph.append(' ');
                    }
                }
                // Emits a paragraph or quote still open at the end of the text.
                flushBlock(paragraph, blocks, quote);
                $composer.updateRememberedValue(it);
            }
            List<z24> blocks = (List<z24>) it;
            c07 typography = (c07) $composer.consume(e07.a);
            nq0 colors = (nq0) $composer.consume(pq0.a);
            tt0 spacingAlignment = new tt0((byte) 1);
            // Blocks are stacked vertically with 8 between them.
            zq0 measurePolicy = xq0.a(new kw(8.0F, true, spacingAlignment), pg.w, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            gv4 currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = cx8.L($composer, modifier);
            jv0 constructor = ComposeUiNode.Constructor;
            // Node setup order: start the node, create it when inserting or reuse it otherwise,
            // then set the measure policy, locals, key hash and modifier. The rows below repeat
            // this order.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, $composer, measurePolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, $composer, currentCompositionLocalMap);
            Updater.init($composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash);
            Updater.reconcile($composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            Updater.set(ComposeUiNode.SetModifier, $composer, materialized);
            // Every branch opens exactly one group and closes it with endReplaceGroup(). Row branches
            // also close their node with endNode() first, so the groups must stay balanced.
            $composer.startReplaceGroup(1519097609);
            for (z24 block : blocks) {
                UiModifier baseModifier = EmptyModifier.INSTANCE;
                if (block instanceof u24) {
                    $composer.startReplaceGroup(-1314329666);
                    u24 heading = (u24) block;
                    ck6 headingStyle = heading.a != 1 ? heading.a != 2 ? heading.a != 3 ? typography.h : typography.g : typography.f : typography.e;
                    renderHeading(heading.b, headingStyle, Padding.pad(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), $composer, 384, 0);
                    $composer.endReplaceGroup();
                } else if (block instanceof w24) {
                    $composer.startReplaceGroup(-1314318614);
                    w24 paragraphBlock = (w24) block;
                    renderHeading(paragraphBlock.a, typography.l, null, $composer, 0, 4);
                    $composer.endReplaceGroup();
                } else if (block instanceof v24) {
                    $composer.startReplaceGroup(-1314315980);
                    v24 listItem = (v24) block;
                    UiModifier indentModifier = Padding.pad(baseModifier, listItem.c * 16, 0.0F, 0.0F, 0.0F, 14);
                    hk5 rowMeasurePolicy = gk5.a(rowArrangement, rowAlignment, $composer, 0);
                    int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                    gv4 currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                    UiModifier materialized2 = cx8.L($composer, indentModifier);
                    jv0 constructor2 = ComposeUiNode.Constructor;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SetMeasurePolicy, $composer, rowMeasurePolicy);
                    Updater.set(ComposeUiNode.SetResolvedCompositionLocals, $composer, currentCompositionLocalMap2);
                    Updater.init($composer, compositeKeyHash2, ComposeUiNode.SetCompositeKeyHash);
                    Updater.reconcile($composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.SetModifier, $composer, materialized2);
                    // The marker sits in a fixed 24-wide slot, so content lines up whether the
                    // marker is "•" or "10.".
                    gj6.b(listItem.a, jy5.m(baseModifier, 24.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.k, $composer, 48, 0, 131068);
                    renderHeading(listItem.b, typography.l, null, $composer, 0, 4);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else if (block instanceof x24) {
                    $composer.startReplaceGroup(-1314307979);
                    UiModifier rowModifier = tu2.x();
                    hk5 rowMeasurePolicy2 = gk5.a(rowArrangement, rowAlignment, $composer, 0);
                    int compositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
                    gv4 currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                    UiModifier materialized3 = cx8.L($composer, rowModifier);
                    jv0 constructor3 = ComposeUiNode.Constructor;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor3);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(ComposeUiNode.SetMeasurePolicy, $composer, rowMeasurePolicy2);
                    Updater.set(ComposeUiNode.SetResolvedCompositionLocals, $composer, currentCompositionLocalMap3);
                    Updater.init($composer, compositeKeyHash3, ComposeUiNode.SetCompositeKeyHash);
                    Updater.reconcile($composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(ComposeUiNode.SetModifier, $composer, materialized3);
                    // Vertical bar in front of the quoted text.
                    ob0.a(n28.f(jy5.c(jy5.m(baseModifier, 4.0F), 1.0F), colors.B, m24.J), $composer, 0);
                    x24 quoteBlock = (x24) block;
                    ck6 style = ck6.a(typography.j, colors.s, 0L, null, null, 0L, 0L, null, 16777214);
                    renderHeading(quoteBlock.a, style, Padding.pad(baseModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), $composer, 384, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else if (block instanceof t24) {
                    $composer.startReplaceGroup(-2088405482);
                    t24 codeBlock = (t24) block;
                    ck6 style2 = ck6.a(typography.k, 0L, 0L, null, t32.d, 0L, 0L, null, 16777183);
                    // Same font family as inline code, full width, with the theme's code
                    // background, rounded corners and 12 padding.
                    gj6.b(codeBlock.a, Padding.pad(n28.H(n28.f(jy5.d(baseModifier, 1.0F), colors.r, ki5.a(8.0F)), n28.F($composer), false), 12.0F),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, $composer, 0, 3072, 122876);
                    $composer.endReplaceGroup();
                } else {
                    if (!uu2.r(block, horizontalRule)) {
                        $composer.startReplaceGroup(-1314329813);
                        $composer.endReplaceGroup();
                        ay0.d();
                        return;
                    }
                    $composer.startReplaceGroup(-1314281678);
                    ba3.k(Padding.pad(baseModifier, 0.0F, 4.0F, 1), 0.0F, 0L, $composer, 6, 6);
                    $composer.endReplaceGroup();
                }
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ak3(text, modifier, $changed, (byte) 2));
        }
    }

    /**
     * Appends text to the builder, styling each match of inlinePattern. Link labels, bold and
     * italic contents are parsed recursively; code span contents are not. Unmatched groups read as
     * empty strings here.
     */
    public static final void appendInline(br builder, String text, long accentColor, long codeBackground) {
        od5 pattern = inlinePattern;
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        si4 matches = new si4(pattern, text, (byte) 2);
        nd5 nextMatch = nd5.h;
        ab1 sequence = new ab1(matches, nextMatch);
        tb2 iterator = new tb2(sequence);
        int plainCursor = 0;
        while (iterator.hasNext()) {
            o14 match = (o14) iterator.next();
            // Copies the plain text between the previous match and this one.
            builder.b(text.substring(plainCursor, match.b().a));
            m14 groups = (m14) match.a();
            if (((CharSequence) groups.get(1)).length() > 0) {
                // Inline code.
                int pushStyle = builder.e(new t16(0L, 0L, null, null, null, t32.d, null, 0L, null,
                        null, null, codeBackground, null, null, 63455));
                try {
                    // Code text is padded by a space on each side so the background extends past
                    // the glyphs.
                    builder.b(" " + groups.get(1) + " ");
                } finally {
                    builder.d(pushStyle);
                }
            } else if (((CharSequence) groups.get(2)).length() > 0) {
                // Link: label in group 2, target in group 3.
                en3 annotation = new en3((String) groups.get(3),
                        new qj6(new t16(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, qe6.c, null,
                                61438), null, null, null));
                // The link annotation opens at the current end of the text and is closed after the
                // label is appended, so it covers the whole label, including any nested styles.
                ar item = new ar(annotation, builder.a.length(), 0, 12);
                ArrayList annotations = builder.b;
                annotations.add(item);
                builder.c.add(item);
                int annotationIndex = builder.c.size() - 1;
                try {
                    appendInline(builder, (String) groups.get(2), accentColor, codeBackground);
                } finally {
                    builder.d(annotationIndex);
                }
            } else if (((CharSequence) groups.get(4)).length() > 0 || ((CharSequence) groups.get(5)).length() > 0) {
                // Bold.
                int pushStyle2 = builder.e(new t16(0L, 0L, q42.f, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    CharSequence inner = (CharSequence) groups.get(4);
                    if (inner.length() == 0) {
                        inner = (String) groups.get(5);
                    }
                    appendInline(builder, (String) inner, accentColor, codeBackground);
                } finally {
                    builder.d(pushStyle2);
                }
            } else {
                // Italic.
                int pushStyle3 = builder.e(new t16(0L, 0L, null, new o42(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    CharSequence inner = (CharSequence) groups.get(6);
                    if (inner.length() == 0) {
                        inner = (String) groups.get(7);
                    }
                    appendInline(builder, (String) inner, accentColor, codeBackground);
                } finally {
                    builder.d(pushStyle3);
                }
            }
            // The match range end is inclusive, so the next plain segment starts one past it. For
            // example, "**a**" at 0 ends at 4 and the cursor moves to 5.
            plainCursor = match.b().b + 1;
        }
        builder.b(text.substring(plainCursor));
    }

    /**
     * Adds the open paragraph and quote as blocks if they contain more than whitespace, then
     * empties both buffers.
     */
    public static final void flushBlock(StringBuilder paragraph, ArrayList blocks,
                                        StringBuilder quote) {
        if (!s56.w0(paragraph)) {
            blocks.add(new w24(qo0.n(paragraph)));
        }
        if (!s56.w0(quote)) {
            blocks.add(new x24(qo0.n(quote)));
        }
        paragraph.setLength(0);
        quote.setLength(0);
    }
}
