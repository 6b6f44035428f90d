/*
 * Neutral element for UiModifier chains: it satisfies every predicate, leaves a fold's initial
 * value untouched, and chaining it with then simply yields the other modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final boolean all(final Function1 predicate) {
        return true;
    }

    @Override
    public final Object foldIn(final Function2 operation, final Object initial) {
        return initial;
    }

    @Override
    public final UiModifier then(final UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
