package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function3 (kotlin-stdlib), bridged so that both names are one type. */
public interface TernaryFunction<P1, P2, P3, R> extends CancelCallback<P1, P2, P3, R> {
}
