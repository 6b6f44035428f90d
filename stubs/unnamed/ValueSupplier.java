package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function0 (kotlin-stdlib), bridged so that both names are one type. */
public interface ValueSupplier<R> extends kotlin.jvm.functions.Function0<R> {
}
