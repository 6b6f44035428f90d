package unnamed;

/** Stand-in for kotlinx.coroutines' UndispatchedCoroutine: o0 clears its saved thread context and says whether to restore. */
public abstract class r04 {
    public abstract boolean o0();
}
