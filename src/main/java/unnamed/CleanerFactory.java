/*
 * Chooses a cleaner backend on each call: it tries Cleaner.create and falls back to the shared
 * PhantomCleaner when that fails to link. Tag 0 marks the Cleaner result and tag 1 the fallback.
 */
package unnamed;

import java.lang.ref.Cleaner;
import kotlin.jvm.functions.Function0;

/**
 * Creates the cleaner for native objects: java.lang.ref.Cleaner where the platform has it, else the PhantomCleaner.
 */
public final class CleanerFactory implements Function0 {
    public final int kind;

    public CleanerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            return new CleanerSource(0, Cleaner.create());
        } catch (LinkageError e) {
            return new CleanerSource(1, PhantomCleaner.instance);
        }
    }
}
