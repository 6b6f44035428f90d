package unnamed;

/** Stand-in: Compose ui's FocusState, as the focus nodes read it. */
public interface FocusState {
    boolean isFocused();
}
