package unnamed;

/** Stand-in for Compose ui's CompositionLocalConsumerModifierNode; no member is called. */
public interface ScopedNode {
}
