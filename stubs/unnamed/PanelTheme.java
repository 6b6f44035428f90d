package unnamed;

/** Stand-in for Compose foundation's ScrollState as the export panel holds it (the plain tree does not scroll). */
public final class PanelTheme {
}
