/*
 * Eases out with a quintic curve, f(n) = (n-1)^5 + 1, e.g. 0 gives 0, 0.5 gives 0.96875 and 1
 * gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator
{
    public final byte kind;

    public QuinticEaseOutInterpolator(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(final float n) {
        // `kind` is stored but not used here.
        return (n - 1.0f) * (n - 1.0f) * (n - 1.0f) * (n - 1.0f) * (n - 1.0f) + 1.0f;
    }
}
