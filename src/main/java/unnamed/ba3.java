package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The state holder of the screen that ViewModelScreen shows: b the schema whose default is shown
 * until e, the flow of the values, emits.
 */
public class ba3 {
    /** A schema of values with a default. */
    public interface Schema {
        Object getDefault();
    }

    public final Schema b;
    public final Flow e;

    public ba3(Schema b, Flow e) {
        this.b = b;
        this.e = e;
    }
}
