/*
 * Supplies the composable bodies of a running-tasks screen, all bound to one activity and chosen
 * by a kind byte. Kind 0 installs a back handler and wraps kind 1 in the activity's theme. Kind 1
 * builds a scaffold whose top bar is kind 2 and whose body is ActivityScreenContent kind 1. Kind 2
 * calls the activity's TopBar, and kind 3 draws a padded, clickable back icon. Any other kind,
 * including the 4 set by the int constructor, calls TopBar with flags from ChangedFlags.update(1).
 */
package unnamed;

import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity;
import com.miberen.spain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTaskListContent implements Function2<Object, Object, Object> {

	public final byte kind;
	public final JPCCurrentlyRunningTasksActivity activity;

	/**
	 * The int argument is ignored, so every instance built this way has kind 4 and runs the
	 * default branch.
	 */
	public ComposeTaskListContent(JPCCurrentlyRunningTasksActivity activity, int unused) {
		this.kind = 4;
		this.activity = activity;
	}

	public ComposeTaskListContent(JPCCurrentlyRunningTasksActivity activity, byte kind) {
		this.kind = kind;
		this.activity = activity;
	}

	// Each kind is a separate composable body sharing this class.
	@Override
	public final Object invoke(Object composer, Object changed) {
		byte kind = this.kind;
		Object emptySlot = Composer.Empty;
		Unit unit = Unit.INSTANCE;
		JPCCurrentlyRunningTasksActivity activity = this.activity;
		switch (kind) {
			case 0: {
				Composer current = (Composer) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				// The low two bits of flags feed shouldExecute. For example, flags 2 passes 0 and
				// false, and flags 3 passes 1 and true. When it declines, the group is skipped and
				// nothing below runs.
				if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
					// The back action is remembered in the composition and rebuilt only when the
					// activity instance changed or the slot is still empty, so recompositions
					// reuse one RunningTasksAction.
					boolean activityChanged = current.changedInstance(activity);
					Object action = current.rememberedValue();
					if (activityChanged || action == emptySlot) {
						action = new RunningTasksAction(activity, (byte) 1);
						current.updateRememberedValue(action);
					}
					BackHandler.handle(false, (Function0) action, current, 0, 1);
					// Kind 1 becomes the theme's content through a keyed composable lambda, so
					// kind 0 only sets up back handling and theming.
					ThemeWrapper.render(activity, false, LambdaFactory.composable(-197809200, new ComposeTaskListContent(activity, (byte) 1), current), current, 384);
				} else {
					current.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				Composer current = (Composer) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
					// Kind 2 fills the top-bar slot and ActivityScreenContent kind 1 fills the
					// body; the other slots get null or zero.
					ScreenScaffold.render(null, LambdaFactory.composable(-1615978356, new ComposeTaskListContent(activity, (byte) 2), current), null, null, null, 0, 0L, 0L, null,
							LambdaFactory.composable(894635489, new ActivityScreenContent(activity, (byte) 1), current), current, 805306416, 509);
				} else {
					current.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				Composer current = (Composer) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
					activity.TopBar(0, current);
				} else {
					current.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				Composer current = (Composer) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
					VectorIcon icon = AppIcons.backArrow();
					String label = StringResources.get(R.string.back, current);
					// The empty modifier is padded by 8.0 in the first position and zero in the
					// other three.
					UiModifier padded = Padding.pad(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14);
					boolean activityChanged = current.changedInstance(activity);
					// This is the same remember pattern as kind 0, but it uses RunningTasksAction
					// kind 0 as the click handler.
					Object onClick = current.rememberedValue();
					if (activityChanged || onClick == emptySlot) {
						onClick = new RunningTasksAction(activity, (byte) 0);
						current.updateRememberedValue(onClick);
					}
					IconView.render(icon, label, UiExtensions.clickable(padded, false, null, (Function0) onClick, 15), 0L, current, 0, 8);
				} else {
					current.skipToGroupEnd();
				}
				return unit;
			}
			// Unlike the other branches, this one runs TopBar without any shouldExecute check.
			default: {
				Composer current = (Composer) composer;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				activity.TopBar(ChangedFlags.update(1), current);
				return unit;
			}
		}
	}
}
