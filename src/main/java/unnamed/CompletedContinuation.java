/*
 * Holds a completed continuation's result with its cancellation data and behaves as a value:
 * equals and hashCode cover all five fields, and toString lists them. The mask constructor and
 * copy$default decide, bit by bit, whether each field comes from an argument, from a source object
 * or is null. Both end in the five-argument constructor, which only stores its values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completed state of a cancellable continuation: the result together with its optional cancellation data.
 */
public final class CompletedContinuation {
    public final Object result;
    public final CancellationHandler cancelHandler;
    public final Function3 onCancellation;
    /**
     * The mask constructor always sets this to null and copy$default carries the source's value
     * over, so only a direct call to the five-argument constructor gives it a non-null value.
     */
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits 2, 4 and 16 of mask replace cancelHandler, onCancellation and cancelCause with null, and
     * idempotentResume is always null here. For mask = 6, only cancelCause is kept.
     */
    public CompletedContinuation(Object result, CancellationHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
        // For mask = 18 (bits 2 and 16), the result keeps onCancellation but has a null
        // cancelHandler and cancelCause; mask = 0 keeps all three arguments.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (Object) null, (mask & 16) != 0 ? null : cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return at once, before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation other = (CompletedContinuation) obj;
        // All five fields are compared, the same set that hashCode folds in, so a field added or
        // dropped must change in both places.
        if (!Intrinsics.areEqual(this.result, other.result) || !Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, other.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, other.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        int causeHash = 0;
        // Null fields count as 0, and each running total is multiplied by 31 before the next field
        // is added. Reordering the fields changes every hash but not its agreement with equals.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        CancellationHandler cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function3 onCancellation = this.onCancellation;
        int hashCode3 = (hashCode2 + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hashCode4 = (hashCode3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        }
        // With result hashing to 1 and every other field null, the running totals are 31, 961,
        // 29791 and 923521, plus 0, giving 923521. The int products wrap silently on overflow.
        return hashCode4 + causeHash;
    }

    @Override
    public final String toString() {
        // Gives text such as CompletedContinuation(result=x, cancelHandler=null,
        // onCancellation=null, idempotentResume=null, cancelCause=null); null fields print as null
        // through StringBuilder.append.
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

    public CompletedContinuation(Object result, CancellationHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        // Stores every argument as given, nulls included, with no checks; the mask constructor and
        // copy$default both end here.
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bit 2 keeps the source's cancelHandler and bit 16 keeps its cancelCause; without those bits
     * the arguments are used, null included. result, onCancellation and idempotentResume always
     * come from the source.
     */
    public static CompletedContinuation copy$default(CompletedContinuation source, CancellationHandler cancelHandler, Throwable cancelCause, int mask) {
        Object result = source.result;
        // With mask = 18 both arguments are ignored and the result equals source; with mask = 0
        // the passed cancelHandler and cancelCause replace the source's, even when null.
        if ((mask & 2) != 0) {
            cancelHandler = source.cancelHandler;
        }
        CancellationHandler keptHandler = cancelHandler;
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        if ((mask & 16) != 0) {
            cancelCause = source.cancelCause;
        }
        return new CompletedContinuation(result, keptHandler, onCancellation, idempotentResume, cancelCause);
    }
}
