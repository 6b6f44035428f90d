/*
 * An immutable holder: both fields are set once, and the list is kept exactly as passed in.
 */
package unnamed;

import java.util.List;

/** A reload's result: the entries and whether more follow. */
public final class ReloadResult {
    public final List entries;
    public final boolean more;

    public ReloadResult(List entries, boolean more) {
        this.entries = entries;
        this.more = more;
    }
}
