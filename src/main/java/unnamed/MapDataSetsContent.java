/*
 * Renders the parts of the map data sets screen as composable lambdas. Each instance's tag selects
 * one body, and bodies nest by creating new instances with other tags. Tag 0 wraps tag 3 in
 * ThemeWrapper. Tag 3 builds a scaffold around tag 4 and a MapDataSetsParts lambda, and tag 4
 * builds a top bar holding tag 5 and another MapDataSetsParts lambda. Tag 5 draws a clickable back
 * icon, tag 1 shows the view model's title, the default tag draws an action button, and tag 2
 * hands off to the activity's renderContent.
 */
package unnamed;

import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity;
import com.miberen.spain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapDataSetsContent implements Function2<Object, Object, Object> {
   /**
    * Chooses the body in invoke; any value outside 0 to 5 runs the action button body.
    */
   public final byte tag;
   public final MapDataSetsListActivity activity;

   public MapDataSetsContent(MapDataSetsListActivity mapDataSetsListActivity, byte tag) {
      this.tag = tag;
      this.activity = mapDataSetsListActivity;
   }

   /**
    * This int overload ignores marker and always sets tag 2, e.g. new MapDataSetsContent(a, 7)
    * gets tag 2, while passing (byte) 7 selects the byte constructor.
    */
   public MapDataSetsContent(MapDataSetsListActivity mapDataSetsListActivity, int marker) {
      this.tag = 2;
      this.activity = mapDataSetsListActivity;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte tag = this.tag;
      Object empty = Composer.Empty;
      Unit unit = Unit.INSTANCE;
      MapDataSetsListActivity activity = this.activity;
      switch (tag) {
         case 0: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            // Passes bit 0 of flags and whether the low two bits differ from 2, e.g. flags 3 gives
            // (1, true) and flags 2 gives (0, false); when shouldRender returns false the body
            // calls skip instead of emitting, and the other cases follow the same pattern.
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               ThemeWrapper.render(activity, false, LambdaFactory.composable(748979743, new MapDataSetsContent(activity, (byte)3), composer), composer, 384);
            } else {
               composer.skip();
            }
            return unit;
         }
         case 1: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               String value = (String) activity.getViewModel().titleState.getValue();
               // A missing title renders as an empty string.
               if (value == null) {
                  value = "";
               }
               TextKt.Text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skip();
            }
            return unit;
         }
         case 2: {
            ComposeContext composer = (ComposeContext)composerArg;
            ((Integer)flagsArg).getClass();
            // The flags argument is only null-checked by the unboxing call above; the activity
            // receives ChangedFlags.update(1) instead.
            activity.renderContent(ChangedFlags.update(1), composer);
            return unit;
         }
         case 3: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               ScreenScaffold.render(null, LambdaFactory.composable(-586648101, new MapDataSetsContent(activity, (byte)4), composer), null, null, null, 0, 0L, 0L, null, LambdaFactory.composable(-1312745104, new MapDataSetsParts(activity, (byte) 0), composer), composer, 805306416, 509);
            } else {
               composer.skip();
            }
            return unit;
         }
         case 4: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               TopBar.render(StaticComposables.titleText, null, LambdaFactory.composable(744357537, new MapDataSetsContent(activity, (byte)5), composer), LambdaFactory.composable(1117105098, new MapDataSetsParts(activity, (byte)1), composer),0.0f, null, null, composer, 3462, 242);
            } else {
               composer.skip();
            }
            return unit;
         }
         case 5: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               VectorIcon icon = AppIcons.backArrow();
               String description = StringResources.get(R.string.back, composer);
               UiModifier modifier = Padding.pad(EmptyModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
               // The click action is cached in the composer and rebuilt only when the activity
               // changed or nothing is remembered yet, so recompositions otherwise reuse the same
               // lambda.
               boolean changed = composer.changed(activity);
               Object obj = composer.rememberedValue();
               if (changed || obj == empty) {
                  obj = new MapDataSetsActions(activity, (byte)0);
                  composer.updateRememberedValue(obj);
               }
               IconView.render(icon, description, UiExtensions.clickable(modifier, false, null, (Function0)obj, 15), 0L, composer, 0, 8);
            } else {
               composer.skip();
            }
            return unit;
         }
         default: {
            ComposeContext composer = (ComposeContext)composerArg;
            int flags = (Integer)flagsArg;
            if (composer.shouldRender(1 & flags, (flags & 3) != 2)) {
               boolean changed = composer.changed(activity);
               Object obj = composer.rememberedValue();
               // Uses the same caching as the back icon, here holding a tag 2 action for the
               // button.
               if (changed || obj == empty) {
                  obj = new MapDataSetsActions(activity, (byte)2);
                  composer.updateRememberedValue(obj);
               }
               ActionButton.render((Function0) obj, null, false, null, null, null, null, null, StaticComposables.buttonLabel, composer, 805306368, 510);
            } else {
               composer.skip();
            }
            return unit;
         }
      }
   }
}
