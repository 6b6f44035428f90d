package unnamed;

/** Stand-in: the R8 holder of kotlin.Unit's instance (kotlin-stdlib; Unit is final): a is Unit.INSTANCE. */
public final class y04 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y04() {
    }
}
