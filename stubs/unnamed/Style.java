package unnamed;

/** Stand-in for Compose foundation's Style (styles API); no member is called. */
public interface Style {
}
