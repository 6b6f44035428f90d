package unnamed;

/**
 * Stand-in for Compose ui's Modifier: a chain of elements folded in order. Elements that give a
 * node something (a click, a change, a drawing) implement ModifierElement.
 */
public interface UiModifier {
    boolean all(UnaryFunction predicate);

    Object foldIn(BinaryFunction operation, Object initial);

    UiModifier then(UiModifier other);
}
