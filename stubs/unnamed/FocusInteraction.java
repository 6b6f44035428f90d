package unnamed;

/** Stand-in: Compose foundation's FocusInteraction.Focus. */
public final class FocusInteraction {
}
