package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function3 (kotlin-stdlib), bridged (with CancelCallback and q01) so that all three names are one type. */
public interface TernaryFunction<P1, P2, P3, R> extends CancelCallback<P1, P2, P3, R>, q01<P1, P2, P3, R> {
}
