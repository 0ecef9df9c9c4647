/*
 * Stand-in for appcompat's TintTypedArray: a framework TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class StyledAttributes {
    private final TypedArray array;

    private StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] attributes, int defStyleAttr) {
        // Always passes 0 as the default style resource, where
        // TintTypedArray.obtainStyledAttributes takes that value as an argument.
        return new StyledAttributes(context.obtainStyledAttributes(attrs, attributes, defStyleAttr, 0));
    }

    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
