package unnamed;

/** Stand-in: Compose ui's invalidateSemantics. */
public final class SemanticsUpdates {
    public static void invalidateSemantics(FocusableElementNode node) {
        // This only counts calls; Compose asks the owner to refresh the node's semantics.
        node.semanticsInvalidations++;
    }
}
