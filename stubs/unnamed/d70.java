package unnamed;

/** Stand-in: kotlinx.coroutines' CoroutineScope under its R8 name, bridged so that both names are one type. */
public interface d70 extends kotlinx.coroutines.CoroutineScope {
}
