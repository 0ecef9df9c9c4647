/*
 * Abstract Android Binder base that implements RemoteService and exposes a constant version of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
    public static final int version;

    static {
        version = 0;
    }
}
