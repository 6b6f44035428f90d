package unnamed;

/**
 * Stand-in for Compose ui's Modifier.Node attachment: a modifier element that puts what it carries
 * (click or change callbacks, a drawing) on the node it is set on.
 */
public interface ModifierElement extends UiModifier {
    void applyTo(ComposeNode node);
}
