package unnamed;

/** Stand-in for the Compose runtime's CompositionLocalMap under its readable name; ib2 is the same thing. */
public class LocalValueMap {
}
