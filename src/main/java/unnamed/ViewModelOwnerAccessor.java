/*
 * Lazily supplies one view-model part of the owning activity, chosen by kind: 0 gives the default
 * factory, 1 the view-model store, and any other kind the default creation extras. Each invoke
 * asks the activity afresh rather than caching the result.
 */
package unnamed;

import com.miberen.mapapp.wizard.JPCImportShapeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerAccessor implements Function0<Object> {
    public final byte kind;
    public final JPCImportShapeActivity owner;

    public ViewModelOwnerAccessor(JPCImportShapeActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}
