package unnamed;

/** Stand-in for Compose foundation's MutableStyleState: the style state of a component, from its interaction source. */
public final class StyleState {
    public final Object interactionSource;

    public StyleState(Object interactionSource) {
        this.interactionSource = interactionSource;
    }
}
