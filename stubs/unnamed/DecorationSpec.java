package unnamed;

/** Stand-in for Compose ui-text's TextDecoration; text here is drawn without one. */
public interface DecorationSpec {
}
