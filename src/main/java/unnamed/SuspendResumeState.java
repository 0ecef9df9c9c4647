package unnamed;

import android.content.Context;

public final class SuspendResumeState extends BaseContinuation {
    public Context context;
    public Object result;
    public int bitField;
    public final ContextTaskRunner owner;

    public SuspendResumeState(final ContextTaskRunner owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        this.bitField |= Integer.MIN_VALUE;
        return this.owner.execute((Context)null, this);
    }
}
