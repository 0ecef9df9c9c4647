/*
 * Emits a full-width, selectable column layout node and then runs `contentPadding` inside it with
 * the column scope. Selection uses the stored enabled flag, indication, visibility flag and click
 * callback, with role 4. The body follows the composer's node protocol: start, create or reuse,
 * set the policy, locals, key hash and modifier, run the children, end. It skips all of this when
 * the changed flags say nothing needs recomposing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedContentLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final boolean enabled;
    public final ClickIndication alignment;
    public final boolean visible;
    public final Function0<?> content;
    public final Function3<Object, Object, Object, Object> contentPadding;

    public ThemedContentLambda(final UiModifier modifier, final boolean enabled, final DefaultIndication alignment, final boolean visible, final Function0<?> content, final Function3<Object, Object, Object, Object> contentPadding) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.visible = visible;
        this.content = content;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(final Object p, final Object o) {
        final Composer composer = (Composer)p;
        final int intValue = ((Number)o).intValue();
        // The low bits of the flags argument decide whether to recompose; when nothing changed and
        // skipping is allowed, the body is skipped to the group end.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final UiModifier modifierChain = SizeKt.fillMaxWidth(SelectionModifiers.selectable(this.modifier, this.enabled, null, this.alignment, this.visible, new SemanticRole(4), this.content), 1.0f);
            final ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 54);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalsMap locals = composer.getCurrentCompositionLocalMap();
            final UiModifier materialized = ComposedModifierKt.materializeModifier(composer, modifierChain);
            final LayoutNodeConstructor factory = ComposeUiNode.Constructor;
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals);
            final Function2<UiNode, Object, Unit> keyHashSetter = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only for a new node, or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(ComposeUiNode.SetModifier, composer, materialized);
            // Children are composed between `startNode` and `endNode`, so they attach to this
            // column.
            this.contentPadding.invoke(ColumnScopeObject.INSTANCE, composer, 6);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
