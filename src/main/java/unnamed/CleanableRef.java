/*
 * The common type over the registrations of the two cleaner backends.
 */
package unnamed;

/**
 * A registered cleanup that can be run at once; it runs at most once.
 */
public interface CleanableRef {
    void clean();
}
