package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function1, bridged so that both names are one type. */
public interface ValueCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
