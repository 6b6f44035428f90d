/*
 * Reads a DeferredValue's current state and hands it back typed as PrimaryState for kind 0 or
 * SecondaryState for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullableCastSupplier implements Function0 {
    public final int kind;
    public final DeferredValue source;

    public NullableCastSupplier(final DeferredValue source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Returns the current state, or null when it holds a failure.
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final DeferredValue source = this.source;
        switch (kind) {
            case 0: {
                final Object state = source.currentState();
                // A FailedState becomes null before the cast; any other state must be of the
                // expected type, or the cast throws ClassCastException.
                return (PrimaryState) (state instanceof FailedState ? null : state);
            }
            default: {
                final Object state = source.currentState();
                return (SecondaryState) (state instanceof FailedState ? null : state);
            }
        }
    }
}
