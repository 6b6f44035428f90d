package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function4, bridged so that both names are one type. */
public interface w01<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
