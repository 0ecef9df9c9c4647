/*
 * Turns Markdown-like text into a vertical column of styled composable blocks. renderMarkdown
 * splits the text into lines and sorts each into a block: fenced code, blank, rule, heading,
 * bullet or numbered item, quote, or paragraph text. Consecutive quote or paragraph lines are
 * gathered in two buffers that flushBlock empties into the block list, which the composer
 * remembers until the text changes. It then emits one child per block inside a column node, and
 * sends heading, paragraph, list and quote text through renderInline. renderInline remembers an
 * annotated string that appendInline builds by walking inlinePattern matches, recursing so that
 * nested markup is styled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MarkdownRenderer {
    /**
     * Matched against the trimmed line, so indented headings still count; the hash count in group
     * 1 becomes the level, e.g. "### Setup" gives level 3 with text "Setup", while seven hashes
     * fail because the seventh is not whitespace.
     */
    public static final Regex headingPattern = new Regex("^(#{1,6})\\s+(.*)$");
    /**
     * Matched against the untrimmed line so group 1 keeps the leading whitespace that sets the
     * nesting depth; "* * *" with spaces matches here as a bullet, not as a rule.
     */
    public static final Regex bulletPattern = new Regex("^(\\s*)[-*+]\\s+(.*)$");
    /**
     * Accepts both "1." and "1)" endings; group 2 keeps the digits exactly as written.
     */
    public static final Regex orderedPattern = new Regex("^(\\s*)(\\d+)[.)]\\s+(.*)$");
    /**
     * Needs three or more of one character with nothing between them, so "---" is a rule but "- -
     * -" is not.
     */
    public static final Regex horizontalRulePattern = new Regex("^(\\*{3,}|-{3,}|_{3,})$");
    /**
     * Alternatives are tried left to right at each position, with groups 1 code, 2 and 3 link
     * label and target, 4 and 5 bold, 6 and 7 italic. Code comes first so markup inside backticks
     * stays literal, and double markers come before single ones so "**x**" is bold rather than
     * italic around "*x*". The underscore forms need a non-word character on both sides, so
     * snake_case_names are left alone.
     */
    public static final Regex inlinePattern =
            new Regex("`([^`]+)`|\\[([^\\]]+)]\\(([^)\\s]+)\\)|\\*\\*(.+?)\\*\\*|(?<!\\w)__(.+?)__(?!\\w)|\\*(.+?)\\*|(?<!\\w)_(.+?)_(?!\\w)");

    /**
     * Emits one Text holding a remembered annotated string; the string is rebuilt only when the
     * text or one of the two theme colors changes, since textStyle goes straight to Text. Bit 4 of
     * $default means the caller omitted the modifier, which is then replaced by EmptyModifier.
     */
    public static final void renderInline(String text, TextStyle textStyle, UiModifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(472202277);
        // Each parameter owns a slot of change bits: text uses 4 (changed) or 2 (same), textStyle
        // 32 or 16, and the modifier below uses 256 or 128, all merged with the caller's $changed.
        int $dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(textStyle) ? 32 : 16);
        int modifierDefault = $default & 4;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 384 so it never counts as changed.
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 masks the "same" bits of all three parameters plus bit 1; the body may be skipped
        // only when the result is 146, e.g. text 2, style 16 and modifier 128 all unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            CompositionLocal colorsLocal = ColorSchemeKt.LocalColorScheme;
            long accentColor = ((ColorScheme) $composer.consume(colorsLocal)).primary;
            long codeBackground = ((ColorScheme) $composer.consume(colorsLocal)).surfaceVariant;
            // Only the text slot is checked here because the colors are compared directly on the
            // next line.
            boolean textChanged = ($dirty & 14) == 4;
            boolean invalid = $composer.changed(accentColor) | textChanged | $composer.changed(codeBackground);
            Object it = $composer.rememberedValue();
            if (invalid || it == Composer.Empty) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                appendInline(builder, text, accentColor, codeBackground);
                it = builder.toAnnotatedString();
                $composer.updateRememberedValue(it);
            }
            // The shifts move this function's modifier and textStyle change bits into the slots
            // Text expects for those parameters.
            TextKt.Text((AnnotatedString) it, modifier2, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, $composer, ($dirty >> 3) & 112,
                    ($dirty << 21) & 234881024, 262140);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that calls this function again with the same arguments and
            // flags.
            endRestartGroup.updateScope(new RenderInlineRestart(text, textStyle, modifier2, $changed, $default));
        }
    }

    public static final void renderMarkdown(String text, UiModifier modifier, Composer $composer, int $changed) {
        Alignment rowAlignment = Alignment.Top;
        Arrangement rowArrangement = Arrangement.Start;
        $composer.startRestartGroup(-1432795789);
        // Only the text slot is computed; a modifier change is taken from the caller's $changed
        // bits alone.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2);
        // Mask 19 covers bit 1, the text "same" bit and the modifier's low bit; 18 means nothing
        // reported changed, so the body may be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            boolean textChanged = ($dirty & 14) == 4;
            Object it = $composer.rememberedValue();
            RuleBlock horizontalRule = RuleBlock.INSTANCE;
            // Parsing runs only on first composition or when the text changed; otherwise the
            // remembered block list is reused.
            if (textChanged || it == Composer.Empty) {
                ArrayList blocks = new ArrayList<>();
                it = blocks;
                List<String> lines = StringsKt.lines(text);
                StringBuilder paragraph = new StringBuilder();
                StringBuilder quote = new StringBuilder();
                // An indexed loop is needed because the fence branch advances index itself to
                // consume the code lines.
                for (int index = 0; index < lines.size(); index++) {
                    String line = lines.get(index);
                    String trimmed = StringsKt.trim(line).toString();
                    // Any text after the opening backticks, such as a language name, is dropped
                    // along with the fence line.
                    if (StringsKt.startsWith(trimmed, "```", false)) {
                        flushBlock(paragraph, blocks, quote);
                        // Fenced code block: collect lines up to the closing fence or the end of the text.
                        StringBuilder code = new StringBuilder();
                        while (true) {
                            index++;
                            // The closing fence line is consumed and not rendered; with no closing
                            // fence, every remaining line becomes code.
                            if (index >= lines.size() || StringsKt.startsWith(StringsKt.trim(lines.get(index)).toString(), "```", false)) {
                                break;
                            }
                            // Untrimmed lines are kept so code indentation survives.
                            code.append(lines.get(index));
                            code.append('\n');
                        }
                        String codeText = code.toString();
                        // Drop trailing whitespace.
                        int end = codeText.length();
                        // Strips only trailing whitespace, including the final newline, so "
                        // a\n\n" becomes "  a"; an empty fence yields a CodeBlock with empty text.
                        while (end > 0 && CharsKt.isWhitespace(codeText.charAt(end - 1))) {
                            end--;
                        }
                        blocks.add(new CodeBlock(codeText.subSequence(0, end).toString()));
                    } else if (trimmed.length() == 0) {
                        flushBlock(paragraph, blocks, quote);
                    } else if (horizontalRulePattern.matches(trimmed)) {
                        flushBlock(paragraph, blocks, quote);
                        blocks.add(horizontalRule);
                    } else if (headingPattern.matches(trimmed)) {
                        flushBlock(paragraph, blocks, quote);
                        MatchResult match = headingPattern.find(trimmed, 0);
                        String hashes = match.getGroupValues().get(1);
                        String content = match.getGroupValues().get(2);
                        blocks.add(new HeadingBlock(hashes.length(), content));
                    } else if (bulletPattern.matches(line)) {
                        flushBlock(paragraph, blocks, quote);
                        MatchResult match = bulletPattern.find(line, 0);
                        String indent = match.getGroupValues().get(1);
                        String content = match.getGroupValues().get(2);
                        // Two characters of indent make one level, e.g. four spaces give level 2;
                        // a tab counts as a single character and gives level 0.
                        blocks.add(new ListItemBlock(indent.length() / 2, "\u2022", content));
                    } else if (orderedPattern.matches(line)) {
                        flushBlock(paragraph, blocks, quote);
                        MatchResult match = orderedPattern.find(line, 0);
                        String indent = match.getGroupValues().get(1);
                        String number = match.getGroupValues().get(2);
                        String content = match.getGroupValues().get(3);
                        // The marker is always rebuilt with a period, so "3)" shows as "3." and
                        // "007" stays "007.".
                        String marker = number + ".";
                        blocks.add(new ListItemBlock(indent.length() / 2, marker, content));
                    } else if (StringsKt.startsWith(trimmed, ">", false)) {
                        // The paragraph is flushed only when it has text, so successive quote
                        // lines join into one quote block separated by spaces.
                        if (!StringsKt.isBlank(paragraph)) {
                            flushBlock(paragraph, blocks, quote);
                        }
                        // Only one ">" is removed, so ">> x" keeps "> x" as quoted text.
                        quote.append(StringsKt.trim(StringsKt.removePrefix(trimmed, ">")).toString());
                        quote.append(' ');
                    } else {
                        // A plain line after a quote closes the quote first; together with the
                        // check above, at most one of the two buffers holds text at a time.
                        if (!StringsKt.isBlank(quote)) {
                            flushBlock(paragraph, blocks, quote);
                        }
                        // Trimmed lines are joined with single spaces, so line breaks inside a
                        // paragraph are not kept.
                        paragraph.append(trimmed);
                        paragraph.append(' ');
                    }
                }
                // Flushes whatever paragraph or quote is still open when the text ends.
                flushBlock(paragraph, blocks, quote);
                $composer.updateRememberedValue(it);
            }
            List<MarkdownBlock> blocks = (List<MarkdownBlock>) it;
            Typography typography = (Typography) $composer.consume(TypographyKt.LocalTypography);
            ColorScheme colors = (ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme);
            // Blocks in the column are spaced 8 apart.
            AlignmentLambda spacingAlignment = new AlignmentLambda((byte) 1);
            ColumnMeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, spacingAlignment), Alignment.Start, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            LayoutNodeConstructor constructor = ComposeUiNode.Constructor;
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
            // Each block type opens its own replace group with a distinct key, so switching a
            // block's type does not reuse the wrong group's state.
            for (MarkdownBlock block : blocks) {
                UiModifier baseModifier = EmptyModifier.INSTANCE;
                if (block instanceof HeadingBlock) {
                    $composer.startReplaceGroup(-1314329666);
                    HeadingBlock heading = (HeadingBlock) block;
                    // Level 1 maps to headlineSmall, 2 to titleLarge, 3 to titleMedium, and 4 to 6
                    // to titleSmall.
                    TextStyle headingStyle = heading.level != 1 ? heading.level != 2 ? heading.level != 3 ? typography.titleSmall
                            : typography.titleMedium : typography.titleLarge : typography.headlineSmall;
                    // 384 in $changed marks the 4-top padding modifier as static, so renderInline
                    // skips comparing it.
                    renderInline(heading.text, headingStyle, Padding.pad(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), $composer, 384, 0);
                    $composer.endReplaceGroup();
                } else if (block instanceof ParagraphBlock) {
                    $composer.startReplaceGroup(-1314318614);
                    ParagraphBlock paragraphBlock = (ParagraphBlock) block;
                    // A null modifier with $default 4 makes renderInline substitute EmptyModifier.
                    renderInline(paragraphBlock.text, typography.bodyLarge, null, $composer, 0, 4);
                    $composer.endReplaceGroup();
                } else if (block instanceof ListItemBlock) {
                    $composer.startReplaceGroup(-1314315980);
                    ListItemBlock listItem = (ListItemBlock) block;
                    // Each nesting level indents 16, and the marker below sits in a fixed 24-wide
                    // slot so item texts line up.
                    UiModifier indentModifier = Padding.pad(baseModifier, listItem.level * 16, 0.0F, 0.0F, 0.0F, 14);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 0);
                    int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                    UiModifier materialized2 = ComposedModifierKt.materializeModifier($composer, indentModifier);
                    LayoutNodeConstructor constructor2 = ComposeUiNode.Constructor;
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
                    TextKt.Text(listItem.marker, SizeKt.width(baseModifier, 24.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall,
                            $composer, 48, 0, 131068);
                    renderInline(listItem.text, typography.bodyLarge, null, $composer, 0, 4);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else if (block instanceof QuoteBlock) {
                    $composer.startReplaceGroup(-1314307979);
                    // The row is built with its own node like the list row, with a 4-wide bar
                    // drawn in outlineVariant before the text.
                    UiModifier rowModifier = IntrinsicKt.heightMin();
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, $composer, 0);
                    int compositeKeyHash3 = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                    UiModifier materialized3 = ComposedModifierKt.materializeModifier($composer, rowModifier);
                    LayoutNodeConstructor constructor3 = ComposeUiNode.Constructor;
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
                    BoxKt.Box(BackgroundKt.background(SizeKt.fillMaxHeight(SizeKt.width(baseModifier, 4.0F), 1.0F), colors.outlineVariant,
                            RectangleShape.INSTANCE), $composer, 0);
                    QuoteBlock quoteBlock = (QuoteBlock) block;
                    // Recolors bodyMedium with onSurfaceVariant and keeps the other style fields,
                    // and the text sits 12 from the bar.
                    TextStyle style = TextStyle.copy(typography.bodyMedium, colors.onSurfaceVariant, 0L, null, null, 0L, 0L, null, 16777214);
                    renderInline(quoteBlock.text, style, Padding.pad(baseModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), $composer, 384, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else if (block instanceof CodeBlock) {
                    $composer.startReplaceGroup(-2088405482);
                    CodeBlock codeBlock = (CodeBlock) block;
                    TextStyle style2 = TextStyle.copy(typography.bodySmall, 0L, 0L, null, FontFamily.Monospace, 0L, 0L, null, 16777183);
                    // The rounded surfaceVariant background spans the full width, and the padding
                    // is applied inside the scrolling area; each code block remembers its own
                    // scroll state.
                    TextKt.Text(codeBlock.text, Padding.pad(ScrollKt.scroll(BackgroundKt.background(SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            colors.surfaceVariant, new CornerShape(8.0F)), ScrollKt.rememberScrollState($composer), false), 12.0F),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, $composer, 0, 3072, 122876);
                    $composer.endReplaceGroup();
                } else {
                    // The only remaining expected block is the shared rule instance; any other
                    // type opens and closes a group first so the group stack stays balanced before
                    // the exception.
                    if (!Intrinsics.areEqual(block, horizontalRule)) {
                        $composer.startReplaceGroup(-1314329813);
                        $composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    $composer.startReplaceGroup(-1314281678);
                    // A divider with 4 of vertical padding.
                    DividerKt.HorizontalDivider(Padding.pad(baseModifier, 0.0F, 4.0F, 1), 0.0F, 0L, $composer, 6, 6);
                    $composer.endReplaceGroup();
                }
            }
            // Closes the group opened before the loop and then the column node, in reverse order
            // of opening.
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart that recomposes this function with the same text, modifier and
            // flags.
            endRestartGroup.updateScope(new RenderMarkdownRestart(text, modifier, $changed));
        }
    }

    /**
     * Appends text to builder, styling each inlinePattern match and copying the gaps unchanged;
     * plainCursor marks the first character not yet copied. For "a **b** c" it appends "a ",
     * pushes bold, recurses on "b", pops, then appends the tail " c".
     */
    public static final void appendInline(AnnotatedString.Builder builder, String text, long accentColor, long codeBackground) {
        Iterator<MatchResult> iterator = inlinePattern.findAll(text, 0).iterator();
        int plainCursor = 0;
        while (iterator.hasNext()) {
            MatchResult match = iterator.next();
            // Copies the plain text between the previous match and this one.
            builder.append(text.substring(plainCursor, match.getRange().getFirst()));
            List<String> groups = match.getGroupValues();
            // Groups of alternatives that did not match come back empty, so the first non-empty
            // group picks the branch; "``" never reaches here because group 1 needs at least one
            // character.
            if (groups.get(1).length() > 0) {
                // Inline code.
                int pushStyle = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, FontFamily.Monospace, null, 0L, null,
                        null, null, codeBackground, null, null, 63455));
                try {
                    // The code is padded with a space on each side inside the styled span, so the
                    // background extends past the code's characters.
                    builder.append(" " + groups.get(1) + " ");
                } finally {
                    builder.pop(pushStyle);
                }
            } else if (groups.get(2).length() > 0) {
                // Link: label in group 2, target in group 3.
                LinkAnnotation.Url annotation = new LinkAnnotation.Url(groups.get(3),
                        new TextLinkStyles(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                TextDecoration.Underline, null, 61438), null, null, null));
                // The link range starts at the current builder length and is pushed by hand so pop
                // can close it after the label is appended.
                AnnotatedString.Range item = new AnnotatedString.Range(annotation, builder.text.length(), 0, 12);
                builder.ranges.add(item);
                builder.styleStack.add(item);
                int annotationIndex = builder.styleStack.size() - 1;
                try {
                    // The label is parsed again, so "[**x**](u)" gives bold text inside the link;
                    // the target in group 3 is used as written.
                    appendInline(builder, groups.get(2), accentColor, codeBackground);
                } finally {
                    builder.pop(annotationIndex);
                }
            } else if (groups.get(4).length() > 0 || groups.get(5).length() > 0) {
                // Bold.
                int pushStyle2 = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.Bold, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65531));
                try {
                    // Group 4 holds text for the asterisk form and group 5 for the underscore
                    // form; only the one that matched is non-empty.
                    String inner = groups.get(4);
                    if (inner.length() == 0) {
                        inner = groups.get(5);
                    }
                    appendInline(builder, inner, accentColor, codeBackground);
                } finally {
                    builder.pop(pushStyle2);
                }
            } else {
                // Italic.
                int pushStyle3 = builder.pushStyle(new SpanStyle(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L,
                        null, null, 65527));
                try {
                    // Same choice for italic: group 6 for single asterisks, group 7 for single
                    // underscores.
                    String inner = groups.get(6);
                    if (inner.length() == 0) {
                        inner = groups.get(7);
                    }
                    appendInline(builder, inner, accentColor, codeBackground);
                } finally {
                    builder.pop(pushStyle3);
                }
            }
            // The range end is inclusive, hence the plus one.
            plainCursor = match.getRange().getLast() + 1;
        }
        // Appends the text after the last match, or all of it when nothing matched, including
        // empty input.
        builder.append(text.substring(plainCursor));
    }

    /**
     * Adds the trimmed paragraph and then the trimmed quote as blocks when they hold text, and
     * clears both buffers in every case, so whitespace-only leftovers are dropped. Because at most
     * one buffer holds text per call, the order of the two checks does not change the output.
     */
    public static final void flushBlock(StringBuilder paragraph, ArrayList blocks,
                                        StringBuilder quote) {
        if (!StringsKt.isBlank(paragraph)) {
            blocks.add(new ParagraphBlock(StringsKt.trim(paragraph).toString()));
        }
        if (!StringsKt.isBlank(quote)) {
            blocks.add(new QuoteBlock(StringsKt.trim(quote).toString()));
        }
        paragraph.setLength(0);
        quote.setLength(0);
    }
}
