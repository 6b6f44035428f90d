package unnamed;

/** Stand-in: Compose ui's node constructor (a kotlin.jvm.functions.Function0), bridged so that both names are one type. */
public interface z30<R> extends kotlin.jvm.functions.Function0<R> {
}
