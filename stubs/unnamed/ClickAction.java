package unnamed;

/** Stand-in: the app's alias of Kotlin's kotlin.jvm.functions.Function0, bridged so that both names are one type. */
public interface ClickAction<R> extends kotlin.jvm.functions.Function0<R> {
}
