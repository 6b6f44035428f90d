package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for an R8-merged holder of Kotlin/Compose check and throw helpers: unsupported marks code the compiler
 * could not restore.
 */
public final class Checks {
    public static void unsupported() {
        throw new UnsupportedOperationException("Method not decompiled");
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
