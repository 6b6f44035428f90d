package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRegistry {
    /**
     * Identity rests on sessionId alone: equals and hashCode ignore the collections, so registries
     * with the same id compare equal whatever they hold.
     */
    public final String sessionId = IdGenerator.newId().toString();
    public final LinkedHashSet pendingKeys = new LinkedHashSet<>();
    public final LinkedHashMap handlers = new LinkedHashMap<>();
    public final LinkedHashSet observed = new LinkedHashSet<>();
    public final ArrayList log = new ArrayList<>();

    public final void register(final RegisteredHandler handler) {
        final HandlerKey key = handler.key;
        final String qualifiedName = ClassNames.qualifiedName(key.type);
        // Registering the same type and qualifier again replaces the earlier handler but keeps its
        // original insertion position.
        final String id = qualifiedName + "::" + key.qualifier;
        handlers.put(id, handler);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SessionRegistry))
            return false;
        String otherSessionId = ((SessionRegistry) other).sessionId;
        return Intrinsics.areEqual(this.sessionId, otherSessionId);
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }
}
