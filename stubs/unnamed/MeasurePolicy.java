package unnamed;

/** Stand-in for Compose ui's MeasurePolicy; in the plain tree a policy names the kind of node it lays out. */
public class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
