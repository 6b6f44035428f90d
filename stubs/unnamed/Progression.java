package unnamed;

/** Stand-in for Kotlin's IntProgression with its first and last as fields. */
public class Progression {
    public final int first;
    public final int last;

    public Progression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
