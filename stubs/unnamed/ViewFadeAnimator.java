/*
 * Stand-in for androidx.core's ViewPropertyAnimatorCompat; hands on to it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class ViewFadeAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewFadeAnimator(View view) {
        animator = ViewCompat.animate(view);
    }

    public ViewFadeAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewFadeAnimator setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }
}
