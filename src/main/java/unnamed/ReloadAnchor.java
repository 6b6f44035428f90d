/*
 * An immutable wrapper whose single field is set once in the constructor.
 */
package unnamed;

/** The entry a reload starts from (ActionTask's kind 8). */
public final class ReloadAnchor {
    public final PagedEntry entry;

    public ReloadAnchor(PagedEntry entry) {
        this.entry = entry;
    }
}
