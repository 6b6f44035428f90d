package unnamed;

/** Stand-in for Compose foundation's LegacyTextFieldState; no member is called. */
public class TextLayoutState {
}
