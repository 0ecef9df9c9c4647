/*
 * Runs one of two coroutine bodies, chosen by `type`. Type 0 calls importFile on the activity,
 * which must be an AddMapAssistantActivity, and returns Unit. Any other type queries the
 * ConfigRepository instance obtained for the activity and returns that result. invoke casts its
 * arguments, builds a fresh instance through create, and runs invokeSuspend on it with Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.miberen.mapapp.wizard.AddMapAssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddMapAssistantSuspend extends SuspendBody implements Function2<Object, Object, Object> {
    /**
     * Chooses the body; create maps every nonzero value to 1.
     */
    public final byte type;
    public final FragmentActivity $DirectImportSupportedFileFormatsDialogFragment;

    public AddMapAssistantSuspend(FragmentActivity activity, Continuation<Object> continuation, byte b) {
        super(2, continuation);
        this.type = b;
        this.$DirectImportSupportedFileFormatsDialogFragment = activity;
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> continuation, Object obj) {
        byte b = this.type;
        FragmentActivity activity = this.$DirectImportSupportedFileFormatsDialogFragment;
        // The copy keeps the activity and takes the new continuation; the obj argument is ignored.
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
        Continuation<Object> continuation = (Continuation<Object>) obj2;
        switch (b) {
            // Type 0 discards what invokeSuspend returns and always yields Unit, while the default
            // branch passes the query result back to the caller.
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
                // throwOnFailure rethrows the exception if the value resumed with is a failed
                // Result, so the import never runs after a failure.
                ResultKt.throwOnFailure(obj);
                ((AddMapAssistantActivity) activity).importFile();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return ((ConfigRepository) ConfigRepository.holder.getInstance(activity)).query(new long[]{64558L});
        }
    }
}
