package unnamed;

/**
 * Stand-in for koin-compose's currentKoinScope: the application's scope, where the Activity declares its instances.
 */
public final class KoinApplicationKt {
    public static final Scope scope = new Scope();

    /**
     * The composer is ignored and one fixed Scope comes back; koin-compose reads LocalKoinScope
     * here.
     */
    public static Scope currentKoinScope(Composer composer) {
        return scope;
    }
}
