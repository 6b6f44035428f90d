/*
 * CoverLoader.load calls show once after each awaited cover and passes its own flag through.
 */
package unnamed;

/** Where a loaded cover is shown; initial tells the first cover from a later one. */
public interface DisplayScope {
    void show(Object cover, boolean initial);
}
