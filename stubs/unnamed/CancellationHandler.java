package unnamed;

/** Stand-in: kotlinx.coroutines' CancelHandler (internal to Kotlin source), bridged so that both names are one type. */
public interface CancellationHandler extends kotlinx.coroutines.CancelHandler {
}
