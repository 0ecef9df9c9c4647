package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.miberen.mapapp.wizard.AddMapAssistantActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Type 0 imports a file in AddMapAssistantActivity; type 1 queries ConfigRepository and yields its
 * result.
 */
public final class AddMapAssistantSuspend extends SuspendBlock implements BinaryFunction {
    public final byte type;
    public final FragmentActivity $DirectImportSupportedFileFormatsDialogFragment;

    public AddMapAssistantSuspend(FragmentActivity activity, ContinuationHandle continuation, byte b) {
        super(2, continuation);
        this.type = b;
        this.$DirectImportSupportedFileFormatsDialogFragment = activity;
    }

    /**
     * Copies the activity and type onto a fresh instance bound to the given continuation.
     */
    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        byte b = this.type;
        FragmentActivity activity = this.$DirectImportSupportedFileFormatsDialogFragment;
        switch (b) {
            case 0:
                return new AddMapAssistantSuspend(activity, continuation, (byte) 0);
            default:
                return new AddMapAssistantSuspend(activity, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        ContinuationHandle continuation = ContinuationHandle.of((Continuation<?>) obj2);
        switch (b) {
            // Type 0 discards the invokeSuspend result and returns unit; type 1 returns that
            // result.
            case 0:
                ((AddMapAssistantSuspend) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((AddMapAssistantSuspend) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.type;
        FragmentActivity activity = this.$DirectImportSupportedFileFormatsDialogFragment;
        switch (b) {
            case 0:
                // A failed prior result is rethrown before any work starts.
                ResultChecks.throwOnFailure(obj);
                ((AddMapAssistantActivity) activity).importFile();
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                return ((ConfigRepository) ConfigRepository.holder.getInstance(activity)).query(new long[]{64558L});
        }
    }
}
