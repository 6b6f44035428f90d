package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** Stand-in for an R8-merged holder: kotlinx.coroutines' SharingStarted.Eagerly (a). */
public final class va3 {
    public static SharingStarted a() {
        return SharingStarted.Companion.getEagerly();
    }
}
