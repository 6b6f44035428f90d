package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completed state of a cancellable continuation: the result together with its optional cancellation data.
 */
public final class ContinuationState {
    public final Object result;
    public final CancellationHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 16 of i replace cancelHandler, cancelCallback and th with null, and
     * idempotentResume is always null here. For i = 6, only th is kept.
     */
    public ContinuationState(Object obj, CancellationHandler cancelHandler, Function3 cancelCallback, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : cancelCallback, (Object) null, (i & 16) != 0 ? null : th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinuationState)) {
            return false;
        }
        ContinuationState continuationState = (ContinuationState) obj;
        // All five fields are compared, the same set that hashCode folds in, so a field added or
        // dropped must change in both places.
        if (!Intrinsics.areEqual(this.result, continuationState.result) || !Intrinsics.areEqual(this.cancelHandler, continuationState.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, continuationState.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, continuationState.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, continuationState.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        // Null fields count as 0, and each running total is multiplied by 31 before the next field
        // is added. Reordering the fields changes every hash but not its agreement with equals.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 cancelCallback = this.onCancellation;
        int hashCode3 = (hashCode2 + (cancelCallback == null ? 0 : cancelCallback.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }

    public ContinuationState(Object obj, CancellationHandler cancelHandler, Function3 cancelCallback, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = cancelCallback;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bit 2 keeps the source's cancelHandler and bit 16 keeps its cancelCause; without those bits
     * the arguments are used, null included. result, onCancellation and idempotentResume always
     * come from the source.
     */
    public static ContinuationState copy$default(ContinuationState continuationState, CancellationHandler cancelHandler, Throwable th, int i) {
        Object obj = continuationState.result;
        if ((i & 2) != 0) {
            cancelHandler = continuationState.cancelHandler;
        }
        CancellationHandler cancelHandler2 = cancelHandler;
        Function3 cancelCallback = continuationState.onCancellation;
        Object obj2 = continuationState.idempotentResume;
        if ((i & 16) != 0) {
            th = continuationState.cancelCause;
        }
        return new ContinuationState(obj, cancelHandler2, cancelCallback, obj2, th);
    }
}
