package unnamed;

/** Stand-in: kotlinx.coroutines' CompletedExceptionally (internal to Kotlin source), bridged: a failed result and whether it was handled. */
public class ExceptionalOutcome extends kotlinx.coroutines.CompletedExceptionally {
    public ExceptionalOutcome(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
