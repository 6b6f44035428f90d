/*
 * Holds a shared default IndexedProvider and creates a StartupHook once, when the class
 * initializes.
 */
package unnamed;

public abstract class RenderDefaults
{
    public static final IndexedProvider DEFAULT = new IndexedProvider(18);

    static {
        new StartupHook();
    }
}
