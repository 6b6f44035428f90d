package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's snackbar item content: the host's snackbar content for its key. */
public final class SnackbarItemContent implements Function2 {
    private final SnackbarData key;

    public SnackbarItemContent(SnackbarData key, int kind) {
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return DefaultSnackbar.content.invoke(key, (Composer) composer, 0);
    }
}
