package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.reflect.KFunction (kotlin-stdlib), bridged so that both names are one type. */
public interface CallableFunction<R> extends kotlin.reflect.KFunction<R> {
}
