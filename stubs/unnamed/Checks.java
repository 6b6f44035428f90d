package unnamed;

/** Stand-in for an R8-merged holder of check helpers: unsupported marks code the compiler could not restore. */
public final class Checks {
    public static void unsupported() {
        throw new UnsupportedOperationException("Method not decompiled");
    }
}
