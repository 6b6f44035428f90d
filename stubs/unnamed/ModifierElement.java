package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose ui's Modifier.Node attachment: a modifier element that puts what it carries
 * (click or change callbacks, a drawing) on the node it is set on.
 */
public interface ModifierElement extends UiModifier {
    void applyTo(ComposeNode node);

    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default UiModifier then(UiModifier other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
