/*
 * Pages entries backwards or forwards from a position, reporting whether more remain.
 */
package unnamed;

import java.util.List;

/** Where entries are loaded from: those from an end position on (from the start when null), and whether more follow. */
public interface EntrySource {
    /**
     * A null end means the loading starts from the beginning.
     */
    List entriesFrom(Integer end);

    boolean hasMore();
}
