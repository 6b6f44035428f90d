package unnamed;

/** Stand-in: a class-load side effect of unknown origin, created once by RenderDefaults. */
public final class StartupHook {
}
