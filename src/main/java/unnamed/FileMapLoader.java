/*
 * Coroutine body that loads map data for one file at a fixed zoom level by passing the captured
 * context, file and zoom level to MapFiles.load. invoke builds a fresh instance through create for
 * the supplied completion and runs invokeSuspend on it at once. The arity of 2 given to the
 * superclass matches the two-argument invoke.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileMapLoader extends SuspendBody implements Function2<Object, Object, Object> {

    public final int zoomLevel;
    public final Context context;
    public final File file;

    public FileMapLoader(Context context, File file, int zoomLevel, Continuation<Object> completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
        this.zoomLevel = zoomLevel;
    }

    /**
     * Copies the captured context, file and zoom level into a new instance bound to the given
     * completion; the input argument is ignored.
     */
    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object input) {
        File file = this.file;
        int zoomLevel = this.zoomLevel;
        return new FileMapLoader(this.context, file, zoomLevel, completion);
    }

    /**
     * The first argument must be a CoroutineScope or the cast throws ClassCastException; the new
     * instance is resumed with Unit immediately.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((FileMapLoader) create((Continuation<Object>) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception carried by a failed resumption result, so a failed
        // result never reaches the load call.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        int zoomLevel = this.zoomLevel;
        Context context = this.context;
        return MapFiles.load(context, file, zoomLevel);
    }
}
