package unnamed;

import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity;
import com.miberen.spain.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTaskListContent implements Function2<Object, Object, Object> {

	public final byte kind;
	public final JPCCurrentlyRunningTasksActivity activity;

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
		js emptySlot = uu0.a;
		Unit unit = Unit.INSTANCE;
		JPCCurrentlyRunningTasksActivity activity = this.activity;
		switch (kind) {
			case 0: {
				ua2 current = (ua2) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.N(flags & 1, (flags & 3) != 2)) {
					boolean activityChanged = current.h(activity);
					Object action = current.K();
					if (activityChanged || action == emptySlot) {
						action = new RunningTasksAction(activity, (byte) 1);
						current.e0(action);
					}
					uu2.d(false, (Function0) action, current, 0, 1);
					pk6.b(activity, false, b07.x(-197809200, new ComposeTaskListContent(activity, (byte) 1), current), current, 384);
				} else {
					current.Q();
				}
				return unit;
			}
			case 1: {
				ua2 current = (ua2) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.N(flags & 1, (flags & 3) != 2)) {
					r34.c(null, b07.x(-1615978356, new ComposeTaskListContent(activity, (byte) 2), current), null, null, null, 0, 0L, 0L, null,
							b07.x(894635489, new ActivityScreenContent(activity, (byte) 1), current), current, 805306416, 509);
				} else {
					current.Q();
				}
				return unit;
			}
			case 2: {
				ua2 current = (ua2) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.N(flags & 1, (flags & 3) != 2)) {
					activity.TopBar(0, current);
				} else {
					current.Q();
				}
				return unit;
			}
			case 3: {
				ua2 current = (ua2) composer;
				int flags = (Integer) changed;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				if (current.N(flags & 1, (flags & 3) != 2)) {
					yn2 icon = za0.N();
					String label = a94.v(R.string.back, current);
					y84 padded = ze8.G(v84.a, 8.0F, 0.0F, 0.0F, 0.0F, 14);
					boolean activityChanged = current.h(activity);
					Object onClick = current.K();
					if (activityChanged || onClick == emptySlot) {
						onClick = new RunningTasksAction(activity, (byte) 0);
						current.e0(onClick);
					}
					om2.a(icon, label, iw0.r(padded, false, null, (Function0) onClick, 15), 0L, current, 0, 8);
				} else {
					current.Q();
				}
				return unit;
			}
			default: {
				ua2 current = (ua2) composer;
				int stable = JPCCurrentlyRunningTasksActivity.stable;
				activity.TopBar(h84.u(1), current);
				return unit;
			}
		}
	}
}
