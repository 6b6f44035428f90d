/*
 * The session field is volatile, so getSession sees the latest assignment without taking lock;
 * lock is exposed for code that swaps the session.
 */
package unnamed;

/**
 * Holds the active native editing session; swapped under lock.
 */
public final class SessionStore {
    public final Object lock = new Object();
    public volatile RustSession session;

    public final RustSession getSession() {
        return this.session;
    }
}
