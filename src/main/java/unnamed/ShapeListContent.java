/*
 * Builds Compose content for the shape list screen in one of two roles, chosen by `type`. Type 0
 * remembers two action callbacks and passes them, with the layer, to renderShapeList. Any other
 * type renders a bar through BarComponents.render and gives it a composable that wraps a new type
 * 0 instance with the same activity, layer, scope and state. Both roles return Unit.
 */
package unnamed;

import com.miberen.mapapp.shapes.JPCShapeListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ShapeListContent implements Function3<Object, Object, Object, Object> {
    public final byte type;
    public final JPCShapeListActivity activity;
    public final LayerState layer;
    public final CoroutineScope scope;
    public final UiState state;

    /**
     * All four references are shared unchanged with the type 0 instance that the bar role creates.
     */
    public ShapeListContent(JPCShapeListActivity jPCShapeListActivity, LayerState layerState, CoroutineScope coroutineScope, UiState uiState, byte b) {
        this.type = b;
        this.activity = jPCShapeListActivity;
        this.layer = layerState;
        this.scope = coroutineScope;
        this.state = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Remembers both action callbacks and renders the list content with them.
                Composer composer = (Composer) obj2;
                int contentVersion = JPCShapeListActivity.contentVersion;
                JPCShapeListActivity shapeActivity = this.activity;
                boolean activityChanged = composer.changedInstance(shapeActivity);
                CoroutineScope coroutineScope = this.scope;
                boolean scopeChanged = activityChanged | composer.changedInstance(coroutineScope);
                UiState uiState = this.state;
                // The non-short-circuit | makes every changed check run on each pass, so the
                // composer sees the same sequence of calls every time.
                boolean anyChanged = scopeChanged | composer.changed(uiState);
                // Each rememberedValue call pairs with the updateRememberedValue after it, first
                // for the ShapeActionLambda, then for the ShapeActivityLambda; keep that order.
                Object firstRemembered = composer.rememberedValue();
                Object empty = Composer.Empty;
                // A new callback is built when the activity, scope or state changed, or when
                // nothing has been remembered yet (Composer.Empty); otherwise the stored instance
                // is reused.
                if (anyChanged || firstRemembered == empty) {
                    firstRemembered = new ShapeActionLambda(shapeActivity, coroutineScope, uiState, (byte) 14);
                    composer.updateRememberedValue(firstRemembered);
                }
                Function0 firstAction = (Function0) firstRemembered;
                boolean activityChangedAgain = composer.changedInstance(shapeActivity);
                Object secondRemembered = composer.rememberedValue();
                // The second callback depends only on the activity, so a change in scope or state
                // keeps the remembered one.
                if (activityChangedAgain || secondRemembered == empty) {
                    secondRemembered = new ShapeActivityLambda(shapeActivity, (byte) 0);
                    composer.updateRememberedValue(secondRemembered);
                }
                Function0 secondAction = (Function0) secondRemembered;
                shapeActivity.renderShapeList(this.layer, firstAction, secondAction, composer, 0);
                return unit;
            }
            default: {
                // Renders the bar and hands it the content built by the type 0 instance.
                BarScope barScope = (BarScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the incoming int flag word from the caller.
                int intValue = (Integer) obj3;
                int contentVersion = JPCShapeListActivity.contentVersion;
                // The nested content is registered under a fixed numeric key. The flags keep only
                // the 0xe bits of the incoming value, combined with the constant 0x180000.
                BarComponents.render(barScope, null, null, null, null,
                        LambdaFactory.composable(307916805, new ShapeListContent(this.activity, this.layer, this.scope, this.state, (byte) 0), composer), composer,
                        intValue & 0xe | 0x180000);
                return unit;
            }
        }
    }
}
