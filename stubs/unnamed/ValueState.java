package unnamed;

/** Stand-in: the app's alias of Compose runtime's androidx.compose.runtime.State, bridged so that both names are one type. */
public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}
