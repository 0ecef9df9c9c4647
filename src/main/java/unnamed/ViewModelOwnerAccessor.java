package unnamed;

import com.miberen.mapapp.wizard.JPCImportShapeActivity;

public final class ViewModelOwnerAccessor implements a82 {
    public final byte kind;
    public final JPCImportShapeActivity owner;

    public ViewModelOwnerAccessor(JPCImportShapeActivity owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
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
