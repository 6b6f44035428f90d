/*
 * Builds one shared Session at class load. Its handle is opened only when
 * PlatformCheck.isSupported() is true and is null otherwise.
 */
package unnamed;

public final class SharedSessionHolder {
    public static final Session sharedSession;

    static {
        Session session = new Session(21, false);
        session.handle = PlatformCheck.isSupported() ? session.open() : null;
        sharedSession = session;
    }
}
