/*
 * Collects the definitions that one module declares, keyed by a string made of type name and
 * qualifier. register files a handler under that key, and the map keeps insertion order. Each
 * module gets a fresh random id when it is created, so two modules built separately are not equal
 * even when their contents match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Koin's Module: the definitions one module declares, mapped by type and qualifier.
 */
public final class KoinModule {
    /**
     * Identity rests on id alone: equals and hashCode ignore the collections, so modules
     * with the same id compare equal whatever they hold.
     */
    public final String id = IdGenerator.newId().toString();
    public final LinkedHashSet eagerInstances = new LinkedHashSet<>();
    public final LinkedHashMap mappings = new LinkedHashMap<>();
    public final LinkedHashSet scopes = new LinkedHashSet<>();
    public final ArrayList includedModules = new ArrayList<>();

    public final void register(final RegisteredHandler handler) {
        final HandlerKey key = handler.key;
        // A null qualifier is concatenated as the text null, so it still yields its own distinct
        // key.
        final String qualifiedName = ClassNames.qualifiedName(key.type);
        // Registering the same type and qualifier again replaces the earlier handler but keeps its
        // original insertion position.
        final String mapping = qualifiedName + "::" + key.qualifier;
        mappings.put(mapping, handler);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KoinModule))
            return false;
        String otherId = ((KoinModule) other).id;
        return Intrinsics.areEqual(this.id, otherId);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
