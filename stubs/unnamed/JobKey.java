package unnamed;

/** Stand-in: a coroutine context key (kotlinx-coroutines, guess), whose default Defaults re-exports. */
public final class JobKey {
    public static final JobKey DEFAULT = new JobKey();
}
