package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's snackbar item content: the host's snackbar content for its key. */
public final class ne3 implements Function2 {
    private final qe3 key;

    public ne3(qe3 key, int kind) {
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f32.p.invoke(key, (Composer) composer, 0);
    }
}
