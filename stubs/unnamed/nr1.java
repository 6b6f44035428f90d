package unnamed;

/** Stand-in for Compose ui's MeasurePolicy; in the plain tree a policy names the kind of node it lays out. */
public class nr1 {
    public final String kind;

    public nr1(String kind) {
        this.kind = kind;
    }
}
