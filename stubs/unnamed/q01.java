package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function3, bridged so that both names are one type. */
public interface q01<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
