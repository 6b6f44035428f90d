package unnamed;

/** Stand-in for Compose ui-graphics' Shadow; text here is drawn without one. */
public interface ShadowSpec {
}
