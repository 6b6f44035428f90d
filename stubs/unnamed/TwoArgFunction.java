package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function2 (kotlin-stdlib), bridged (through the other alias, p01) so that all three names are one type. */
public interface TwoArgFunction<P1, P2, R> extends p01<P1, P2, R> {
}
