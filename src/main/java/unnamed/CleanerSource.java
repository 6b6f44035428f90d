/*
 * A tagged cleaner object: kind tells which type cleaner holds, so kind has to be checked before
 * cleaner is cast.
 */
package unnamed;

/**
 * The cleaner that native objects register with: kind 0 holds a java.lang.ref.Cleaner, any other kind a PhantomCleaner.
 */
public final class CleanerSource {
    public final int kind;
    public final Object cleaner;

    public CleanerSource(int kind, Object cleaner) {
        this.kind = kind;
        this.cleaner = cleaner;
    }
}
