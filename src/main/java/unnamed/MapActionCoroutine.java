package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Background bodies of map screens: kind 2 loads the route options for a callback, kind 5 hands a finished download to its fragment. */
public class MapActionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public MapActionCoroutine(Object first, Object second, Object third, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 2: {
                List options = ((RouteProvider) second).listItems((Context) first, null);
                new Handler(Looper.getMainLooper()).post(() -> ((Callback) third).onResult(options));
                break;
            }
            default:
                ((DownloadFragment) first).onDownloaded((DownloadRequest) second, (DownloadResult) third);
                break;
        }
        return Unit.INSTANCE;
    }
}
