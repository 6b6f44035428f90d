package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in: material3's lazily read feature flag (flag), off. */
public final class FeatureToggles {
    public static final Lazy<Boolean> flag = LazyKt.lazy(() -> Boolean.FALSE);
}
