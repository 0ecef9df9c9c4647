/*
 * Callable that wraps one of the holder's two sources in a new SourceWrapper. Mode 0 wraps the
 * secondary source and passes (byte) 0. Any other mode wraps the primary source through the
 * one-argument constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ChildFactory implements Callable {
    public final byte mode;
    public final SourceHolder holder;

    public ChildFactory(SourceHolder holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        SourceHolder holder = this.holder;
        switch (mode) {
            case 0:
                return new SourceWrapper(holder.secondarySource, (byte) 0);
            default:
                return new SourceWrapper(holder.primarySource);
        }
    }
}
