package unnamed;

import android.graphics.Paint;

/** The drawing state of a fill layer. */
public class FillState {
    public Paint paint = new Paint();
}
