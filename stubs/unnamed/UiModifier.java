package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose ui's Modifier: a chain of elements folded in order. Elements that give a
 * node something (a click, a change, a drawing) implement ModifierElement.
 */
public interface UiModifier {
    boolean all(Function1 predicate);

    Object foldIn(Function2 operation, Object initial);

    UiModifier then(UiModifier other);
}
