package unnamed;

/** Stand-in: the class-name helper of a dependency-injection library, used by KoinModule for mapping keys. */
public final class ClassNames {
    private ClassNames() {
    }

    public static String qualifiedName(Object type) {
        return type instanceof Class ? ((Class<?>) type).getName() : String.valueOf(type);
    }
}
