/*
 * Stand-in for material's SwipeDismissBehavior (the material AAR is not in this build): what the accessibility dismiss reads.
 */
package com.google.android.material.behavior;

import android.view.View;

/** Lets a view be swiped away; a dismissed view goes to the listener. */
public class SwipeDismissBehavior<V extends View> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** Called when a view has been dismissed. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public int swipeDirection = SWIPE_DIRECTION_ANY;
    private OnDismissListener listener;

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public OnDismissListener getListener() {
        return listener;
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
