/*
 * Stand-in for androidx.core's ViewCompat animation entry.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap<View, ViewFadeAnimator> animatorMap = new WeakHashMap<>();

    public static ViewFadeAnimator animate(View view) {
        ViewFadeAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewFadeAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
