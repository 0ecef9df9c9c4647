/*
 * Stand-in for androidx.fragment FragmentManager's launched-fragment records, read from within its package.
 */
package androidx.fragment.app;

import unnamed.PendingLaunch;

/** The fragments that started an activity for a result, newest last. */
public final class FragmentLaunches {
    private FragmentLaunches() {
    }

    public static PendingLaunch pollLast(FragmentManager fragmentManager) {
        FragmentManager.LaunchedFragmentInfo info = fragmentManager.mLaunchedFragments.pollLast();
        return info == null ? null : new PendingLaunch(info.mWho, info.mRequestCode);
    }

    public static Fragment findByWho(FragmentManager fragmentManager, String who) {
        return fragmentManager.findFragmentByWho(who);
    }
}
