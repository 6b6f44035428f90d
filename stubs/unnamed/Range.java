package unnamed;

/** Stand-in for Kotlin's IntRange (first..last). */
public final class Range extends Progression {
    public Range(int first, int last) {
        super(first, last);
    }
}
