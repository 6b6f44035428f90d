/*
 * Represents one export resolution as a singleton that prints as Hd720 and equals any other
 * instance of its class. Its kotlinx serializer comes from an EditorModelSerializers factory.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/**
 * Singleton whose instances all compare equal and share one constant hash code, so equality
 * depends on type alone.
 */
public final class Hd720Resolution implements ExportResolution {
    public static final Hd720Resolution INSTANCE;

    public static final Lazy serializerLazy;

    public final KSerializer serializer() {
        // In PUBLICATION mode several threads may run the factory at once, but only the first
        // value stored is kept, so every caller gets the same serializer.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        return 531951303;
    }

    @Override
    public final String toString() {
        return "Hd720";
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true; // reference equality
        if (!(other instanceof Hd720Resolution)) return false;
        return true;
    }

    static {
        final Hd720Resolution hd720Resolution = new Hd720Resolution();
        INSTANCE = hd720Resolution;

        final EditorModelSerializers serializerFactory = new EditorModelSerializers(5);
        // The serializer is built lazily on first use, not when the class loads.
        serializerLazy = LazyKt
                .lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
