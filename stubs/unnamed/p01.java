package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function2, bridged so that both names are one type. */
public interface p01<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
