/*
 * Holds the cover as a Deferred, so readers wait on it instead of getting it at construction.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

/** The state a cover is loaded from: the cover, once it is ready. */
public final class SnapshotState {
    public final Deferred<Object> cover;

    public SnapshotState(Deferred<Object> cover) {
        this.cover = cover;
    }
}
