package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

/** Stand-in for Koin's Scope: get gives the instance declared for a class. */
public final class Scope {
    private final Map<KClass<?>, Object> instances = new HashMap<>();

    public <T> void declare(KClass<T> type, T instance) {
        instances.put(type, instance);
    }

    public Object get(KClass<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            // Koin throws its NoDefinitionFoundException here instead.
            throw new IllegalStateException("No definition for " + type);
        }
        return instance;
    }
}
