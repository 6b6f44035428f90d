package unnamed;

/** Stand-in: Compose foundation's FocusInteraction.Unfocus, ending focus. */
public final class UnfocusInteraction {
    public final FocusInteraction focus;

    public UnfocusInteraction(FocusInteraction focus) {
        this.focus = focus;
    }
}
