package unnamed;

/** Stand-in for Koin's currentKoinScope (a): the application's scope, where the Activity declares its instances. */
public final class rg1 {
    public static final j33 scope = new j33();

    public static j33 a(Composer composer) {
        return scope;
    }
}
