package unnamed;

/** Stand-in for Compose foundation-layout's PaddingValues that a Scaffold hands its content (the export panel's scope). */
public final class PanelScope {
}
