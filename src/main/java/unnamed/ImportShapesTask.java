package unnamed;

import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okio.Okio;

/** Reads the converted shapes of an upload's reply and shows the import's summary. */
public class ImportShapesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ShapeImportHelper helper;
    private final JPCImportMultipleShapesActivity activity;
    private final InputStream stream;
    private final long startTime;

    public ImportShapesTask(ShapeImportHelper helper, JPCImportMultipleShapesActivity activity, InputStream stream, long startTime,
            Continuation completion) {
        this.helper = helper;
        this.activity = activity;
        this.stream = stream;
        this.startTime = startTime;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try (InputStream in = stream) {
            String summary = Okio.buffer(Okio.source(in)).readUtf8();
            long duration = System.currentTimeMillis() - startTime;
            activity.runOnUiThread(() -> activity.showImportSummaryDialog(summary, duration));
        } catch (Exception e) {
            helper.showError(activity, AppUtils.errorMessage(e, activity));
        }
        return Unit.INSTANCE;
    }
}
