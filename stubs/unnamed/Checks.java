package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for an R8-merged holder of Kotlin/Compose throw helpers. */
public final class Checks {
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
